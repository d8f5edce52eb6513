/*
 * Sends each LiveData emission to one of several screens, chosen by an integer fixed when the
 * observer is built, so one Observer class serves many owners. Each onChanged call casts both the
 * untyped value and the untyped owner to the pair that caseIndex selects, then branches on the
 * Resource status. LOADING shows a spinner. SUCCESS unwraps ApiResponse.result into the owner's
 * view model, adapter or views. ERROR hides the spinner and often shows a toast. Several branches
 * set a readiness flag on the owner before calling its gated fetch method, and the last branch
 * takes a bare Uri and starts video playback.
 */
package app.coursedetail

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.adapter.UsersAdapter
import app.base.fragment.AllCoursesFragment
import app.book.fragment.BookFragment
import app.data.Resource
import app.feed.search.ReportDialogFragment
import app.feed.snippets.SnippetsFragment
import app.learningpath3.LearningPathFragment
import app.observers.LiveDataCallback
import app.todo.assign.AssignCourseDialogFragment
import app.util.CommonUtils
import app.util.applyCompletionState
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.CourseCategoryResponse
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.Section
import com.syrenor.upskill.utils.WrapContentLinearLayoutManager
import com.syrenor.upskill.view.session.SessionDetailActivity
import com.syrenor.upskill.view.video.PlayVimeoVideo
import datetime.TimeUtils
import collections.ListUtils
import com.syrenor.upskill.model.FilterItem
import com.syrenor.upskill.model.UsersList

/**
 * Shared observer for several screens:
 * <ul>
 *   <li>[CourseDetailFragment2] — CourseDetailResponse + applyCompletionState + structure adapter update
 *   <li>[LearningPathFragment] — CourseCategory + filter items
 *   <li>[BookFragment] — CourseCategory + filter items
 *   <li>[SessionDetailActivity] — Session section screen-state machine
 *   <li>[AllCoursesFragment] — CourseCategory (no LOADING branch)
 *   <li>[ReportDialogFragment] — custom Toast on success, then dismiss
 *   <li>[SnippetsFragment] — snippets-topics
 *   <li>[AssignCourseDialogFragment] — populate assign course list
 *   <li>[PlayVimeoVideo] — Uri? videoUri with startPlayback()
 * </ul>
 *
 * [caseIndex] selects the variant branch:
 * 0=CourseDetail, 1=LearningPath, 2=Book, 3=SessionDetail,
 * 4=AllCourses, 5=ReportDialog, 6=Snippets, 7=AssignCourse, other=PlayVimeo
 */
class ScreenObserver(
    val owner: Any,
    val caseIndex: Int
) : Observer<Any?> {

    /**
     * The casts are unchecked because the type arguments of Resource.data and ApiResponse.result
     * are erased at runtime. A wrong owner class fails at the owner cast, but a wrong element type
     * inside data is not caught there.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // caseIndex never changes after construction. Any value outside 0 to 7, including a
        // negative one, falls to the video branch.
        when (caseIndex) {
            0 -> { // CourseDetailFragment2
                // A null value is accepted here. resource?.status is then null and matches only
                // the else branch, so nothing happens.
                val resource = value as Resource<*>?
                val fragment = owner as CourseDetailFragment2
                when (resource?.status) {
                    Resource.Status.SUCCESS -> {
                        fragment.dismissLoading()
                        // result is null when data or its result is null, and the assignment below
                        // then clears fragment.course to null.
                        val result = (resource.data as ApiResponse<CourseDetailResponse>?)?.result
                        fragment.course = result
                        // applyCompletionState runs before the adapter is refilled, so the
                        // structure list below is read after it.
                        if (result != null) {
                            result.applyCompletionState()
                        }
                        // This rereads fragment.course rather than result. The adapter is touched
                        // only when the course, its structurePrimaryList and the adapter are all
                        // non-null, so a missing list leaves the old rows on screen.
                        fragment.course?.let {
                            it.structurePrimaryList?.let { primaryList ->
                                val lastVisitedUnit = fragment.course?.lastVisitedUnitCourse
                                fragment.structureAdapter?.let { adapter ->
                                    val allList = adapter.primaries
                                    // The adapter's own primaries list is cleared and refilled in
                                    // place rather than replaced; for example, 3 old rows and 5
                                    // new ones leave exactly the 5 new ones.
                                    allList.clear()
                                    allList.addAll(primaryList)
                                    adapter.lastVisitedUnit = lastVisitedUnit
                                    // A full redraw is used because both the whole list and
                                    // lastVisitedUnit change at once.
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    Resource.Status.LOADING -> fragment.showLoading()
                    // An error leaves fragment.course unchanged. The generic message is shown only
                    // while the fragment has a context.
                    Resource.Status.ERROR -> {
                        fragment.dismissLoading()
                        fragment.context?.let {
                            CommonUtils.showToast(it, fragment.getString(R.string.something_went_wrong_try_again))
                        }
                        Unit
                    }
                    else -> Unit
                }
            }
            1 -> { // LearningPathFragment
                val resource = value as Resource<*>?
                val fragment = owner as LearningPathFragment
                when (resource?.status) {
                    Resource.Status.SUCCESS -> {
                        val result = (resource.data as ApiResponse<CourseCategoryResponse>?)?.result
                        // Each filter list is copied into the view model only when the response
                        // carries it, so a missing categoryList keeps the previous filter items.
                        result?.categoryList?.let { fragment.viewModel.filterItems = it }
                        result?.courseLevelList?.let { fragment.viewModel.otherFilterItems = it }
                        // viewReady is set before maybeFetch runs. The error branch also sets it,
                        // so maybeFetch is reached with the flag set even when the category
                        // request fails.
                        fragment.viewReady = true
                        fragment.maybeFetch()
                    }
                    Resource.Status.LOADING -> fragment.showLoading()
                    Resource.Status.ERROR -> {
                        fragment.hideLoading()
                        fragment.viewReady = true
                        fragment.maybeFetch()
                    }
                    else -> Unit
                }
            }
            // Same flow as the learning path branch, with isLoaded as the flag and loadIfReady as
            // the gated call.
            2 -> { // BookFragment
                val resource = value as Resource<*>?
                val fragment = owner as BookFragment
                when (resource?.status) {
                    Resource.Status.SUCCESS -> {
                        val result = (resource.data as ApiResponse<CourseCategoryResponse>?)?.result
                        result?.categoryList?.let { fragment.viewModel.filterItems = it }
                        result?.courseLevelList?.let { fragment.viewModel.otherFilterItems = it }
                        fragment.isLoaded = true
                        fragment.loadIfReady()
                    }
                    Resource.Status.LOADING -> fragment.showLoading()
                    Resource.Status.ERROR -> {
                        fragment.hideLoading()
                        fragment.isLoaded = true
                        fragment.loadIfReady()
                    }
                    else -> Unit
                }
            }
            3 -> { // SessionDetailActivity
                // Unlike most branches, value is cast to a non-null Resource, so status is read
                // without a safe call.
                val resource = value as Resource<*>
                val activity = owner as SessionDetailActivity
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val response = resource.data as ApiResponse<Section>?
                        val section = response?.result?.section
                        val courseName = section?.name
                        // A null startTime or endTime stays null and is not parsed.
                        val startTimeStr = section?.startTime?.toString()
                        val endTimeStr = section?.endTime?.toString()
                        // A value in yyyy-MM-dd form is parsed as UTC and shown as a two-digit
                        // day, a short month name and a four-digit year. If any step yields null,
                        // the date text is null.
                        val date = section?.date?.let { TimeUtils.parseUtcDate(it, "yyyy-MM-dd") }?.let {
                            TimeUtils.formatDate("dd MMM yyyy", it)
                        }
                        val startTime = startTimeStr?.let { TimeUtils.parseDate(it, "HH:mm") }?.let {
                            TimeUtils.formatDate("hh:mm a", it)
                        }
                        val endTime = endTimeStr?.let { TimeUtils.parseDate(it, "HH:mm") }?.let {
                            TimeUtils.formatDate("hh:mm a", it)
                        }
                        // A time that is missing or failed to parse shows as empty text, for
                        // example as " - 02:05 PM". A parsed "14:05" is formatted as "02:05 PM".
                        val time = "${startTime.orEmpty()} - ${endTime.orEmpty()}"
                        // The response status is compared as the strings "true" and "false". Any
                        // other status, or a null result, falls to the last case, which shows only
                        // the toolbar.
                        when {
                            // A true status shows the button bar filled with date, course name and
                            // time. When binding is present, each case leaves exactly one of the
                            // three root layouts visible.
                            response?.status == "true" && response.result != null -> {
                                val binding = activity.binding
                                // When binding is null no view changes, but hideLoading still runs
                                // after the let.
                                binding?.let {
                                    it.buttonBar.rootLayout.visibility = View.VISIBLE
                                    it.navHeader.rootLayout.visibility = View.GONE
                                    it.toolbar.rootLayout.visibility = View.GONE
                                    it.buttonBar.textThree.text = date
                                    it.buttonBar.textFour.text = courseName
                                    it.buttonBar.textOne.text = time
                                }
                                activity.hideLoading()
                            }
                            // A false status with a result puts the same three values into the
                            // header bar instead.
                            response?.status == "false" && response.result != null -> {
                                val binding = activity.binding
                                binding?.let {
                                    it.navHeader.rootLayout.visibility = View.VISIBLE
                                    it.toolbar.rootLayout.visibility = View.GONE
                                    it.buttonBar.rootLayout.visibility = View.GONE
                                    it.navHeader.descriptionText.text = date
                                    it.navHeader.actionText.text = courseName
                                    it.navHeader.titleText.text = time
                                }
                                activity.hideLoading()
                            }
                            else -> {
                                val binding = activity.binding
                                binding?.let {
                                    it.toolbar.rootLayout.visibility = View.VISIBLE
                                    it.buttonBar.rootLayout.visibility = View.GONE
                                    it.navHeader.rootLayout.visibility = View.GONE
                                }
                                activity.hideLoading()
                            }
                        }
                        Unit
                    }
                    // The error's own message is preferred. A null or empty message falls back to
                    // the generic string resource.
                    Resource.Status.ERROR -> {
                        activity.hideLoading()
                        val message = resource.error?.message
                        if (!message.isNullOrEmpty()) {
                            CommonUtils.showToast(activity, message)
                        } else {
                            CommonUtils.showToast(
                                activity,
                                activity.getString(R.string.something_went_wrong_try_again)
                            )
                        }
                    }
                    Resource.Status.LOADING -> activity.showLoading()
                    else -> {}
                }
                Unit
            }
            4 -> { // AllCoursesFragment (no LOADING branch)
                val resource = value as Resource<*>?
                val fragment = owner as AllCoursesFragment
                when (resource?.status) {
                    Resource.Status.SUCCESS -> {
                        // isViewReady is set first here, before the filters are copied, but both
                        // steps still come before loadIfReady.
                        fragment.isViewReady = true
                        val result = (resource.data as ApiResponse<CourseCategoryResponse>?)?.result
                        result?.categoryList?.let { fragment.viewModel.filterItems = it }
                        result?.courseLevelList?.let { fragment.viewModel.otherFilterItems = it }
                        fragment.loadIfReady()
                    }
                    // On error, as on success, the flag is set before loadIfReady runs.
                    Resource.Status.ERROR -> {
                        fragment.hideLoading()
                        fragment.isViewReady = true
                        fragment.loadIfReady()
                    }
                    else -> Unit
                }
            }
            5 -> { // ReportDialogFragment
                val resource = value as Resource<*>
                val fragment = owner as ReportDialogFragment
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        fragment.dismissLoading()
                        // The custom toast is built and shown while the dialog is still open, and
                        // dismiss then closes the dialog.
                        val toast = Toast(fragment.context)
                        toast.duration = Toast.LENGTH_SHORT
                        val inflater = fragment.context!!.getSystemService("layout_inflater") as LayoutInflater
                        // Inflating with a null root means the layout_ attributes on the layout's
                        // root view are not applied.
                        val view = inflater.inflate(R.layout.layout_toast, null)
                        toast.view = view
                        toast.show()
                        fragment.dismiss()
                    }
                    Resource.Status.ERROR -> {
                        fragment.dismissLoading()
                        val message = resource.error?.message
                        if (!message.isNullOrEmpty()) {
                            // Both messages are shown only while the fragment has a context, so a
                            // detached dialog shows no toast.
                            fragment.context?.let { CommonUtils.showToast(it, message) }
                        } else {
                            fragment.context?.let {
                                CommonUtils.showToast(it, fragment.getString(R.string.something_went_wrong_try_again))
                            }
                        }
                    }
                    Resource.Status.LOADING -> fragment.showLoading()
                    else -> Unit
                }
            }
            6 -> { // SnippetsFragment
                val resource = value as Resource<*>?
                val fragment = owner as SnippetsFragment
                when (resource?.status) {
                    Resource.Status.SUCCESS -> {
                        // The result is a list of FilterItem. ListUtils.toList converts it before
                        // it replaces the view model's filterItems, and a null result keeps the
                        // old items.
                        val topicList = (resource.data as ApiResponse<ArrayList<FilterItem>>?)?.result
                        topicList?.let { fragment.viewModel.filterItems = ListUtils.toList(it) }
                        // isTopicReady is set on both success and error, so maybeFetchSnippets
                        // always runs with the topic request marked done.
                        fragment.isTopicReady = true
                        fragment.maybeFetchSnippets()
                    }
                    Resource.Status.ERROR -> {
                        fragment.hideLoading()
                        fragment.isTopicReady = true
                        fragment.maybeFetchSnippets()
                    }
                    Resource.Status.LOADING -> fragment.showLoading()
                    else -> Unit
                }
            }
            7 -> { // AssignCourseDialogFragment
                val resource = value as Resource<*>?
                val fragment = owner as AssignCourseDialogFragment
                when (resource?.status) {
                    Resource.Status.SUCCESS -> {
                        // hideLoading runs before the null check, so a null result hides the
                        // spinner but leaves any earlier adapter in place.
                        fragment.hideLoading()
                        val result = (resource.data as ApiResponse<ArrayList<UsersList>>?)?.result
                        result?.let {
                            // The result is copied into a new ArrayList, so the adapter holds its
                            // own list rather than the response's.
                            val list = ArrayList(it)
                            // A new callback and adapter are built on every success, replacing any
                            // earlier courseAdapter.
                            val callback = LiveDataCallback(fragment, 17)
                            fragment.courseAdapter = UsersAdapter(list, "course", callback)
                            fragment.binding?.let { binding ->
                                binding.recyclerList.layoutManager = WrapContentLinearLayoutManager(fragment.requireContext())
                                binding.recyclerList.adapter = fragment.courseAdapter
                            }
                        }
                    }
                    Resource.Status.ERROR -> {
                        fragment.hideLoading()
                        val message = resource.error?.message
                        if (!message.isNullOrEmpty()) {
                            // This branch shows toasts through the hosting activity, not the
                            // fragment's context, and shows nothing when the activity is null.
                            fragment.activity?.let { CommonUtils.showToast(it, message) }
                        } else {
                            fragment.activity?.let {
                                CommonUtils.showToast(it, fragment.getString(R.string.something_went_wrong_try_again))
                            }
                        }
                    }
                    Resource.Status.LOADING -> fragment.showLoading()
                    else -> Unit
                }
            }
            else -> { // PlayVimeoVideo
                // This branch receives a bare Uri, not a Resource. A null Uri is ignored, so the
                // previous videoUri and playback stay as they are.
                val uri = value as Uri?
                val fragment = owner as PlayVimeoVideo
                if (uri != null) {
                    // videoUri is stored first, so startPlayback runs after the new Uri is in
                    // place.
                    fragment.videoUri = uri
                    fragment.startPlayback()
                }
            }
        }
    }
}
