/*
 * Turns each Resource update for a course detail request into screen changes on the given
 * activity: LOADING shows the spinner, SUCCESS hides it and renders the course, and ERROR hides
 * the content and shows an error panel or toast chosen by HTTP code. On success the result is
 * stored in the activity's view model first, a Course is built on the activity if none exists yet,
 * and refreshed flags are copied onto it. Enrollment is then derived, and new instructor, session,
 * prerequisite and structure adapters are attached to the binding's recycler views. The structure
 * list is applied through a DiffUtil diff, and a valid AppState.selectedPosition starts a
 * follow-up structure fetch that CourseStructureHandler observes. The handler keeps no state of
 * its own; everything it reads or writes lives on the activity, its binding and its view model.
 */
package app.observers

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.course.adapter.BatchSessionAdapter
import app.course.adapter.CourseAdapter
import app.course.adapter.InstructorAdapter
import app.course.adapter2.PrerequisiteAdapter
import app.data.Resource
import app.util.AppState
import app.util.CommonUtils
import app.util.CourseDiffCallback
import app.util.PreferencesHelper
import app.util.WebTextBuilder
import app.util.highlightSubtext
import app.util.loadCircle
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.Course
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.view.mivalio.BrowseMivaLioDetailActivity
import com.syrenor.upskill.view.course.viewmodel.AllCourseDetailsVM
import com.syrenor.upskill.view.course.FunctionObserver

// Renders the course detail response, or the matching error screen, on the activity.
class CourseDetailHandler(val activity: BrowseMivaLioDetailActivity) : (Resource<ApiResponse<CourseDetailResponse>>?) -> Unit {
    /**
     * Invoked once per emitted value; a null resource is ignored, so the screen keeps whatever
     * state the previous emission left.
     */
    override fun invoke(resource: Resource<ApiResponse<CourseDetailResponse>>?) {
        if (resource == null) return
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                activity.dismissLoading()
                activity.binding?.linearCourseItem?.visibility = View.VISIBLE
                // A SUCCESS whose data is null only dismisses loading and shows the content
                // container, and renders nothing else.
                val response = resource.data
                if (response != null) {
                    // Stored before anything else because the instructor, session and prerequisite
                    // steps below read courseDetail from the view model rather than from the
                    // response.
                    activity.courseDetailsViewModel.courseDetail = response.result
                    if (!response.result.contributors.isNullOrEmpty()) {
                        // The "by" string and the contributors text are joined with no added
                        // separator, so any spacing has to come from the resource string.
                        activity.binding?.directionsCourse?.text = activity.getString(R.string.by)+ response.result.contributors
                    } else {
                        activity.binding?.directionsCourse?.visibility = View.GONE
                    }
                    val tags = response.result.tags
                    if (!tags.isNullOrEmpty()) {
                        AllCourseDetailsVM.populateChips(activity, activity.binding?.chipTaxCourseItem, activity.getColor(R.color.seashell), activity.getColorStateList(R.color.bluebell), tags)
                    } else {
                        // With no tags, both the chip group and the instructor section are hidden,
                        // not only the chips.
                        activity.binding?.instructorCourseItem?.visibility = View.GONE
                        activity.binding?.chipTaxCourseItem?.visibility = View.GONE
                    }
                    // The Course is built only on the first successful load, and only then is
                    // bindCourseDetails called. Its id, name, imageUrl, type and categoryName must
                    // be non-null at that point.
                    if (activity.course == null) {
                        activity.course = Course(response.result.id!!, response.result.name!!, response.result.imageUrl!!, response.result.isPublished, response.result.isArchived, response.result.isCourseCompleted, "", response.result.type!!, "", response.result.imageUrl, response.result.imageUrl, response.result.status, response.result.categoryName!!, response.result.levelName, 0, true, accessRight = response.result.accessRight, isLocked = response.result.isLocked, isOverDue = response.result.isOverDue, creditScore = response.result.creditScore)
                        activity.bindCourseDetails()
                    }
                    // On every success, including later ones, the refreshed status and flags
                    // overwrite the existing course. Type is overwritten only when the response
                    // carries one.
                    activity.course?.status = response.result.status
                    activity.course?.isPublished = response.result.isPublished
                    activity.course?.isArchived = response.result.isArchived
                    activity.course?.isCompleted = response.result.isCourseCompleted
                    response.result.type?.let { activity.course?.type = it }
                    activity.course?.isLocked = response.result.isLocked
                    activity.course?.accessRight = response.result.accessRight
                    // Enrollment is left unchanged for an overdue course. Otherwise a status of
                    // exactly "0", "1" or "2" (compared case-sensitively) means enrolled, and a
                    // null, empty or any other status means not enrolled.
                    if (activity.course?.isOverDue != true) {
                        if (activity.course?.status.isNullOrEmpty())
                            activity.isEnrolled = false
                        else {
                            activity.isEnrolled = (activity.course?.status.equals("0", false) || activity.course?.status.equals("1", false) || activity.course?.status.equals("2", false))
                        }
                    }
                    activity.courseDetailsViewModel.errorState.postValue(true)
                    activity.binding?.buttonProteinCourseItem?.isEnabled = true
                    activity.binding?.buttonProteinCourseItem?.visibility = View.VISIBLE
                    // Only an explicit false greys the button; a null or true availability leaves
                    // its styling alone, and in every case the button stays enabled.
                    if (response.result?.isAvailable == false) {
                        activity.binding?.buttonProteinCourseItem?.setBackgroundResource(R.drawable.bg_gray_12dp)
                        activity.binding?.buttonProteinCourseItem?.setTextColor(ContextCompat.getColor(activity, R.color.thunder_gray))
                    }
                    val credit = (response.result.creditScore)?.toDoubleOrNull()
                    // Whole-number credits are shown without a decimal part.
                    val parsedCredit = credit?.let {
                        // The fractional part is scaled by 100 and truncated. For example, 3.0
                        // gives 0 and shows "3", 2.5 gives 50 and shows "2.5", and 4.004 gives
                        // 0.4, which truncates to 0, so it shows "4".
                        val hasFraction = (it % 1 * 100)
                        val breadth = if (hasFraction.toInt() == 0) {
                            it.toInt().toString()
                        } else {
                            it.toString()
                        }
                        breadth
                    }
                    // The credit block is shown only when the formatted value parses back to a
                    // number above zero. A missing, unparsable, zero or negative credit hides both
                    // the list and the toolbar badge.
                    if (parsedCredit != null && (parsedCredit.toDoubleOrNull() ?: 0.0) > 0.0) {
                        activity.binding?.recyclerFactorCourseItem?.visibility = View.VISIBLE
                        activity.binding?.includeCourseToolbar?.linearLayout?.visibility = View.VISIBLE
                        activity.binding?.includeCourseToolbar?.textView?.text = parsedCredit

                    } else {
                        activity.binding?.recyclerFactorCourseItem?.visibility = View.GONE
                        activity.binding?.includeCourseToolbar?.linearLayout?.visibility = View.GONE
                    }
                    // A new instructor adapter is created on each success; if the detail has no
                    // instructors, it stays empty.
                    activity.instructorAdapter = InstructorAdapter()
                    activity.binding?.subtextPriceCourseItem?.apply {
                        this.layoutManager = LinearLayoutManager(this.context)
                        this.adapter = activity.instructorAdapter
                    }
                    activity.courseDetailsViewModel.courseDetail?.instructors?.let { instructors ->
                        val instructorAdapter = activity.instructorAdapter
                        instructorAdapter.instructors.clear()
                        instructorAdapter.instructors.addAll(instructors)
                        instructorAdapter.notifyDataSetChanged()
                    }
                    // The session list and its header show or hide together, depending on whether
                    // any batch sessions exist.
                    if (activity.courseDetailsViewModel.courseDetail?.batchSession.isNullOrEmpty().not()) {
                        activity.binding?.buttonRateCourseItem?.visibility = View.VISIBLE
                        activity.binding?.mentorCourseItem?.visibility = View.VISIBLE
                    } else {
                        activity.binding?.buttonRateCourseItem?.visibility = View.GONE
                        activity.binding?.mentorCourseItem?.visibility = View.GONE
                    }
                    // The session adapter is likewise replaced each time and is filled only when
                    // batchSession is non-null.
                    activity.sessionAdapter = BatchSessionAdapter()
                    activity.binding?.buttonRateCourseItem?.apply {
                        this.layoutManager = LinearLayoutManager(this.context)
                        adapter = activity.sessionAdapter
                    }
                    activity.courseDetailsViewModel.courseDetail?.batchSession?.let {
                        activity.sessionAdapter.replaceSessions(it)
                    }
                    // When prerequisites exist, the course desc is also rendered as HTML in the
                    // header view, and a new PrerequisiteAdapter is built around the whole stored
                    // detail.
                    if (activity.courseDetailsViewModel.courseDetail?.prerequisites.isNullOrEmpty().not()) {
                        activity.binding?.buttonExportCourseItem?.visibility = View.VISIBLE
                        activity.binding?.notesCourseItem?.visibility = View.VISIBLE
                        val params = WebTextBuilder().apply {
                            setBackgroundColor(CommonUtils.colorToHex(activity, R.color.white))
                            setTextColor(CommonUtils.colorToHex(activity, R.color.abyss_80))
                            content = activity.courseDetailsViewModel.courseDetail?.desc
                        }.build()
                        activity.binding?.headerCourseItem?.loadHtml(params)
                        activity.preAdapter = PrerequisiteAdapter(activity.courseDetailsViewModel.courseDetail!!)
                        activity.binding?.buttonExportCourseItem?.apply {
                            this.layoutManager = LinearLayoutManager(this.context)
                            this.adapter = activity.preAdapter
                        }
                        activity.courseDetailsViewModel.courseDetail?.prerequisites?.let { data ->
                            activity.preAdapter.updatePrerequisites(data)
                        }
                    } else {
                        activity.binding?.buttonExportCourseItem?.visibility = View.GONE
                        activity.binding?.notesCourseItem?.visibility = View.GONE
                    }
                    val isCourseCompleted = (response.result.isCourseCompleted)
                    var lastVisitedUnitId = (response.result.lastVisitedUnitCourse)?.lastVisitedStructurePrimaryId
                    var lastVisitedUnitCourse = (response.result.lastVisitedUnitCourse)
                    var newItem = response.result.structurePrimaryList
                    var isCourseCompleted2 = response.result.isCourseCompleted
                    // The structure adapter is rebuilt only when the course has a non-empty id,
                    // and isLocked must then be non-null. Otherwise, whatever adapter the activity
                    // already holds, possibly null, is reused below.
                    if (!activity.course?.id.isNullOrEmpty()) {
                        activity.courseAdapter = CourseAdapter(activity.course!!.id, activity.course?.status, isCourseCompleted2, activity.course?.name, activity.isEnrolled, activity.course?.isLocked!!, CourseDetailCallback(activity, 0))
                        // Restores the previously selected row from the shared AppState, so the
                        // selection survives a reload.
                        activity.courseAdapter?.selectedPosition = AppState.selectedPosition
                    }
                    activity.binding?.subtextCourseItem?.apply {
                        this.layoutManager = LinearLayoutManager(this.context)
                        // Fixed size lets the RecyclerView skip re-measuring itself when the
                        // adapter's items change.
                        setHasFixedSize(true)
                        this.adapter = activity.courseAdapter
                    }
                    activity.courseAdapter?.let {
                        // The diff is computed synchronously against the current primaries before
                        // they are cleared and refilled. Dispatching it afterwards updates only
                        // the rows that changed instead of redrawing the whole list.
                        val diffs = DiffUtil.calculateDiff(CourseDiffCallback(it.primaries, newItem))
                        it.primaries.clear()
                        it.lastVisitedUnit = lastVisitedUnitCourse
                        it.primaries.addAll(newItem)
                        diffs.dispatchUpdatesTo(it)
                    }
                    // The position is checked against the new list and again against the adapter's
                    // primaries, which match after the refill. A position of -1 skips the fetch.
                    if (AppState.selectedPosition > -1 && AppState.selectedPosition < newItem.size) activity.courseAdapter?.let {
                        val position = AppState.selectedPosition
                        val selectedId = if (position > -1 && position < it.primaries.size) it.primaries[position].id else null
                        // The follow-up structure request is observed with the activity as
                        // lifecycle owner, and each successful emission registers another such
                        // observer.
                        if (selectedId != null) activity.courseDetailsViewModel.repository.getCoursePrimary(activity.course!!.id, selectedId).observe(activity, FunctionObserver(
                            CourseStructureHandler(activity,
                                selectedId
                            )
                        ))
                    }
                    // The singular label is used only for exactly one item. With zero items the
                    // highlight is skipped, and the button keeps its earlier text.
                    val lesson = activity.getString(if (newItem.size == 1) R.string.lesson else R.string.lessons)
                    val segment = " " + lesson
                    if (newItem.size > 0) activity.binding?.buttonNouCourseItem?.highlightSubtext(
                        newItem.size
                            .toString() + segment, newItem.size.toString(), activity.getColor(
                            R.color.deep_blue
                        )
                    )
                    // The full description is rendered in the Lato semibold font, and only when
                    // the response includes one.
                    response.result.description?.let {  descriptionData ->
                        val params = WebTextBuilder().apply {
                            setBackgroundColor(CommonUtils.colorToHex(activity, R.color.white))
                            setTextColor(CommonUtils.colorToHex(activity, R.color.abyss_80))
                            content = descriptionData
                            fontFamily = "Lato-SemiBold.ttf"
                        }.build()
                        activity.binding?.directionsCourseItem?.loadHtml(params)
                    }
                    // The toast appears only when feedback both exists and has already been
                    // submitted; null counts as false for either flag.
                    if (response.result.hasFeedback == true && response.result.hasFeedbackBeenSubmitted == true){
                        CommonUtils.showToast(activity, activity.getString(R.string.feedback_submitted))
                    }
                }
            }
            Resource.Status.ERROR -> {
                activity.dismissLoading()
                // Every error hides the main content, so only the outcome panel or a toast remains
                // visible.
                activity.binding?.linearCourseItem?.visibility = View.GONE
                val errors = resource.error
                // Codes 400, 404 and 422 show the outcome panel with a fixed title and vary only
                // the badge and subtitle. Any other code falls through to a toast.
                when (resource.code) {
                    400 -> {
                        activity.binding?.outcomePropCourseItem?.rootLayout?.visibility = View.VISIBLE
                        // Only this exact server message is treated as a completed course; any
                        // other 400 message is shown as a locked course.
                        if (errors?.message == "Cannot proceed with a completed course") {
                            activity.binding?.outcomePropCourseItem?.badgeImage?.setImageResource(R.drawable.badge)
                            activity.binding?.outcomePropCourseItem?.subtitleText?.text =
                                activity.getString(R.string.complete_course)
                            activity.binding?.outcomePropCourseItem?.titleText?.text =
                                activity.getString(R.string.congrats)
                            // The avatar is loaded from the "image" preference, in the same way in
                            // each panel variant.
                            activity.binding?.outcomePropCourseItem?.avatarImage?.loadCircle(
                                PreferencesHelper.getString("image", "")
                            )
                        } else {
                            activity.binding?.outcomePropCourseItem?.badgeImage?.setImageResource(R.drawable.locked)
                            activity.binding?.outcomePropCourseItem?.subtitleText?.text =
                                activity.getString(R.string.course_locked)
                            activity.binding?.outcomePropCourseItem?.titleText?.text =
                                activity.getString(R.string.congrats)
                            activity.binding?.outcomePropCourseItem?.avatarImage?.loadCircle(
                                PreferencesHelper.getString("image", "")
                            )
                        }
                    }
                    404 -> {
                        activity.binding?.outcomePropCourseItem?.rootLayout?.visibility = View.VISIBLE
                        // A 404 uses the certificate-error badge and the not-found subtitle.
                        activity.binding?.outcomePropCourseItem?.badgeImage?.setImageResource(R.drawable.ic_cert_error)
                        activity.binding?.outcomePropCourseItem?.subtitleText?.text =
                            activity.getString(R.string.course_not_found)
                        activity.binding?.outcomePropCourseItem?.titleText?.text =
                            activity.getString(R.string.congrats)
                        activity.binding?.outcomePropCourseItem?.avatarImage?.loadCircle(
                            PreferencesHelper.getString("image", "")
                        )
                    }
                    422 -> {
                        activity.binding?.outcomePropCourseItem?.rootLayout?.visibility = View.VISIBLE
                        // A 422 reuses the completion badge but shows the expired subtitle.
                        activity.binding?.outcomePropCourseItem?.badgeImage?.setImageResource(R.drawable.badge)
                        activity.binding?.outcomePropCourseItem?.subtitleText?.text =
                            activity.getString(R.string.course_expired)
                        activity.binding?.outcomePropCourseItem?.titleText?.text =
                            activity.getString(R.string.congrats)
                        activity.binding?.outcomePropCourseItem?.avatarImage?.loadCircle(
                            PreferencesHelper.getString("image", "")
                        )
                    }
                    else -> {
                        // The server's message is preferred when it is present; the generic server
                        // error string is used only when it is null or empty.
                        if (errors?.message.isNullOrEmpty().not()) {
                            CommonUtils.showToast(activity, errors?.message)
                        } else {
                            CommonUtils.showToast(
                                activity,
                                activity.getString(R.string.server_error)
                            )
                        }
                    }
                }
            }
            // Loading only shows the indicator and leaves the content and any error panel as they
            // are.
            Resource.Status.LOADING -> {
                activity.showLoading()
            }
            // NONE is deliberately a no-op.
            Resource.Status.NONE -> {}
        }
    }
}
