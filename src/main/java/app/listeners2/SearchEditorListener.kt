/*
 * Handles the keyboard's Done action on the search field. A non-blank query is stored on the
 * activity and posted as a SearchDone event, then the activity's contentState decides whether the
 * query is handed to onQueryChanged or saved as a recent search.
 */
package app.listeners2

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.util.CommonUtils
import com.syrenor.upskill.model.SearchDone
import com.syrenor.upskill.view.search.SearchActivity
import org.greenrobot.eventbus.EventBus

class SearchEditorListener(private val activity: SearchActivity) : TextView.OnEditorActionListener {
    /**
     * Returns true for every actionId, so the editor treats each action as handled, even the ones
     * that are not DONE and do nothing here.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                val query = activity.binding?.searchInput?.text?.toString()?.trim()
                // A missing binding and a blank or whitespace-only query both skip everything, so
                // "   " posts no event.
                if (!query.isNullOrEmpty()) {
                    activity.reloadText = activity.binding?.searchInput?.text.toString().trim()
                    EventBus.getDefault()
                        .post(SearchDone(activity.binding?.searchInput?.text.toString().trim()))
                    // When contentState is 0, onQueryChanged(false, "") runs and nothing is saved;
                    // for any other state the trimmed text is saved as a recent search. The
                    // SearchDone event is posted in both cases.
                    if (activity.contentState == 0) {
                        activity.onQueryChanged(
                            false,
                            ""
                        )
                    } else {
                        CommonUtils.saveRecentSearch(activity.reloadText.trim())
                    }
                }
            }
        }
        return true
    }
}
