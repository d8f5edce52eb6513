/*
 * Click handler for the detail screen, where the buttonId fixed at construction picks the action.
 * The non-zero path sends MarkAsDone(true) for activity.snippetId through the view model and
 * passes each emitted Resource to a new ShowTodoErrorHandler.
 */
package app.feed.snippets

import android.view.View
import com.syrenor.upskill.model.MarkAsDone
import com.syrenor.upskill.view.feed.FeedViewModel
import com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity

class SnippetClickListener(private val activity : SnippetDetailActivity , private val buttonId: Int):View.OnClickListener{
    override fun onClick(v: View?) {
        // 0 closes the screen, any other value marks the todo as done
        when(buttonId){
            0 ->{ activity.finish()}
            else ->{
                val request =MarkAsDone(true)
                // Each click starts a new request, observed for as long as the activity's
                // lifecycle lasts.
                activity.viewModel.markTodoAsDone(activity.snippetId,request)
                    .observe(activity) { resource -> ShowTodoErrorHandler(activity).invoke(resource) }
            }
        }
    }
}
