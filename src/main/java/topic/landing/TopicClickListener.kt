package topic.landing

import android.view.View
import app.util.AppState

/**
 * "View all" of a topic landing section: moves the host to that section's tab. 0 selects books,
 * 1 snippets, and any other value learning paths. Nothing happens without a listener.
 */
class TopicClickListener(
    private val fragment: EvneBexFragment,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            0 -> fragment.listener?.onSelected(AppState.booksTabPosition)
            1 -> fragment.listener?.onSelected(AppState.snippetsTabPosition)
            else -> fragment.listener?.onSelected(AppState.learningPathTabPosition)
        }
    }
}
