/*
 * Applies a rank filter picked from the popup list. It stores the chosen index on both the
 * activity and the adapter, updates the title, closes the popup and hides the header. It then
 * requests ranks for the chosen period.
 */
package leaderboard

import android.view.View
import android.widget.AdapterView
import android.widget.ListPopupWindow
import app.observers.ResultObserver
import com.syrenor.upskill.model.RankFilter
import com.syrenor.upskill.view.profile.update.LeaderBoardActivity

class RankFilterItemClickListener(
    private val activity: LeaderBoardActivity,
    private val filterItems: List<RankFilter>,
    private val adapter: RankFilterAdapter,
    private val popupWindow: ListPopupWindow
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        activity.selectedFilterIndex = position
        activity.binding?.titleText?.text = filterItems[position].label
        adapter.selectedIndex = position
        // Redraws the rows so the check icon moves to the new position.
        adapter.notifyDataSetChanged()
        popupWindow.dismiss()
        activity.binding?.header?.containerLayout?.visibility = View.GONE
        // Must be set before the request below, which reads activity.period.
        activity.period = filterItems[position].value
        activity.viewModel.getLeaderBoardRank(activity.period).observe(
            activity, ResultObserver(
                activity, 8
            )
        )
    }
}
