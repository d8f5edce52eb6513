/*
 * Routes one two-argument callback to one of nine behaviours, chosen by `selector`. Each branch
 * casts `target` to the one screen type it expects, and casts `p1` and `p2` to the types that
 * branch needs. Selectors 0 and 4 record a list position in AppState and observe repository
 * LiveData for course primary content. Selector 1 posts a material to a view model, selectors 2, 3
 * and every other value open a detail dialog, and 5 to 7 write a reformatted date into a
 * fragment's views. The casts are unchecked, so pairing a selector with the wrong target or
 * argument types throws ClassCastException.
 */
package app.observers

import android.os.Bundle
import android.view.View
import app.book.fragment.BookFragment
import app.course.detail.AllCourseSecondaryResultHandler
import app.feed.search.FeedItemFragment as ContentDetailDialogFragment
import app.feed.search.FeedItemFragment
import app.learningpath3.LearningPathFragment
import app.todo.assign.AddCourseFragment
import app.todo.assign.AssignCourseDialogFragment
import app.todo.assign.AssignSnippetFragment
import app.util.AppState
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.view.course.AllCourseDetailActivity
import com.syrenor.upskill.view.mivalio.BrowseMivaLioDetailActivity
import com.syrenor.upskill.view.learn.viewmodel.ContentVM
import datetime.TimeUtils
import kotlin.jvm.internal.Lambda

/**
 * `Lambda<Unit>(2)` declares an arity of two, so instances can be passed wherever a two-argument
 * function returning Unit is expected.
 */
class CourseDetailCallback(val target: Any, val selector: Int) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * The meaning of `p1` and `p2` depends on `selector`: an index and a string, an index and a
     * material, an id and a type, or a code and a date string.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when(selector) {
            0 -> {
                val intValue = (p1 as Number).toInt()
                val value = p2 as String?
                val activity = target as BrowseMivaLioDetailActivity
                // Both the course id and `value` must be non-empty, otherwise nothing happens and
                // `AppState.selectedPosition` keeps its old value; for example, a `value` of ""
                // skips the whole branch.
                if (!activity.course?.id.isNullOrEmpty() && !value.isNullOrEmpty()) {
                    AppState.selectedPosition = intValue
                    // The non-empty check above guarantees that `course` is non-null here.
                    val courseId = activity.course!!.id
                    val viewModel = activity.courseDetailsViewModel
                    val data = viewModel.repository.getCoursePrimary(courseId, value)
                    val handler = CourseStructureHandler(activity, value)
                    // Each invocation registers a new observer on whatever LiveData this call
                    // returns; the observer is tied to the activity's lifecycle and is removed
                    // when the activity is destroyed.
                    data.observe(activity) { handler(it) }
                }
            }
            1 -> {
                (p1 as Number).toInt()
                // `postValue` hands the material, which may be null, to the main thread
                // asynchronously, so observers see it after this call returns.
                val material = p2 as SecondaryMaterial?
                (target as ContentVM).materialLive.postValue(material)
            }
            2 -> {
                val id = p1 as String
                val type = p2 as String
                // The dialog receives the id and type under the keys "id" and "type"; branches 3
                // and `else` build the same bundle.
                val bundle = Bundle()
                bundle.putString("id", id)
                bundle.putString("type", type)
                val dialog = ContentDetailDialogFragment()
                dialog.arguments = bundle
                // `requireActivity()` throws IllegalStateException if the fragment is no longer
                // attached to an activity when the callback fires.
                dialog.show((target as FeedItemFragment).requireActivity().supportFragmentManager, dialog.tag)
            }
            3 -> {
                val id = p1 as String
                val type = p2 as String
                val bundle = Bundle()
                bundle.putString("id", id)
                bundle.putString("type", type)
                val dialog = ContentDetailDialogFragment()
                dialog.arguments = bundle
                dialog.show((target as BookFragment).requireActivity().supportFragmentManager, dialog.tag)
            }
            4 -> {
                val intValue = (p1 as Number).toInt()
                val value = p2 as String?
                val activity = target as AllCourseDetailActivity
                if (!activity.course?.id.isNullOrEmpty() && !value.isNullOrEmpty()) {
                    AppState.selectedPosition = intValue
                    val courseId = activity.course!!.id
                    val viewModel = activity.viewModel
                    val data = viewModel.repository.getCoursePrimary(courseId, value)
                    // This branch mirrors selector 0 for AllCourseDetailActivity, using its
                    // `viewModel` and a different result handler.
                    val handler = AllCourseSecondaryResultHandler(activity, value)
                    data.observe(activity) { handler(it) }
                }
            }
            5 -> {
                val intValue = (p1 as Number).toInt()
                val date = p2 as String
                // Only a first argument of exactly 100 has any effect; every other value is
                // ignored.
                if (intValue == 100) {
                    (target as AddCourseFragment).binding?.actionText?.setText(TimeUtils.formatDate(date, "yyyy-MM-dd", "MM/dd/yyyy"))
                }
            }
            6 -> {
                val intValue = (p1 as Number).toInt()
                val date = p2 as String
                if (intValue == 100) {
                    val fragment = target as AssignCourseDialogFragment
                    // The raw, unformatted string is stored on the fragment; only the displayed
                    // text is reformatted.
                    fragment.assignee = date
                    fragment.binding?.detailText?.setText(TimeUtils.formatDate(date, "yyyy-MM-dd", "MM/dd/yyyy"))
                    // `date` is a non-null String, so this only tests for emptiness: an empty
                    // string hides `imageFirst`, and any other value shows it.
                    if (!fragment.assignee.isNullOrEmpty()) {
                        fragment.binding?.imageFirst?.setVisibility(View.VISIBLE)
                    } else {
                        fragment.binding?.imageFirst?.setVisibility(View.GONE)
                    }
                }
            }
            7 -> {
                val intValue = (p1 as Number).toInt()
                val date = p2 as String
                if (intValue == 100) {
                    val fragment = target as AssignSnippetFragment
                    // As in selector 6, the raw string is kept on the fragment and only the
                    // subtitle shows the reformatted form.
                    fragment.lastSearchText = date
                    fragment.binding?.subtitleText?.setText(TimeUtils.formatDate(date, "yyyy-MM-dd", "MM/dd/yyyy"))
                }
            }
            else -> {
                // Any selector outside 0 to 7, including negative values, ends up here and expects
                // a LearningPathFragment target.
                val id = p1 as String
                val type = p2 as String
                val bundle = Bundle()
                bundle.putString("id", id)
                bundle.putString("type", type)
                val dialog = ContentDetailDialogFragment()
                dialog.arguments = bundle
                dialog.show((target as LearningPathFragment).requireActivity().supportFragmentManager, dialog.tag)
            }
        }
    }
}
