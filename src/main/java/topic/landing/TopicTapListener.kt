package topic.landing

import android.view.View
import app.util.AppState

/**
 * "View all" of the topic landing's events section: moves the host to the events tab. Nothing
 * happens without a listener.
 */
class TopicTapListener(
    private val fragment: EvneBexFragment,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.listener?.onSelected(AppState.eventsTabPosition)
    }
}
