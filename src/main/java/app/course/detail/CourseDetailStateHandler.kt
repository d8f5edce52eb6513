/*
 * Turns each state of a course-detail request into screen updates on the owning activity. The
 * handler is a function from a nullable Resource to Unit, so it can be passed wherever such a
 * callback is expected, and it keeps no state of its own. LOADING shows the loader. ERROR hides it
 * and then either fills the course header with a notice for codes 400, 404 and 422, or shows a
 * toast. SUCCESS stores the result, builds or refreshes activity.course, works out enrolment, sets
 * up the learning-path header and prerequisite list, the credit badge, the unit list and the
 * description. The order of these steps matters: the course is built before enrolment is derived
 * from its status, and enrolment is set before the section adapter is created with it.
 */
package app.course.detail

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.course.adapter2.CoursePrimaryAdapter
import app.data.Resource
import app.observers.CourseDetailCallback
import app.util.AppState
import app.util.CommonUtils
import app.util.CourseDiffCallback
import app.util.PreferencesHelper
import app.util.WebTextBuilder
import app.util.applyOpenState
import app.util.highlightSubtext
import app.util.loadCircle
import R.MultiRoleHelper
import announcement.view.Dispatcher
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.Course
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.LearningPathPrerequisite
import com.syrenor.upskill.view.course.AllCourseDetailActivity
import com.syrenor.upskill.view.course.viewmodel.AllCourseDetailsVM
import com.syrenor.upskill.model.CoursePrimary

/**
 * Holds only the activity. Every value read or written lives on that activity, its binding, its
 * view model or the shared AppState, so the handler can be recreated freely.
 */
class CourseDetailStateHandler(private val activity: AllCourseDetailActivity) : (Resource<ApiResponse<CourseDetailResponse>>?) -> Unit {
    override fun invoke(resource: Resource<ApiResponse<CourseDetailResponse>>?) {
        // A null resource changes nothing, not even the loader.
        if (resource == null) return
        when (resource.status) {
            Resource.Status.LOADING -> {
                activity.showLoading()
            }
            // NONE leaves the screen exactly as it is, including whatever loader state was last
            // set.
            Resource.Status.NONE -> {}
            Resource.Status.ERROR -> {
                // The loader is dismissed before the code is examined, so it disappears whether a
                // header notice or a toast follows.
                activity.dismissLoading()
                resource.let { res ->
                    when (res.code) {
                        // Code 400 reuses the course header as a full notice: it makes it visible
                        // and sets the unpublished badge, subtitle and title. Every binding access
                        // is a safe call, so nothing happens when the binding is gone.
                        400 -> {
                            val header = activity.binding?.courseHeader
                            header?.rootLayout?.visibility = View.VISIBLE
                            header?.badgeImage?.setImageResource(R.drawable.ic_unpublished_course)
                            header?.subtitleText?.text = activity.getString(R.string.str_course_not_published_two)
                            header?.titleText?.text = activity.getString(R.string.str_unpublished)
                            // The avatar URL is read from preferences under the key "image", with
                            // the given default passed through when it is missing.
                            header?.avatarImage?.loadCircle(
                                PreferencesHelper.getString("image", "")
                            )
                        }
                        // Code 404 fills the same header fields as 400. Only the badge and the
                        // subtitle differ, and the title still uses the unpublished string.
                        404 -> {
                            val header = activity.binding?.courseHeader
                            header?.rootLayout?.visibility = View.VISIBLE
                            header?.badgeImage?.setImageResource(R.drawable.ic_deleted)
                            header?.subtitleText?.text = activity.getString(R.string.str_archived_course)
                            header?.titleText?.text = activity.getString(R.string.str_unpublished)
                            header?.avatarImage?.loadCircle(
                                PreferencesHelper.getString("image", "")
                            )
                        }

                        // Code 422 uses the locked-course badge and the learning-path locked
                        // message, with the same title and avatar as the other two codes.
                        422 -> {
                            val header = activity.binding?.courseHeader
                            header?.rootLayout?.visibility = View.VISIBLE
                            header?.badgeImage?.setImageResource(R.drawable.ic_locked_course)
                            header?.subtitleText?.text = activity.getString(R.string.str_learning_path_course_locked_message)
                            header?.titleText?.text = activity.getString(R.string.str_unpublished)
                            header?.avatarImage?.loadCircle(
                                PreferencesHelper.getString("image", "")
                            )
                        }
                        else -> {
                            // Any other code shows a toast. The server message is used when it is
                            // non-empty. A null error, a null message and an empty message all
                            // fall back to the same generic string.
                            val error = res.error
                            if (error != null) {
                                if (!error.message.isNullOrEmpty()) {
                                    CommonUtils.showToast(activity, error.message)
                                } else {
                                    CommonUtils.showToast(activity, activity.getString(R.string.something_went_wrong))
                                }
                            } else {
                                CommonUtils.showToast(activity, activity.getString(R.string.something_went_wrong))
                            }
                        }
                    }
                }
            }
            Resource.Status.SUCCESS -> {
                activity.dismissLoading()
                // courseDetailResponse becomes null when data or result is null. The coordinator
                // is still made visible in that case.
                activity.courseDetailResponse =
                    resource.data?.result
                activity.binding?.coordinator?.visibility = View.VISIBLE
                val data = resource.data
                if (data != null) {
                    // The view model keeps the same result. The learning-path branches below read
                    // it from there rather than from data.
                    activity.viewModel.courseDetail = data.result
                    // When data is present but result is null, this dereference throws. Every
                    // later step assumes result is non-null.
                    val contributors = data.result!!.contributors
                    if (!contributors.isNullOrEmpty()) {
                        // The subtitle is the "created by" string with the contributors value
                        // appended directly. When there are no contributors, durationView is
                        // hidden and the subtitle is left as it was.
                        activity.binding?.setSubtitle(activity.getString(R.string.str_created_by) + contributors)
                    } else {
                        activity.binding?.durationView?.visibility = View.GONE
                    }

                    val tags = data.result!!.tags
                    // Chips are built from the tags on the light violet background. With no tags,
                    // both the price view and the tag group are hidden.
                    if (tags != null && !tags.isEmpty()) {
                        // Populate tag chips
                        AllCourseDetailsVM.populateChips(
                            activity,
                            activity.binding?.tagGroup,
                            activity.getColor(R.color.cool_violet_10),
                            activity.getColorStateList(R.color.purple_text_color),
                            tags
                        )
                    } else {
                        activity.binding?.priceView?.visibility = View.GONE
                        activity.binding?.tagGroup?.visibility = View.GONE
                    }
                    // These values are only used to build a Course when the activity does not have
                    // one yet.
                    val id = data.result!!.id
                    val name = data.result.name
                    val imageUrl = data.result.imageUrl
                    val isPublished = data.result.isPublished
                    val isArchived = data.result.isArchived
                    val isCourseCompleted = data.result.isCourseCompleted
                    val type = data.result.type
                    val logo = data.result.imageUrl
                    val image = data.result.imageUrl
                    val status = data.result.status
                    val category = data.result.categoryName
                    val isRead = data.result.levelName
                    val accessRight = data.result.accessRight
                    val isLocked = data.result.isLocked
                    val isOverDue = data.result.isOverDue
                    val credit = data.result.creditScore
                    // The course is built only once per activity. id, name, imageUrl, type and
                    // category are forced non-null, so a null in any of them throws here.
                    // updateHeader runs only on this first build.
                    if (activity.course == null) {
                        activity.course = Course(
                            id!!, name!!, imageUrl!!, isPublished,
                            isArchived,
                            isCourseCompleted,
                            "", type!!, "",
                            logo, image, status, category!!,
                            isRead, 0,
                            true,
                            accessRight, isLocked, isOverDue, credit
                        )
                        activity.updateHeader()
                    }
                    // Later responses refresh only these fields on the existing course. Name,
                    // image and category keep the values from the first build.
                    activity.course?.status = data.result.status
                    activity.course?.isPublished = data.result.isPublished
                    activity.course?.isArchived = data.result.isArchived
                    activity.course?.isCompleted = data.result.isCourseCompleted
                    // A null type throws here even when the course already exists.
                    activity.course?.type = data.result.type!!
                    activity.course?.isLocked = data.result.isLocked

                    activity.course?.accessRight = data.result.accessRight
                    activity.course?.isOverDue = data.result.isOverDue
                    // Archived courses make the content layout visible. Nothing in this handler
                    // hides it again.
                    if (activity.course?.isArchived == true) {
                        activity.binding?.contentLayout?.visibility = View.VISIBLE
                    }
                    // Enrolment is recomputed only when the course is not overdue. An overdue
                    // course keeps whatever isEnrolled already held. Status "0", "1" or "2" means
                    // enrolled. "3", an empty string or null gives false. The comparison is
                    // case-sensitive.
                    if (activity.course?.isOverDue != true) {
                        val courseStatus = activity.course?.status
                        activity.isEnrolled = !courseStatus.isNullOrEmpty() &&
                                (courseStatus.equals("0", false) || courseStatus.equals(
                                    "1",
                                    false
                                ) || courseStatus.equals("2", false))
                    }
                    // This posts the inverse of isEnrolled. When isAvailable is not false, a later
                    // branch posts the same value again, and that is the value posted last.
                    activity.viewModel.errorState.postValue(!activity.isEnrolled)

                    // Info layout visibility first follows isLocked. The branches below may only
                    // turn it back on.
                    if (activity.course?.isLocked == true) {
                        activity.binding?.infoLayout?.visibility = View.VISIBLE
                    } else {
                        activity.binding?.infoLayout?.visibility = View.GONE
                    }
                    // prerequisiteString is built up in whichever branch below loops over learning
                    // paths.
                    var prerequisiteString = ""
                    // A locked course without a learning-path prerequisite shows the info layout.
                    // Otherwise the first matching case below sets up the learning-path header.
                    if (activity.viewModel.courseDetail != null && activity.viewModel.courseDetail!!.isLocked && !activity.viewModel.courseDetail!!.hasLearningPathPrerequisite) {
                        activity.binding?.infoLayout?.visibility = View.VISIBLE
                    } else {
                        // Prerequisite case: the header is shown, the badge is hidden and the
                        // level text is turned white.
                        if (activity.viewModel.courseDetail != null && activity.viewModel.courseDetail!!.hasLearningPathPrerequisite == true) {
                            activity.binding?.headerLayout?.visibility = View.VISIBLE
                            activity.binding?.badgeImage?.visibility=View.GONE

                            activity.binding?.levelView?.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.white
                                )
                            )
                            // The cast needs binding and levelView to be present, and it needs
                            // their layout params to be margin params.
                            val params = activity.binding?.levelView?.layoutParams as

                                    ViewGroup.MarginLayoutParams
                            // setMargins takes raw pixels, so the 90 top and 10 bottom offsets are
                            // not scaled by screen density.
                            params.setMargins(0, 90, 0, 10)

// Apply the updated layout parameters to the TextView
                            activity.binding?.levelView?.layoutParams = params
                            if (activity.viewModel.courseDetail != null) {
                                if (activity.viewModel.courseDetail!!.learningPathPrerequisite != null) {
                                    if (!activity.viewModel.courseDetail!!.learningPathPrerequisite!!.isEmpty()) {
                                        var courseNames = ""
                                        for (courseDetail in activity.viewModel.courseDetail?.learningPathPrerequisite!!) {

                                            courseNames = MultiRoleHelper.joinStrings(
                                                courseNames,
                                                courseDetail.lpName,
                                                ", "
                                            )

                                        }
                                        // The level text is the "requisite" string whether the
                                        // prerequisite list is empty or not.
                                        activity.binding?.levelView?.text =
                                            activity.getString(R.string.requisite)
                                    } else {
                                        activity.binding?.levelView?.text =
                                            activity.getString(R.string.requisite)
                                    }
                                }
                            }
                            // Each prerequisite is appended to activity.items as an id and name
                            // pair. Appending does not replace what the list already holds.
                            // learningPathPrerequisite is forced non-null, so this loop throws
                            // when it is null.
                            for (i in activity.viewModel.courseDetail?.learningPathPrerequisite!!) {
                                prerequisiteString = MultiRoleHelper.joinStrings(
                                    prerequisiteString,
                                    i.lpName,
                                    ", "
                                )

                                val lpIds = i.lpId.toString()
                                // Remove the last comma
                                if (prerequisiteString.isNotEmpty()) {
                                    prerequisiteString = prerequisiteString.dropLast(2)
                                }
                                val lpId = i.lpId
                                val lpName = i.lpName
                                val prerequisitesList = ArrayList<LearningPathPrerequisite>()
// Create a LearningPathPrerequisite object and add it to the list
                                activity.lockedAdapter.parentType="hasLearningPathPrerequisite"

                                activity.items.add(LearningPathPrerequisite(lpId, lpName))
                            }
                            // The locked adapter receives the whole items list, including any
                            // entries added before this call.
                            activity.lockedAdapter.setPrerequisites(activity.items)

                        } else if (activity.viewModel.courseDetail != null && activity.viewModel.courseDetail!!.isLearningPathCourse && activity.viewModel.courseDetail != null && !activity.viewModel.courseDetail!!.hasLearningPathPrerequisite) {
                            // Learning-path course without prerequisites: the header gets the
                            // learning-path background. Its level text says the course is in a
                            // path when learningPathCourse is non-empty, and says it is not part
                            // of one when the list is empty.
                            activity.binding?.headerLayout?.visibility = View.VISIBLE
                            activity.binding?.badgeImage?.visibility=View.GONE
                            activity.binding?.levelView?.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.white
                                )
                            )
                            activity.binding?.headerLayout?.setBackgroundResource(R.drawable.bg_learning_path)
                            if (activity.viewModel.courseDetail != null) {
                                if (activity.viewModel.courseDetail!!.learningPathCourse != null) {
                                    if (!activity.viewModel.courseDetail!!.learningPathCourse!!.isEmpty()) {
                                        var courseNames = ""
                                        for (courseDetail in activity.viewModel.courseDetail?.learningPathCourse!!) {

                                            courseNames = MultiRoleHelper.joinStrings(
                                                courseNames,
                                                courseDetail.lpName,
                                                ", "
                                            )

                                        }
                                        activity.binding?.levelView?.text =
                                            activity.getString(R.string.isPath)
                                    } else {
                                        activity.binding?.levelView?.text =
                                            activity.getString(R.string.not_part_path)
                                    }
                                }
                            }

                            // The path entries come from learningPathCourse, which is forced
                            // non-null here, and go into the same activity.items list.
                            for (i in activity.viewModel.courseDetail?.learningPathCourse!!) {
                                prerequisiteString = MultiRoleHelper.joinStrings(
                                    prerequisiteString,
                                    i.lpName,
                                    ", "
                                )

                                i.lpId.toString()
                                // Remove the last comma
                                if (prerequisiteString.isNotEmpty()) {
                                    prerequisiteString = prerequisiteString.dropLast(2)
                                }
                                val lpId = i.lpId
                                val lpName = i.lpName

                                val prerequisitesList = ArrayList<LearningPathPrerequisite>()
                                var parentType = activity.viewModel.courseDetail?.isLearningPathCourse

                                activity.items.add(LearningPathPrerequisite(lpId, lpName))

                            }

                            // The same locked adapter is fed, now with the path entries appended.
                            activity.lockedAdapter.setPrerequisites(activity.items)

                        } else if (activity.viewModel.courseDetail != null && activity.viewModel.courseDetail!!.hasLearningPathPrerequisite && activity.viewModel.courseDetail != null && activity.viewModel.courseDetail!!.isLearningPathCourse) {
                            // Case where both flags are set: the badge is left visible, and
                            // levelView gets white as both its text and its background colour.
                            activity.binding?.headerLayout?.visibility = View.VISIBLE
                            activity.binding?.levelView?.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.white
                                )
                            )
                            activity.binding?.levelView?.setBackgroundColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.white
                                )
                            )
                            // The level text here depends on learningPathPrerequisite being empty
                            // or not, but uses the same two strings as the learning-path course
                            // case.
                            if (activity.viewModel.courseDetail != null) {
                                if (activity.viewModel.courseDetail!!.learningPathPrerequisite != null) {
                                    if (!activity.viewModel.courseDetail!!.learningPathPrerequisite!!.isEmpty()) {
                                        var courseNames = ""
                                        for (courseDetail in activity.viewModel.courseDetail?.learningPathPrerequisite!!) {

                                            courseNames = MultiRoleHelper.joinStrings(
                                                courseNames,
                                                courseDetail.lpName,
                                                ", "
                                            )

                                        }
                                        activity.binding?.levelView?.text =
                                            activity.getString(R.string.isPath)
                                    } else {
                                        activity.binding?.levelView?.text =
                                            activity.getString(R.string.not_part_path)
                                    }
                                }
                            }

                            // Entries are again taken from learningPathPrerequisite and appended
                            // to activity.items.
                            for (i in activity.viewModel.courseDetail?.learningPathPrerequisite!!) {
                                prerequisiteString = MultiRoleHelper.joinStrings(
                                    prerequisiteString,
                                    i.lpName,
                                    ", "
                                )

                                i.lpId.toString()
                                // Remove the last comma
                                if (prerequisiteString.isNotEmpty()) {
                                    prerequisiteString = prerequisiteString.dropLast(2)
                                }
                                val lpId = i.lpId
                                val lpName = i.lpName

                                val prerequisitesList = ArrayList<LearningPathPrerequisite>()
                                var parentType = activity.viewModel.courseDetail?.isLearningPathCourse

                                activity.items.add(LearningPathPrerequisite(lpId, lpName))

                            }

                            activity.lockedAdapter.setPrerequisites(activity.items)

                        } else {
                            // When no learning-path case matched, the info layout is shown only
                            // for a locked learning-path course without prerequisites.
                            if (activity.course?.isLocked == true && activity.viewModel.courseDetail?.hasLearningPathPrerequisite != true && activity.viewModel.courseDetail?.isLearningPathCourse == true) {
                                activity.binding?.infoLayout?.visibility = View.VISIBLE
                            }
                        }
                    }
                    // The title view is re-enabled on every successful response.
                    activity.binding?.titleView?.isEnabled = true
                    // Only an explicit false for isAvailable greys the title out. A null value, or
                    // a null response, is treated like true and reposts the error state.
                    if (activity.courseDetailResponse?.isAvailable == false) {
                        activity.binding?.titleView?.setBackgroundResource(R.drawable.bg_dark_gray)
                        activity.binding?.titleView?.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.white_text_color
                            )
                        )
                    } else {
                        activity.viewModel.errorState.postValue(!activity.isEnrolled)
                    }

                    // Update credit display in app bar
                    val creditScoreStr = data.result.creditScore
                    // The credit string is parsed as a double. A non-numeric or null value gives
                    // null, and the badge is hidden. Whole values lose their decimals: "3.0" gives
                    // 3.0 % 1 * 100 = 0 and shows "3". "2.50" gives 50 and shows "2.5".
                    val creditScore = if (creditScoreStr != null) {
                        creditScoreStr.toDoubleOrNull()
                    } else null
                    val formattedCredit = if (creditScore != null) {
                        // Fractions below one hundredth also count as whole. For 3.004 the
                        // remainder times 100 is 0.4, which truncates to 0, so "3" is shown.
                        if ((creditScore % 1 * 100).toInt() == 0) {
                            creditScore.toInt().toString()
                        } else {
                            creditScore.toString()
                        }
                    } else null

                    // The badge is shown only for a positive credit. A zero or negative value
                    // hides the whole credit layout.
                    if (formattedCredit != null && (formattedCredit.toDoubleOrNull() ?: 0.0) > 0) {
                        activity.binding?.appBarContent?.linearLayout?.visibility = View.VISIBLE
                        activity.binding?.appBarContent?.textView?.text = formattedCredit
                    } else {
                        activity.binding?.appBarContent?.linearLayout?.visibility = View.GONE
                    }

                    data.result!!.isCourseCompleted

                    data.result!!.lastVisitedUnitCourse?.lastVisitedStructurePrimaryId

                    val lastVisitedUnitCourse = data.result!!.lastVisitedUnitCourse
                    val structurePrimaryDetailLists = data.result!!.structurePrimaryList
                    // courseCompletionPercentage holds isCourseCompleted and is passed as the
                    // adapter's third argument.
                    val courseCompletionPercentage = data.result!!.isCourseCompleted

                    val currentCourseId = activity.course?.id
                    // The adapter is rebuilt only when the course has a non-empty id. Otherwise
                    // primaryAdapter keeps its previous value, which is also what the section list is
                    // given below. course.isLocked must be non-null here.
                    if (!currentCourseId.isNullOrEmpty()) {
                        // The adapter takes the current enrolment and the forced non-null lock
                        // flag. It also takes feedback and content-dripping settings from the view
                        // model and a CourseDetailCallback created with the value 4.
                        activity.primaryAdapter = CoursePrimaryAdapter(
                                                activity.course!!.id,
                                    activity.course?.status,
                                    courseCompletionPercentage,
                                    activity.course?.name,
                                    activity.isEnrolled,
                                    activity.course?.isLocked!!,
                                    activity.viewModel.courseDetail?.hasFeedback,
                                    activity.viewModel.courseDetail?.feedbackId,
                                    activity.viewModel.courseDetail?.hasFeedbackBeenSubmitted,
                            activity.course?.courseCategory,
                            activity.course?.level,
                                    activity.viewModel.courseDetail?.isEnableContentDripping,
                                    CourseDetailCallback(
                                activity,
                                4
                            )
                        ).apply {
                            // A new adapter starts with the shared AppState.selectedIndex rather
                            // than with no selection.
                            selectedIndex = AppState.selectedIndex
                        }
                    }

                    // A fresh LinearLayoutManager is attached on every successful response. Fixed
                    // size tells the list that adapter changes do not resize it.
                    activity.binding?.sectionList.let { sectionList ->
                        sectionList?.apply {
                            val linearLayoutManager =
                                LinearLayoutManager(this.context)
                            layoutManager = linearLayoutManager
                            setHasFixedSize(true)
                            adapter = activity.primaryAdapter
                        }
                    }
                    // Drip and enrolment flags are taken from the response with false as the
                    // default. This isEnrolled is separate from activity.isEnrolled, which comes
                    // from the status.
                    val isEnableContentDripping: Boolean =
                        activity.courseDetailResponse?.isEnableContentDripping ?: false
                    // The next step needs structurePrimaryList to be an ArrayList at run time, or
                    // the cast throws. applyOpenState then updates the entries in place using the
                    // two flags.
                    val isEnrolled: Boolean = activity.courseDetailResponse?.isEnrolled ?: false
                    (structurePrimaryDetailLists as ArrayList<CoursePrimary?>).applyOpenState(
                        isEnableContentDripping,
                        isEnrolled
                    )
                    // The diff is computed while the adapter's old list still holds the previous
                    // sections. That list is then cleared and refilled in place, so the adapter
                    // keeps the same list instance. Dispatching the diff afterwards notifies only
                    // the rows that changed. For example, going from 3 to 5 sections inserts two
                    // rows.
                    activity.primaryAdapter?.let {
                        val oldList = it.primaries
                        val diffResult = DiffUtil.calculateDiff(
                            CourseDiffCallback(
                                oldList, structurePrimaryDetailLists
                            )
                        )
                        oldList.clear()
                        // lastVisitedUnit is set before the updates are dispatched, so rows
                        // rebound by the diff see the new value.
                        it.lastVisitedUnit = lastVisitedUnitCourse
                        oldList.addAll(structurePrimaryDetailLists)
                        diffResult.dispatchUpdatesTo(it)
                    }
                    // The index is checked against the response list and again against the
                    // adapter's primaries. primaryAdapter may be an older adapter or null, and then its
                    // list can differ in size from the response list.
                    if (AppState.selectedIndex > -1 &&
                        AppState.selectedIndex < data.result?.structurePrimaryList?.size ?: 0
                    ) {
                        activity.primaryAdapter?.apply {
                            val selectedPrimaryId = if (AppState.selectedIndex > -1 &&
                                AppState.selectedIndex < primaries.size
                            ) {
                               // The selected index picks the primary id from the adapter's list.
                               // An index out of its range gives null, and nothing is loaded.
                               primaries[AppState.selectedIndex].id
                            } else null

                            selectedPrimaryId?.let { primaryId ->
                                val courseId = activity.course!!.id
                                // The selected section's contents are requested from the
                                // repository and observed for the activity's lifecycle. Each
                                // successful response starts a new observation, and
                                // AllCourseSecondaryResultHandler handles its results.
                                activity.viewModel.repository.getCoursePrimary(
                                    courseId, primaryId
                                ).observe(activity, AllCourseDetailActivity.ObserverCallback(AllCourseSecondaryResultHandler(activity, primaryId)))
                            }
                        }
                    }

                    // The label is built from a space and the singular string when there is
                    // exactly one section, or the plural string otherwise.
                    val unitLabel = Dispatcher.concatStrings(
                        " ", activity.getString(
                            if (structurePrimaryDetailLists.size == 1) R.string.unit else R.string.units
                        )
                    )

                    // For 5 sections the subtitle becomes "5" followed by the label, with "5"
                    // highlighted in white. With no sections the subtitle is left unchanged.
                    if (structurePrimaryDetailLists.size > 0) {
                        activity.binding?.subtitleView?.let {
                            highlightSubtext(
                                it, "${structurePrimaryDetailLists.size}" + unitLabel,
                                "${structurePrimaryDetailLists.size}", activity.getColor(
                                    R.color.white
                                )
                            )
                        }

                    }
                    // A null description leaves the web view untouched. Otherwise the text is
                    // wrapped as HTML by WebTextBuilder, with colours converted to hex strings and
                    // the named font file, and then loaded into the view.
                    data.result?.description?.let { des ->
                        val builder = WebTextBuilder()
                        builder.backgroundColor = CommonUtils.colorToHex(
                            activity,
                            R.color.img_color
                        )
                        builder.textColor = CommonUtils.colorToHex(
                            activity,
                            R.color.cool_violet
                        )
                        builder.content = des
                        builder.fontFamily = "Lato-SemiBold.ttf"
                        val html = builder.build()
                        activity.binding?.descriptionView?.loadHtml(html)
                    }

                }
            }
        }
    }
}
