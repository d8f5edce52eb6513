/*
 * Click listener that calls the stored function with arguments chosen by type. It casts both the
 * function and the data only when the view is tapped.
 */
package app.listing

import android.view.View
import com.syrenor.upskill.model.GlobalSearchSnippetData
import com.syrenor.upskill.model.TopicLearningPath
import java.io.Serializable

class ItemClickListener(
    val action: Function<*>,
    val data: Serializable,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // type 0 opens a learning path, any other type copies a snippet link
        when (type) {
            // For type 0, data must be a TopicLearningPath. Any other type needs
            // GlobalSearchSnippetData, whose id is passed as a string with "snippet" and true. A
            // data cast that does not match throws on click.
            0 -> (action as (TopicLearningPath) -> Unit)(data as TopicLearningPath)
            else -> (action as (String, String, Boolean) -> Unit)(
                (data as GlobalSearchSnippetData).id.toString(),
                "snippet",
                true
            )
        }
    }
}
