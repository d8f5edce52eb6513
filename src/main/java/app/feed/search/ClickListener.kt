/*
 * Handles clicks for many screens with one View.OnClickListener, picking the action from the
 * integer id given at construction. Each branch casts target to the type that branch expects, so a
 * target that does not match its id throws ClassCastException on click. The branch for id 16
 * builds a popup of thumbnails through showPopup and places it above the clicked view. Every id
 * outside 0 to 16 falls through to the PlayYoutubeActivity branch.
 */
package app.feed.search

import app.observers.ViewObserverLambda
import app.databinding.RecyclerBinding2
import app.util.AppState
import app.util.DialogHelper
import datetime.TimeUtils
import app.thumbnails.ThumbnailAdapter
import app.feed.ProfileAchievementCallback
import app.feed.events.EventsFragment
import app.feed.snippets.SnippetActionListener
import app.feed3.ImageGridAdapter
import app.todo.assign.AddActivityFragment
import app.todo.assign.AddCourseFragment
import app.todo.assign.AssignEventFragment
import app.todo.assign.AssignSnippetFragment
import app.todo.ui.TodoItemDialog
import app.globalsearch.RecentSearchesFragment
import app.globalsearch.SearchQueryFragment
import topic.landing.EvneBexFragment
import com.syrenor.upskill.R
import com.syrenor.upskill.model.AddCourseModel
import com.syrenor.upskill.view.todo.TodoActivityDetails
import com.syrenor.upskill.view.evneBex.activity.EvneBexPageActivity
import com.syrenor.upskill.view.update.UpdateActivity
import com.syrenor.upskill.view.video.PlayVideoActivity
import com.syrenor.upskill.view.video.PlayVideoSnippet
import com.syrenor.upskill.view.video.PlayVimeoVideo
import com.syrenor.upskill.view.video.updateTime
import kotlinx.coroutines.launch
import com.syrenor.upskill.view.video.PlayYoutubeActivity
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * target must be of the type that the id's branch casts to; it is held for as long as the listener
 * is attached.
 */
class ClickListener(
    val target: Any,
    val id: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (id) {

            0 -> {
                (target as ReportDialogFragment).showOtherState()
            }

            1 -> {
                val dialog = target as TodoItemDialog
                // The activity is stored in the static DialogHelper.mContext ahead of the helper
                // call, so the helper sees this dialog's activity rather than the last one
                // assigned.
                DialogHelper.mContext = dialog.requireActivity()
                DialogHelper().showCustomConfirmDialog(ViewObserverLambda(dialog, 20))
            }

            2 -> {
                (target as TodoActivityDetails).finish()
            }

            3 -> {
                val fragment = target as EventsFragment
                fragment.loadEvents()
                fragment.eventAdapter.refresh()
            }

            4 -> {
                (target as ImageGridAdapter).onAddClick.invoke()
            }

            5 -> {
                val fragment = target as AddActivityFragment
                DialogHelper.mContext = fragment.requireActivity()
                DialogHelper.showDatePicker(ProfileAchievementCallback(fragment, 1))
            }

            6 -> {
                val fragment = target as AddCourseFragment
                val inputField = fragment.binding?.editText
                val text = inputField!!.text!!
                // An empty field is only highlighted; the model is still built, and it is still
                // posted if the other checks pass.
                if (text.length == 0) {
                    fragment.binding?.editText?.setBackgroundResource(R.drawable.bg_rounded_corner_red_dark)
                }
                val viewModel = fragment.viewModel
                val courseId = fragment.courseId
                val isChecked = fragment.binding?.checkBox?.isChecked
                val dateText = fragment.binding?.actionText?.text?.toString()
                // Converts the displayed month/day/year text into year-month-day form before it
                // goes into the model.
                val date = TimeUtils.formatDate(dateText, "MM/dd/yyyy", "yyyy-MM-dd")
                val courseModel = AddCourseModel("todo_course", courseId, isChecked, date)
                // Only post when both the course id and the date are present
                val modelCourseId = courseModel.courseId
                // The post goes out only when both courseId and date are non-null and non-empty;
                // isChecked may be null and is not checked.
                if (modelCourseId != null && modelCourseId.length != 0) {
                    val modelDate = courseModel.date
                    if (modelDate != null && modelDate.length != 0) {
                        viewModel.courseLiveData.postValue(courseModel)
                    }
                }
            }

            7 -> {
                (target as AssignEventFragment).dismiss()
            }

            8 -> {
                (target as AssignSnippetFragment).dismiss()
            }

            9 -> {
                val activity = target as EvneBexPageActivity
                activity.loadTopic(activity.extraText)
            }

            10 -> {
                val fragment = target as SearchQueryFragment
                val query = fragment.searchQuery
                // A null query produces no search and no other feedback.
                if (query != null) {
                    fragment.performSearch(query)
                }
            }

            11 -> {
                val fragment = target as RecentSearchesFragment
                // If listener is null, the safe call makes the click a no-op.
                fragment.listener?.onQueryChanged(false, fragment.changeMessage)
            }

            12 -> {
                val fragment = target as EvneBexFragment
                fragment.listener?.onSelected(AppState.SELECTED)
            }

            13 -> {
                (target as UpdateActivity).onBackPressed()
            }

            14 -> {
                val activity = target as PlayVideoActivity
                activity.saveWatchProgress()
                // launch returns at once, so finish() runs without waiting; any updateTime work
                // still suspended when the activity is destroyed is cancelled along with its
                // lifecycleScope.
                activity.lifecycleScope.launch { activity.updateTime() }
                activity.finish()
            }

            15 -> {
                val activity = target as PlayVideoSnippet
                activity.sendWatchProgress()
                activity.finish()
            }

            16 -> {
                val activity = target as PlayVimeoVideo
                // view must be non-null here because the popup is anchored to it.
                showPopup(activity, view!!)
            }

            else -> {
                val activity = target as PlayYoutubeActivity
                activity.saveWatchProgress()
                activity.updateTimer()
                activity.lifecycleScope.launch { activity.updateTime() }
                activity.finish()
            }
        }
    }

    /**
     * Shows a thumbnail list in a popup that is horizontally centred on the clicked view, with its
     * bottom edge at the view's top.
     */
    private fun showPopup(activity: PlayVimeoVideo, view: View) {
        val context = view.context
        val popupWindow = PopupWindow(context)
        // Touching outside the popup is treated as outside touchable.
        popupWindow.isOutsideTouchable = true

        val inflater = LayoutInflater.from(activity)
        // The view is inflated with no parent, so it has no size until it is measured explicitly.
        val binding = DataBindingUtil.inflate<RecyclerBinding2>(inflater, R.layout.sample_video_thumb, null, false)
        val popupView = binding?.root
        popupWindow.contentView = popupView

        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity.applicationContext)
        binding?.recyclerView?.adapter = ThumbnailAdapter(
            activity.currentPosition,
            SnippetActionListener(2, popupWindow, activity)
        )
        // Scrolls the list so the item at the activity's current position is visible when the
        // popup opens.
        binding?.recyclerView?.scrollToPosition(activity.currentPosition)
        // Measuring with UNSPECIFIED gives the content its natural size; without this step,
        // measuredWidth and measuredHeight read below would be 0.
        popupView?.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

        val location = IntArray(2)
        view.getLocationOnScreen(location)

        val popupWidth = popupWindow.contentView.measuredWidth
        val popupHeight = popupWindow.contentView.measuredHeight
        val popupSize = Size(popupWidth, popupHeight)
        // For example, a 400 px wide popup over a 100 px wide view gives an xOffset of 150, so the
        // popup starts 150 px left of the view and its centre lines up with the view's centre.
        val xOffset = (popupSize.width - view.width) / 2
        val yOffset = popupSize.height

        // START|TOP makes the x and y values the popup's top-left corner in screen coordinates;
        // subtracting the popup height lifts it above the view.
        popupWindow.showAtLocation(view, Gravity.START or Gravity.TOP, location[0] - xOffset, location[1] - yOffset)
    }
}
