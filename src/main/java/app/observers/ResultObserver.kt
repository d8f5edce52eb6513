/*
 * Turns LiveData emissions into screen-specific UI work: each ResultObserver is bound to one owner
 * screen and an integer id, and onChanged casts the owner and the emitted value to the types that
 * id expects. Most ids consume a Resource stream by status: LOADING shows progress, SUCCESS writes
 * the result into the owner's view model, adapters and view bindings, and ERROR hides progress and
 * usually shows a toast. Ids 1, 5 and 6 start follow-up requests through callAPI, so a
 * confirmation, login choice or save flag turns into a network call whose LiveData is observed by
 * another observer class. The observer itself holds only owner and id; all other state lives on
 * the owner. Ids outside 0 to 20 fall through to a video-URI handler.
 */
package app.observers

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.AssignedResponse
import com.syrenor.upskill.model.CourseCategoryResponse
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.UsersList
import com.syrenor.upskill.model.FilterTags
import com.syrenor.upskill.model.GlobalSearchData
import com.syrenor.upskill.model.LeaderBoardRank
import com.syrenor.upskill.model.LearningPathActivityResult
import com.syrenor.upskill.model.JournalTodos
import com.syrenor.upskill.model.LearningPathPrerequisite
import com.syrenor.upskill.model.LoginModel
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.model.TodoDetails
import com.syrenor.upskill.model.EvneBex
import com.syrenor.upskill.utils.WrapContentLinearLayoutManager
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity
import com.syrenor.upskill.view.mivalio.BrowseMivaLioDetailActivity
import com.syrenor.upskill.view.login.InfinceLoginActivity
import com.syrenor.upskill.view.login.LoginActivity
import com.syrenor.upskill.view.profile.AchievementsActivity
import com.syrenor.upskill.view.profile.EditProfile
import com.syrenor.upskill.view.profile.fragment.ProfileAchievementActivity
import com.syrenor.upskill.view.profile.update.LeaderBoardActivity
import com.syrenor.upskill.view.profile.viewmodel.ProfileAchievementVM
import com.syrenor.upskill.view.todo.TodoActivityDetails
import com.syrenor.upskill.view.video.PlayVimeoVideo
import com.syrenor.upskill.view.globalSearch.fragments.SearchResultsFragment
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.data.Resource
import app.data.Resource.Status
import app.data.callAPI
import app.util.CommonUtils
import app.util.PreferencesHelper
import app.util.UiActionRunnable
import app.util.AppState
import app.util.loadCircle
import app.util.applyCompletionState
import app.dispatch.ContentFragment
import app.deeplink.CurrentAccountListener
import app.deeplink.LoginResultObserver2
import app.login.data.AuthenticateLambda
import app.hilt.entrypoints.EditProfileObserver
import leaderboard.LoadDataContinuation
import app.course.data.EnrollCourseSuspend
import app.course.adapter.MultiClickListener
import app.adapter.UsersAdapter
import app.journal.JournalFragment2
import app.todo.ui.AllTodoFragment2
import app.todo.assign.AddCourseFragment
import app.todo.assign.AssignCourseDialogFragment
import app.todo.assign.AssignEventFragment
import app.todo.assign.AssignSnippetFragment
import app.feed.events.EventsFragment
import app.globalsearch.SearchRetryClickListener
import app.globalsearch.SearchTabClickListener
import app.globalsearch.SearchFilterClickListener
import app.feed.search.ClickListener
import app.base.fragment.LearnFragment
import topic.landing.EvneBexFragment
import topic.landing.TopicClickListener
import topic.landing.TopicTapListener
import datetime.TimeUtils
import textutil.StringUtils2

/**
 * LiveData observer shared by several screens; [id] selects which handler in [onChanged]
 * runs for the given [owner].
 */
class ResultObserver(
    val owner: Any,
    val id: Int,
) : Observer<Any?> {
    /**
     * Dispatches on id, and each branch casts owner and value to the types it expects, so pairing
     * an id with the wrong owner or value class throws a ClassCastException at the first emission.
     * Generic arguments are erased, so a Resource with a different payload type passes the cast
     * and fails only where the payload is used. Branches that cast with a question mark and then
     * use ?.status or ?.let ignore a null value, because a null status falls into the else arm.
     * Ids 1, 2, 6, 7, 11, 12, 14, 15, 19 and 20 cast to a non-null type and throw on null instead.
     */
    override fun onChanged(value: Any?) {
        when (id) {
            // Handles the course category load for CourseListFragment. SUCCESS and ERROR both set
            // coursesReady and call loadIfReady, so the fragment's readiness check is met whether
            // the request succeeds or fails. Each filter list is replaced only when the response
            // carries it, so a missing categoryList keeps the earlier filterItems.
            0 -> {
                val resource = value as Resource<ApiResponse<CourseCategoryResponse>>?
                val fragment = owner as CourseListFragment
                when (resource?.status) {
                    Status.LOADING -> {
                        fragment.showLoading()
                    }

                    Status.SUCCESS -> {
                        // The null-safe chain lets the plain access on the next line compile
                        // through smart casts. A response that has courseLevelList but no
                        // categoryList updates only otherFilterItems.
                        if (resource.data?.result?.categoryList != null) {
                            fragment.viewModel.filterItems =
                                resource.data.result.categoryList
                        }
                        if (resource.data?.result?.courseLevelList != null) {
                            fragment.viewModel.otherFilterItems =
                                resource.data.result.courseLevelList
                        }
                        fragment.coursesReady = true
                        fragment.loadIfReady()
                    }

                    Status.ERROR -> {
                        fragment.dismissLoading()
                        fragment.coursesReady = true
                        fragment.loadIfReady()
                    }

                    else -> { /* no action */
                    }
                }
            }

            // Id 1 for BrowseMivaLioDetailActivity: a true confirmation with a known course id
            // starts enrollment. A false value, or a null course or course id, does nothing.
            1 -> {
                val confirmed = value as Boolean
                val activity = owner as BrowseMivaLioDetailActivity
                if (confirmed) {
                    val courseId = activity.course?.id
                    if (courseId != null) {
                        val repository = activity.courseDetailsViewModel.repository
                        // EnrollCourseSuspend is built and invoked inside callAPI's block. The
                        // returned LiveData is observed with the activity as lifecycle owner, so
                        // ApiResultObserver kind 0 receives the enrollment outcome together with
                        // the course id, and only while the activity is at least started.
                        callAPI { EnrollCourseSuspend(repository, courseId)() }
                            .observe(activity, ApiResultObserver(0, activity, courseId))
                    }
                }
            }

            2 -> {
                val res = value as Resource<ApiResponse<ArrayList<JournalTodos>>>
                val fragment = owner as JournalFragment2
                when (res.status) {
                    Status.LOADING -> fragment.showLoading()
                    Status.SUCCESS -> {
                        fragment.dismissLoading()
                        res.data?.result?.let { r ->
                            fragment.adapter.todoItems = r
                            fragment.adapter.notifyDataSetChanged()
                        }
                    }

                    Status.ERROR -> fragment.dismissLoading()
                    else -> { /* no action */
                    }
                }
            }

            // Id 3 forwards a non-null SecondaryMaterial to the fragment's navigationListener. A
            // null emission, or a null listener, is dropped with no effect.
            3 -> {
                val detail = value as SecondaryMaterial?
                val fragment = owner as ContentFragment
                if (detail != null) {
                    fragment.navigationListener?.onMaterialChanged(detail)
                }
            }

            // Id 4 ignores the emitted value entirely. Any emission, including null or false,
            // makes the header list container visible and switches the search bar to its active
            // background. Both calls are skipped if binding or headerBinding is null.
            4 -> {
                val loginActivity = owner as InfinceLoginActivity
                loginActivity.binding?.headerBinding?.listContainer?.visibility =
                    View.VISIBLE
                loginActivity.binding?.headerBinding?.searchBar?.setBackgroundResource(R.drawable.bg_search_bar_active)
            }

            // Dispatches login for LoginActivity by provider. MSG91LOGIN builds a LoginModel from
            // the mobile number, OTP code, device token and the fixed string "android", then
            // authenticates through callAPI with LoginResultObserver2 kind 1 receiving the result.
            // MICROSOFT asks mSingleAccountApp for the current account asynchronously, with
            // CurrentAccountListener handling the reply. GOOGLE starts the Google sign-in flow.
            // Null only prints a line to standard output, and any other provider value is ignored.
            5 -> {
                val loginProvider = value as AppState.LoginProvider?
                val activityRef = owner as LoginActivity
                when (loginProvider) {
                    AppState.LoginProvider.MSG91LOGIN -> {
                        val token = activityRef.authViewModel.deviceToken
                        val authViewModel = activityRef.authViewModel
                        // mobileNumber and otpCode are force-unwrapped, so both must be set on
                        // authViewModel before MSG91LOGIN is emitted. If either is null, this
                        // throws a NullPointerException inside the observer.
                        val loginModel = LoginModel(
                            authViewModel.mobileNumber!!, authViewModel.otpCode!!, token, "android"
                        )
                        callAPI { AuthenticateLambda(authViewModel.repository, loginModel)() }
                            .observe(activityRef, LoginResultObserver2(activityRef, 1))
                    }

                    AppState.LoginProvider.MICROSOFT -> {
                        activityRef.mSingleAccountApp
                            .getCurrentAccountAsync(CurrentAccountListener(activityRef))
                    }

                    AppState.LoginProvider.GOOGLE -> activityRef.startGoogleSignIn()

                    null -> println("invalid standalone type")

                    else -> {}
                }

            }

            // Id 6 for EditProfile: true submits the profile update, and false leaves the screen
            // through onBackPressed. Inside apply the receiver is profileViewModel, so
            // expertiseTagIds and repository are read from it. The request body is a JSON object
            // with two keys. "description" holds the name input's text, and "expertise_tags" holds
            // one array element per tag id, so two ids give a two-element array.
            6 -> {
                val state = value as Boolean
                val editProfileActivity = owner as EditProfile
                when (state) {

                    true -> {

                        editProfileActivity
                            .profileViewModel.apply {
                                val bio = editProfileActivity.binding?.nameInput?.text.toString()
                                val gson = Gson()
                                val bodymap = JsonObject()
                                // Gson's toJsonTree returns JsonNull for a null input, and
                                // asJsonArray throws IllegalStateException for anything that is
                                // not a JSON array. expertiseTagIds must therefore be a non-null
                                // collection or array when true is emitted.
                                val tagArray = gson.toJsonTree(expertiseTagIds)
                                    .asJsonArray  // Convert the expertise tags to a JSON array
                                bodymap.addProperty("description", bio)
                                bodymap.add("expertise_tags", tagArray)
                                // The update response is observed with the activity as lifecycle
                                // owner and routed to EditProfileObserver kind 1. This branch does
                                // not wait for it and returns at once.
                                callAPI {
                                    repository.updateProfile(bodymap)
                                }
                                    .observe(
                                        editProfileActivity, EditProfileObserver(
                                            editProfileActivity, 1
                                        )
                                    )
                            }
                    }

                    false -> editProfileActivity.onBackPressed()
                }
            }

            // Id 7 for ProfileAchievementActivity: when the value is true and the view model holds
            // badgeArgs, AchievementsActivity is started with badgeArgs added as extras. A false
            // value, or null badgeArgs, starts nothing.
            7 -> {
                val clected = value as Boolean
                val activity = owner as ProfileAchievementActivity
                when {
                    clected -> activity.viewModel.badgeArgs?.also { badgeArgs ->
                        activity.startActivity(
                            Intent(
                                activity, AchievementsActivity::class.java
                            ).putExtras(badgeArgs)
                        )
                    }
                }
            }

            // Handles the leaderboard rank for LeaderBoardActivity. LOADING and SUCCESS both call
            // show(). ERROR and a null resource reach the empty else arm, so a failure changes
            // nothing here. On success the pull-to-refresh indicator is stopped, and the rank
            // header and list are set up before the paging pieces start.
            8 -> {
                val res = value as Resource<ApiResponse<LeaderBoardRank>>?
                val activity = owner as LeaderBoardActivity
                when (res?.status) {
                    Status.LOADING -> activity.show()
                    Status.SUCCESS -> {
                        activity.apply {

                            // On success the rank is stored before bindRankData and
                            // setupRecyclerView read it.
                            leaderBoardRank = res.data?.result
                            binding?.refreshLayout?.isRefreshing = false
                            bindRankData()
                            setupRecyclerView()
                            show()
                            leaderboardAdapter.addLoadStateListener(CallbackHandler(this, 4))
                            // The load-state listener is added before this coroutine is launched.
                            // LoadDataContinuation runs in the activity's lifecycleScope, which is
                            // cancelled when the activity is destroyed. this@apply names the
                            // activity, because inside launch a bare this would be the
                            // CoroutineScope.
                            lifecycleScope.launch { LoadDataContinuation(this@apply) }
                        }
                    }

                    else -> {}
                }
            }

            // Handles course details for MyCourseDetailsActivity. SUCCESS shows the content frame
            // and stores the detail in courseViewModel. It then picks one banner layout from the
            // lock and learning-path flags, sets the feedback header button, and either saves tab
            // state or shows the learn fragment. Last, it may show a feedback toast. ERROR treats
            // code 400, which swaps in an empty-state card, apart from other failures, which only
            // show a toast.
            9 -> {
                val resource = value as Resource<ApiResponse<CourseDetailResponse>?>?
                val activity = owner as MyCourseDetailsActivity
                when (resource?.status) {
                    Status.LOADING -> activity.showLoading()
                    Status.SUCCESS -> {
                        activity.dismissLoading()
                        activity.binding?.frameLayout?.visibility =
                            View.VISIBLE
                        val data = resource.data
                        if (data != null) {
                            // data.result is cast to CourseDetailResponse, and a null result makes
                            // that cast throw, so a SUCCESS with non-null data must carry a
                            // result. An "instructor_led" type hides contentLayout and shows
                            // hiddenLayout. The archived check further down can make contentLayout
                            // visible again, so an archived instructor-led course ends with both
                            // layouts shown.
                            if ((data.result as CourseDetailResponse).type != null) {
                                if ((data.result as CourseDetailResponse).type == "instructor_led") {
                                    activity.binding?.hiddenLayout?.visibility =
                                        View.VISIBLE
                                    activity.binding?.contentLayout?.visibility =
                                        View.GONE
                                }
                            }
                            // courseDetail is assigned before every read below, so all later
                            // checks see this response rather than an older detail.
                            activity.courseViewModel.courseDetail = data.result
                            activity.binding?.authorText?.text =
                                activity.courseViewModel.courseDetail?.name
                            var pre = ""
                            val lockedList = activity.lockedList
                            // Only the first matching case of this chain runs. A locked course
                            // with hasLearningPathPrerequisite false shows lockedLayout. A true
                            // hasLearningPathPrerequisite takes the next case, whatever the other
                            // flags are. A learning-path course with that flag false takes the
                            // third case. The flags are compared with == true or == false, so null
                            // matches neither: isLocked true with hasLearningPathPrerequisite null
                            // skips the first case.
                            if (activity.courseViewModel.courseDetail?.isLocked == true
                                && activity.courseViewModel.courseDetail?.hasLearningPathPrerequisite == false
                            ) {
                                activity.binding?.lockedLayout?.visibility =
                                    View.VISIBLE
                            } else if (activity.courseViewModel.courseDetail?.hasLearningPathPrerequisite == true) {
                                // This case covers a course behind learning-path prerequisites. It
                                // sets pendingNavigation and shows archivedLayout with the lock
                                // icon hidden. The title is recolored to purple_200 and given new
                                // top and bottom margins.
                                activity.pendingNavigation = true
                                activity.binding?.archivedLayout?.visibility =
                                    View.VISIBLE
                                activity.binding?.lockIcon?.visibility =
                                    View.GONE
                                activity.binding?.titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        activity,
                                        R.color.purple_200,
                                    )
                                )
                                // The title's layout params are cast to MarginLayoutParams, so a
                                // null binding or titleText makes the cast of null throw.
                                // setMargins takes pixels, so the 40 top and 10 bottom margins are
                                // not scaled for screen density.
                                val layoutParams =
                                    activity.binding?.titleText?.layoutParams as ViewGroup.MarginLayoutParams
                                layoutParams.setMargins(
                                    0,
                                    40,
                                    0,
                                    10
                                )
                                activity.binding?.titleText?.layoutParams = layoutParams
                                // The header button is shown only when feedback exists, has not
                                // been submitted, and the course is completed, for example
                                // hasFeedback true, hasFeedbackBeenSubmitted false and
                                // isCourseCompleted true. Any other combination, including a null
                                // flag, hides it. The same rule runs again after the chain for
                                // every course.
                                if (activity.courseViewModel.courseDetail?.hasFeedbackBeenSubmitted == false && activity.courseViewModel.courseDetail?.hasFeedback == true
                                    && activity.courseViewModel.courseDetail?.isCourseCompleted == true
                                ) {
                                    activity.binding?.headerButton?.visibility =
                                        View.VISIBLE
                                } else {
                                    activity.binding?.headerButton?.visibility =
                                        View.GONE
                                }
                                val prerequisites =
                                    activity.courseViewModel.courseDetail?.learningPathPrerequisite
                                // A non-empty prerequisite list and an empty one both set
                                // lockMessage1 as the title. A null list leaves the title text
                                // unchanged.
                                if (prerequisites != null) {
                                    if (prerequisites.isNotEmpty()) {
                                        var concatenatedValues = ""
                                        for (course in prerequisites) {
                                            concatenatedValues =
                                                concatenatedValues + course.lpName + ", "
                                        }

                                        if (concatenatedValues.length > 0) {
                                            StringUtils2.truncateTo(2, concatenatedValues)
                                        }

                                        activity.binding?.titleText?.text =
                                            activity.getString(R.string.lockMessage1)
                                    } else {
                                        activity.binding?.titleText?.text =
                                            activity.getString(R.string.lockMessage1)
                                    }
                                }
                                // A null prerequisite list adds no rows.
                                lockedList.clear()
                                // lockedList is the activity's own list, and clearing it first
                                // keeps a repeated success from appending the same prerequisites
                                // twice. Each row copies only lpId and lpName into a new
                                // LearningPathPrerequisite. parentType is set only when at least
                                // one prerequisite exists.
                                for (prerequisit in prerequisites.orEmpty()) {
                                    pre = pre + prerequisit.lpName + ", "
                                    prerequisit.lpId.toString()
                                    if (pre.length > 0) {
                                        pre = StringUtils2.truncateTo(2, pre)
                                    }
                                    val lpId = prerequisit.lpId
                                    val lpName2 = prerequisit.lpName
                                    arrayListOf<LearningPathPrerequisite>()
                                    activity.lockedAdapter.parentType = "hasLearningPathPrerequisite"
                                    lockedList.add(
                                        LearningPathPrerequisite(
                                            lpId,
                                            lpName2,
                                        ),
                                    )
                                }
                                // The list handed to setPrerequisites is activity.lockedList
                                // itself. The call is made even when that list is empty.
                                activity.lockedAdapter.setPrerequisites(
                                    lockedList,
                                )
                            } else if (activity.courseViewModel.courseDetail?.isLearningPathCourse == true
                                && activity.courseViewModel.courseDetail?.hasLearningPathPrerequisite == false
                            ) {
                                // This case covers a learning-path course without prerequisites.
                                // It sets extrasLoaded instead of pendingNavigation and shows
                                // archivedLayout with the learning-path banner background. The
                                // title becomes learning_path_courses_some or
                                // learning_path_courses_none depending on whether
                                // learningPathCourse has entries. A null list leaves the title
                                // unchanged.
                                activity.extrasLoaded = true
                                activity.binding?.archivedLayout?.visibility =
                                    View.VISIBLE
                                activity.binding?.lockIcon?.visibility =
                                    View.GONE
                                activity.binding?.titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        activity,
                                        R.color.purple_200,
                                    )
                                )
                                activity.binding?.archivedLayout?.setBackgroundResource(R.drawable.bg_learning_path_banner)
                                val pathCourses = activity.courseViewModel.courseDetail?.learningPathCourse
                                if (pathCourses != null) {
                                    if (pathCourses.isNotEmpty()) {
                                        var outgoing = ""
                                        for (path in activity.courseViewModel.courseDetail?.learningPathCourse!!) {
                                            outgoing = outgoing + path.lpName + ", "
                                        }
                                        if (outgoing.length > 0) {
                                            StringUtils2.truncateTo(2, outgoing)
                                        }
                                        activity.binding?.titleText?.text =
                                            activity.getString(R.string.learning_path_courses_some)
                                    } else {
                                        activity.binding?.titleText?.text =
                                            activity.getString(R.string.learning_path_courses_none)
                                    }
                                }
                                // The same clear-and-refill of lockedList builds rows from
                                // learningPathCourse instead of the prerequisite list. Unlike the
                                // prerequisite case, lockedAdapter.parentType is not set here.
                                lockedList.clear()
                                // A null learningPathCourse list adds no rows.
                                for (prerequisite in pathCourses.orEmpty()) {
                                    pre = pre + prerequisite.lpName + ", "
                                    prerequisite.lpId.toString()
                                    if (pre.isNotEmpty()) {
                                        pre = StringUtils2.truncateTo(2, pre)
                                    }
                                    val lpId = prerequisite.lpId
                                    val lpName2 = prerequisite.lpName
                                    arrayListOf<LearningPathPrerequisite>()
                                    activity.courseViewModel.courseDetail?.isLearningPathCourse
                                    lockedList.add(
                                        LearningPathPrerequisite(
                                            lpId,
                                            lpName2,
                                        ),
                                    )
                                }
                                activity.lockedAdapter.setPrerequisites(
                                    lockedList,
                                )
                            } else if (activity.courseViewModel.courseDetail?.hasLearningPathPrerequisite == true
                                && activity.courseViewModel.courseDetail?.isLearningPathCourse == true
                            ) {
                                activity.pendingNavigation = true
                                activity.binding?.archivedLayout?.visibility =
                                    View.VISIBLE
                                activity.binding?.titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        activity,
                                        R.color.purple_200,
                                    )
                                )
                                // Besides the steps of the prerequisite case, this case sets a
                                // theme_faded background on the title. It leaves the lock icon's
                                // visibility and the title margins untouched.
                                activity.binding?.titleText?.setBackgroundColor(
                                    ContextCompat.getColor(
                                        activity,
                                        R.color.theme_faded,
                                    )
                                )
                                val prerequisites =
                                    activity.courseViewModel.courseDetail?.learningPathPrerequisite
                                if (prerequisites != null) {
                                    if (prerequisites.isNotEmpty()) {
                                        var messageText = ""
                                        for (course in prerequisites) {
                                            messageText = messageText + course.lpName + ", "
                                        }
                                        if (messageText.length > 0) {
                                            StringUtils2.truncateTo(2, messageText)
                                        }
                                        activity.binding?.titleText?.text =
                                            activity.getString(R.string.lockMessage1)
                                    } else {
                                        activity.binding?.titleText?.text =
                                            activity.getString(R.string.lockMessage1)
                                    }
                                }
                                lockedList.clear()
                                for (prerequisit in prerequisites.orEmpty()) {
                                    pre = pre + prerequisit.lpName + ", "
                                    prerequisit.lpId.toString()
                                    if (pre.length > 0) {
                                        pre = StringUtils2.truncateTo(2, pre)
                                    }

                                    val lpId = prerequisit.lpId
                                    val lpName2 = prerequisit.lpName
                                    arrayListOf<LearningPathPrerequisite>()
                                    activity.courseViewModel.courseDetail?.isLearningPathCourse
                                    lockedList.add(
                                        LearningPathPrerequisite(
                                            lpId,
                                            lpName2,
                                        ),
                                    )
                                }
                                activity.lockedAdapter.setPrerequisites(
                                    lockedList,
                                )
                            } else if (activity.course?.isLocked == true
                                && activity.courseViewModel.courseDetail?.hasLearningPathPrerequisite != true && activity.courseViewModel.courseDetail?.isLearningPathCourse == true
                            ) {
                                // The last case reads isLocked from activity.course, not from
                                // courseDetail, and requires hasLearningPathPrerequisite not to be
                                // true, so it matches when that flag is null. For example,
                                // isLocked true on the course, a null prerequisite flag and
                                // isLearningPathCourse true show lockedLayout.
                                activity.binding?.lockedLayout?.visibility =
                                    View.VISIBLE
                            }
                            // An archived course always ends with contentLayout visible, whichever
                            // banner case ran above.
                            if (activity.courseViewModel.courseDetail?.isArchived == true) {
                                activity.binding?.contentLayout?.visibility =
                                    View.VISIBLE
                            }
                            // When the learn tab is active, the saved bundle for the selected tab
                            // goes to the shared sharedInstance. If that listener is null, nothing
                            // is delivered. Otherwise the learn fragment is shown.
                            if (activity.learnTabActive) {
                                val savedState = activity
                                    .courseViewModel
                                    .createPositionBundle(activity.selectedTabIndex)
                                MyCourseDetailsActivity.sharedInstance?.saveState(savedState)
                            } else {
                                activity.showLearnFragment()
                            }
                            // Recomputed after the chain for every course, this assignment decides
                            // the header button's final visibility and overrides what the
                            // prerequisite case set.
                            if (activity.courseViewModel.courseDetail?.hasFeedbackBeenSubmitted == false && activity.courseViewModel.courseDetail?.hasFeedback == true
                                && activity.courseViewModel.courseDetail?.isCourseCompleted == true
                            ) {
                                activity.binding?.headerButton?.visibility =
                                    View.VISIBLE
                            } else {
                                activity.binding?.headerButton?.visibility =
                                    View.GONE
                            }
                            // Toasts appear only when activity.feedbackId is true. Feedback that
                            // exists and was already submitted gives feedback_submitted_msg, and
                            // no feedback gives no_feedback_questions. A null hasFeedback, or
                            // feedback present but not submitted, shows nothing.
                            if ((data.result as CourseDetailResponse).hasFeedback == true
                                && (data.result as CourseDetailResponse).hasFeedbackBeenSubmitted == true
                                && activity.feedbackId == true
                            ) {

                                CommonUtils.showCoordinatorToast(
                                    activity,
                                    activity.getString(R.string.feedback_submitted_msg),
                                )
                            }
                            if ((data.result as CourseDetailResponse).hasFeedback == false && activity.feedbackId == true) {
                                CommonUtils.showCoordinatorToast(
                                    activity,
                                    activity.getString(R.string.no_feedback_questions),
                                )
                            }
                        }
                    }

                    Status.ERROR -> {
                        activity.dismissLoading()
                        // Code 400 replaces the screen with the profile card's empty state. The
                        // card shows a components illustration, the component_issue title, the
                        // contact text, and an image loaded from the "image" preference, falling
                        // back to an empty string when none is stored.
                        if (resource.code == 400) {
                            activity.binding?.profileCard?.rootLayout?.visibility =
                                View.VISIBLE
                            activity.binding?.profileCard?.badgeImage?.setImageResource(R.drawable.svg_empty_state_components)
                            activity.binding?.profileCard?.titleText?.text =
                                activity.getString(R.string.component_issue)
                            activity.binding?.profileCard?.subtitleText?.setText(
                                activity
                                    .getString(R.string.contact)
                            )
                            activity.binding?.profileCard?.avatarImage?.let {
                                loadCircle(
                                    it,
                                    PreferencesHelper.getString("image", "")
                                )
                            }
                        } else {
                            // For other failures the toast text is picked in order: the value at
                            // index 0 of resource.headers when headers exist, then the error
                            // message when it is non-empty, then the generic error string. Headers
                            // win over the error message even when both are present.
                            val headers = resource.headers
                            if (headers != null) {
                                CommonUtils.showToast(
                                    activity,
                                    headers.value(0),
                                )
                            } else {
                                val message = resource.error?.message
                                if (!message.isNullOrEmpty()) {
                                    CommonUtils.showToast(
                                        activity,
                                        message,
                                    )
                                } else {
                                    CommonUtils.showToast(activity, activity.getString(R.string.error))
                                }
                            }
                        }
                    }

                    else -> { /* no action */
                    }
                }
            }

            // Loads the course for LearnFragment. The course field is replaced by the result,
            // which may be null. applyCompletionState runs on the course before the adapter is
            // filled, so the units are read after that call. The adapter's primaryUnits is cleared
            // and refilled, lastVisitedUnit is set from lastVisitedUnitCourse, and every row is
            // redrawn. A null structurePrimaryList or a null adapter keeps the old rows.
            10 -> {
                val res = value as Resource<ApiResponse<CourseDetailResponse>>?
                val frag = owner as LearnFragment
                when (res?.status) {
                    Status.LOADING -> frag.showLoading()
                    Status.SUCCESS -> {
                        frag.dismissLoading()
                        frag.course = res.data?.result

                        frag.course?.let { it.applyCompletionState() }
                        // populate adapter
                        frag.course?.structurePrimaryList?.let {
                            val list = frag.course?.lastVisitedUnitCourse
                            frag.adapter?.apply {
                                primaryUnits.clear()
                                primaryUnits.addAll(it)
                                lastVisitedUnit = list
                                notifyDataSetChanged()
                            }
                        }
                    }

                    // Progress is always dismissed on failure, but without an attached context no
                    // toast is shown.
                    Status.ERROR -> {
                        frag.dismissLoading()
                        frag.context?.let {
                            CommonUtils.showToast(
                                it, frag.getString(R.string.error)
                            )
                        }
                    }

                    else -> { /* no action */
                    }
                }
            }

            11 -> {
                val res = value as Resource<ApiResponse<LearningPathActivityResult?>>
                val activity = owner as TodoActivityDetails
                when (res.status) {
                    Status.LOADING -> activity.show()
                    Status.SUCCESS -> {
                        EventBus.getDefault().post(ReloadData(true))
                        activity.dismiss()
                        activity.binding?.titleText?.visibility =
                            View.GONE
                        activity.binding?.includedHeader?.bottomLayout?.visibility =
                            View.VISIBLE
                        activity.binding?.includedHeader?.messageText?.let { completedOn ->
                            completedOn.text = activity.getString(R.string.completedOn) + " " +
                                    TimeUtils.reformatDate(
                                        res.data?.result?.completedOn,
                                        "yyyy-MM-dd",
                                        "dd MMM yyyy"
                                    )
                        }
                    }

                    // ERROR shows the server message when it is non-empty, otherwise the generic
                    // error string.
                    Status.ERROR -> {
                        activity.dismiss()
                        val message = res.error?.message
                        if (!message.isNullOrEmpty()) {
                            CommonUtils.showToast(activity, message)
                        } else {
                            CommonUtils.showToast(activity, activity.getString(R.string.error))
                        }
                    }

                    else -> {}
                }
            }

            // Loads the assigned-by list for AllTodoFragment2. On success the list is logged as
            // JSON under the tag "Tag" and stored in the view model. A null assignedBy keeps the
            // previous list. The value itself must be non-null, because the cast has no question
            // mark.
            12 -> (value as Resource<ApiResponse<AssignedResponse>>).let { res ->
                val fragment = owner as AllTodoFragment2
                when (res.status) {
                    Status.SUCCESS -> {
                        fragment.dismissLoading()
                        res.data?.result?.assignedBy?.let { assignedList ->
                            Log.d("Tag", "callAssignedList: " + Gson().toJson(assignedList))
                            fragment.viewModel.assignedByList = assignedList
                        }
                        res.data?.result?.assignedBy
                    }
                    Status.ERROR -> fragment.dismissLoading()
                    Status.LOADING -> fragment.showLoading()
                    else -> {}
                }
            }

            // Loads event filter tags for EventsFragment. SUCCESS and ERROR both set eventsReady
            // and call maybeRefresh, so the fragment goes on whether or not the tags loaded. A
            // null result keeps the earlier filterTags.
            13 -> (value as Resource<ApiResponse<List<FilterTags>>>?)?.let { res ->
                val fragment = owner as EventsFragment
                when (res.status) {
                    Status.SUCCESS -> {
                        res.data?.result?.let {
                            fragment.viewModel.filterTags = it
                        }
                        fragment.eventsReady = true
                        fragment.maybeRefresh()
                    }
                    Status.ERROR -> {
                        fragment.dismissLoading()
                        fragment.eventsReady = true
                        fragment.maybeRefresh()
                    }
                    Status.LOADING -> fragment.showLoading()
                    else -> {}
                }
            }

            // Handles snippet completion for SnippetDetailActivity in the same way as the to-do
            // activity case. SUCCESS hides progress, posts ReloadData(true) on the default
            // EventBus, hides subtitleText and shows the toolbar's contentLayout. ERROR shows the
            // message or the generic error string.
            14 -> {
                val res = value as Resource<ApiResponse<LearningPathActivityResult?>>
                val activity = owner as SnippetDetailActivity
                when (res.status) {
                    Status.LOADING -> activity.show()
                    Status.SUCCESS -> {
                        activity.dismiss()
                        EventBus.getDefault()
                            .post(ReloadData(true))
                        activity.binding?.subtitleText?.visibility =
                            View.GONE
                        activity.binding?.toolbarBinding?.contentLayout?.visibility =
                            View.VISIBLE
                    }

                    Status.ERROR -> {
                        activity.dismiss()
                        val message = res.error?.message

                        // Check if the message is not empty
                        if (!message.isNullOrEmpty()) {
                            CommonUtils.showToast(activity, message)
                        } else {
                            // Handle case when message is null or empty
                            CommonUtils.showToast(activity, activity.getString(R.string.error))
                        }
                    }

                    else -> {}
                }
            }

            // Loads an existing to-do into AddCourseFragment's form. Inside run the receiver is
            // the fragment, so binding, isEditTodo, courseName and courseId are its members. The
            // title reads edit_todo only when isEditTodo is exactly true, so null counts as add.
            // The checkbox is checked only when isMandatory is true, and the due date is rewritten
            // from yyyy-MM-dd to MM/dd/yyyy. The course name comes from the fragment, not the
            // response.
            15 -> (value as Resource<ApiResponse<TodoDetails>?>).let { res ->
                val fragment = owner as AddCourseFragment
                when (res.status) {
                    Status.SUCCESS -> {
                        fragment.dismissLoading()
                        res.data?.result?.let { result ->
                            fragment.run {
                                binding?.coordinator?.visibility = View.VISIBLE
                                if (isEditTodo == true) {
                                    binding?.titleText?.text =
                                        getString(R.string.edit_todo)
                                } else {
                                    binding?.titleText?.text =
                                        getString(R.string.add_todo)
                                }
                                binding?.editText?.setText(courseName)
                                binding?.checkBox?.isChecked = result.isMandatory == true
                                binding?.actionText?.text =
                                    TimeUtils.reformatDate(result.dueDate, "yyyy-MM-dd", "MM/dd/yyyy")
                                courseId = result.courseId
                                // The course field is disabled after being filled, so the user
                                // cannot type into it while the stored courseId is kept from the
                                // response.
                                binding?.editText?.isEnabled = false
                            }
                        }
                    }

                    // Toasts need an attached context, so a detached fragment shows no message.
                    Status.ERROR -> {
                        fragment.dismissLoading()
                        val message = res.error?.message

                        if (!message.isNullOrEmpty()) {
                            fragment.context?.let { ctx ->
                                CommonUtils.showToast(ctx, message)
                            }
                        } else {
                            fragment.context?.let { ctx ->
                                CommonUtils.showToast(
                                    ctx, fragment.getString(R.string.error)
                                )
                            }
                        }
                    }

                    Status.LOADING -> fragment.showLoading()
                    else -> {}
                }
            }

            // Handles the assignment result for AssignCourseDialogFragment. The value is read as
            // Resource<*> because only status and error are used. On success, assigned_success is
            // shown as a simple toast when a context exists, and then the dialog is dismissed. On
            // error the dialog stays open and the toast goes through the host activity.
            16 -> (value as Resource<*>?)?.let { res ->
                val fragment = owner as AssignCourseDialogFragment
                when (res.status) {
                    Status.SUCCESS -> {
                        fragment.dismissLoading()
                        fragment.context?.let { ctx ->
                            CommonUtils.showSimpleToast(
                                ctx,
                                fragment.getString(R.string.assigned_success)
                            )
                        }
                        fragment.dismiss()
                    }

                    Status.ERROR -> {
                        fragment.dismissLoading()
                        val message = res.error?.message

                        // Check if the message is not empty
                        if (!message.isNullOrEmpty()) {
                            fragment.activity?.let {
                                CommonUtils.showToast(it, message)
                            }
                        } else {
                            // Handle case when message is null or empty
                            fragment.activity?.let {
                                CommonUtils.showToast(it, fragment.getString(R.string.error))
                            }
                        }
                    }

                    Status.LOADING -> fragment.showLoading()
                    else -> {}
                }
            }

            // Loads the user list for AssignEventFragment. A null result on success only hides
            // progress and keeps the earlier adapter. Error toasts go through the host activity
            // and are skipped when the fragment is detached.
            17 -> (value as Resource<ApiResponse<ArrayList<UsersList>>>?)?.let { res ->
                val fragment = owner as AssignEventFragment
                when (res.status) {
                    Status.SUCCESS -> {
                        fragment.dismissLoading()
                        res.data?.result?.let {
                            // Each success builds a new adapter on a copy of the result list, with
                            // selection routed through ViewObserverLambda kind 25. requireContext
                            // throws if the fragment is detached.
                            fragment.adapter = UsersAdapter(
                                ArrayList(it), "event",
                                ViewObserverLambda(fragment, 25)
                            )
                            fragment.binding?.recyclerView?.apply {
                                layoutManager = WrapContentLinearLayoutManager(fragment.requireContext())
                                adapter = fragment.adapter
                            }
                        }
                    }

                    Status.ERROR -> {
                        fragment.dismissLoading()
                        val message = res.error?.message

                        // Check if the message is not empty
                        if (!message.isNullOrEmpty()) {
                            fragment.activity?.let {
                                CommonUtils.showToast(it, message)
                            }
                        } else {
                            // Handle case when message is null or empty
                            fragment.activity?.let {
                                CommonUtils.showToast(it, fragment.getString(R.string.error))
                            }
                        }
                    }

                    Status.LOADING -> fragment.showLoading()
                    else -> {}
                }
            }

            // Follows the same flow for AssignSnippetFragment, but binds to recDetails instead of
            // recyclerView.
            18 -> (value as Resource<ApiResponse<ArrayList<UsersList>>>?)?.let { res ->
                val fragment = owner as AssignSnippetFragment
                when (res.status) {
                    Status.SUCCESS -> {
                        fragment.dismissLoading()
                        res.data?.result?.let {
                            // The same rebuild applies here, with the "snippet" type and
                            // ViewObserverLambda kind 26.
                            fragment.adapter = UsersAdapter(
                                ArrayList(it), "snippet",
                                ViewObserverLambda(fragment, 26)
                            )
                            fragment.binding?.recDetails?.apply {
                                layoutManager = WrapContentLinearLayoutManager(fragment.requireContext())
                                adapter = fragment.adapter
                            }
                        }
                    }

                    Status.ERROR -> {
                        fragment.dismissLoading()
                        val message = res.error?.message

                        // Check if the message is not empty
                        if (!message.isNullOrEmpty()) {
                            fragment.activity?.let {
                                CommonUtils.showToast(it, message)
                            }
                        } else {
                            // Handle case when message is null or empty
                            fragment.activity?.let {
                                CommonUtils.showToast(it, fragment.getString(R.string.error))
                            }
                        }
                    }

                    Status.LOADING -> fragment.showLoading()
                    else -> {}
                }
            }

            // Handles global search results for SearchResultsFragment. On success, six fixed views
            // are made visible, and each section that has data gives its adapter the list, the
            // query and a full redraw. Section click listeners are then attached, layouts are
            // chosen by which sections are present, and topic chips are rebuilt. ERROR shows
            // emptyLayout and hides the content and root layouts.
            19 -> (value as Resource<ApiResponse<GlobalSearchData>?>).let { res ->
                val fragment = owner as SearchResultsFragment
                when (res.status) {
                    Status.SUCCESS -> {
                        fragment.dismissLoading()
                        // These six views are shown on every success, even when the sections they
                        // sit in are hidden below.
                        fragment.binding.emailText.visibility = View.VISIBLE
                        fragment.binding.locationText.visibility = View.VISIBLE
                        fragment.binding.titleText.visibility = View.VISIBLE
                        fragment.binding.summaryText.visibility = View.VISIBLE
                        fragment.binding.phoneText.visibility = View.VISIBLE
                        fragment.binding.nameText.visibility = View.VISIBLE
                        res.data?.result?.let { result ->
                            result.events?.let {
                                // The events adapter always receives searchQuery, which may be
                                // null. The course and snippet adapters below are updated only
                                // when searchQuery is non-null, so with a null query those two
                                // keep their earlier items.
                                fragment.allEventAdapter.apply {
                                    items = it
                                    query = fragment.searchQuery
                                    notifyDataSetChanged()
                                }
                                // A section's extra control appears only above three items: four
                                // events show sectionSubtitle, and three or fewer hide it. A null
                                // section list skips both the adapter update and this toggle, so
                                // the control keeps its earlier visibility. The same threshold
                                // applies to course, learning path, book and snippet below.
                                if (result.events.size > 3)
                                    fragment.binding.sectionSubtitle.visibility = View.VISIBLE
                                else
                                    fragment.binding.sectionSubtitle.visibility = View.GONE
                            }

                            result.course?.let {
                                if (result.course.size > 3)
                                    fragment.binding.sectionTitle.visibility = View.VISIBLE
                                else
                                    fragment.binding.sectionTitle.visibility = View.GONE

                                fragment.searchQuery?.let { query ->
                                    fragment.allCourseAdapter.apply {
                                        items = it
                                        this.query = query
                                        notifyDataSetChanged()
                                    }
                                }
                            }
                            result.learningPath?.let {
                                if (result.learningPath.size > 3)
                                    fragment.binding.sectionHint.visibility = View.VISIBLE
                                else
                                    fragment.binding.sectionHint.visibility = View.GONE

                                fragment.allSearchLearningPathAdapter.apply {
                                    items = it
                                    this.query = fragment.searchQuery
                                    notifyDataSetChanged()
                                }
                            }
                            result.book?.let {
                                if (result.book.size > 3)
                                    fragment.binding.websiteText.visibility = View.VISIBLE
                                else
                                    fragment.binding.websiteText.visibility = View.GONE

                                fragment.allBookAdapter.apply {
                                    items = it
                                    this.query = fragment.searchQuery
                                    notifyDataSetChanged()
                                }
                            }
                            result.snippet?.let {
                                if (result.snippet.size > 3)
                                    fragment.binding.sectionFooter.visibility = View.VISIBLE
                                else
                                    fragment.binding.sectionFooter.visibility = View.GONE

                                fragment.searchQuery?.let { query ->
                                    fragment.allSnippetAdapter.apply {
                                        items = it
                                        this.query = query
                                        notifyDataSetChanged()
                                    }
                                }
                            }
                            // setOnClickListener replaces any earlier listener, so reattaching on
                            // each success does not stack handlers. The listener and its argument
                            // differ per control: sectionNote uses SearchRetryClickListener 1.
                            // sectionSubtitle and sectionHint use SearchTabClickListener 1 and 0.
                            // sectionTitle, websiteText and sectionFooter use
                            // SearchFilterClickListener 2, 0 and 1.
                            fragment.binding.sectionNote.setOnClickListener(SearchRetryClickListener(fragment, 1))

                            fragment.binding.sectionSubtitle.setOnClickListener(SearchTabClickListener(fragment, 1))

                            fragment.binding.sectionTitle.setOnClickListener(SearchFilterClickListener(fragment, 2))

                            fragment.binding.sectionHint.setOnClickListener(SearchTabClickListener(fragment, 0))

                            fragment.binding.websiteText.setOnClickListener(SearchFilterClickListener(fragment, 0))

                            fragment.binding.sectionFooter.setOnClickListener(SearchFilterClickListener(fragment, 1))

                            // rootLayout replaces the content only when topics are null or empty
                            // and all five other sections are null; an empty but non-null list
                            // still counts as present. For example, events = [] with every other
                            // section null shows contentLayout with experienceLayout hidden,
                            // because the per-section checks use isNullOrEmpty. emptyLayout is
                            // hidden in both cases and is shown only on ERROR.
                            if ((result.topics.isNullOrEmpty() && result.snippet == null && result.events == null && result.course == null
                                        && result.learningPath == null && result.book == null)
                            ) {
                                fragment.binding.contentLayout.visibility = View.GONE
                                fragment.binding.emptyLayout.visibility = View.GONE
                                fragment.binding.rootLayout.visibility = View.VISIBLE
                            } else {
                                fragment.binding.contentLayout.visibility = View.VISIBLE
                                fragment.binding.emptyLayout.visibility = View.GONE
                                fragment.binding.rootLayout.visibility = View.GONE

                                // Check each section and show views with data
                                if (result.topics.isNullOrEmpty()) {
                                    fragment.binding.interestsLayout.visibility = View.GONE
                                } else {
                                    fragment.binding.interestsLayout.visibility = View.VISIBLE
                                }

                                if (result.events.isNullOrEmpty()) {
                                    fragment.binding.experienceLayout.visibility = View.GONE
                                } else {
                                    fragment.binding.experienceLayout.visibility = View.VISIBLE
                                }

                                if (result.course.isNullOrEmpty()) {
                                    fragment.binding.certLayout.visibility = View.GONE
                                } else {
                                    fragment.binding.certLayout.visibility = View.VISIBLE
                                }

                                if (result.learningPath.isNullOrEmpty()) {
                                    fragment.binding.projectsLayout.visibility = View.GONE
                                } else {
                                    fragment.binding.projectsLayout.visibility = View.VISIBLE
                                }

                                if (result.snippet.isNullOrEmpty()) {
                                    fragment.binding.languagesLayout.visibility = View.GONE
                                } else {
                                    fragment.binding.languagesLayout.visibility = View.VISIBLE
                                }

                                if (result.book.isNullOrEmpty()) {
                                    fragment.binding.skillsLayout.visibility = View.GONE
                                } else {
                                    fragment.binding.skillsLayout.visibility = View.VISIBLE
                                }

                            }
                        }

                        // Chips are rebuilt from scratch, and removeAllViews runs first so a
                        // repeated success does not append a second set. A null topics list skips
                        // this block, so the chips from an earlier search stay.
                        res.data?.result?.topics?.let { topics ->
                            fragment.binding.tagGroup.removeAllViews()

                            // Show the "More" button and limit the chips to 8 when there are 8 or more topics
                            var count = 8
                            // With 12 topics, count stays 8, sectionNote is visible, and topics 0
                            // to 7 get chips. With 5 topics, count becomes 5 and sectionNote is
                            // hidden.
                            if (topics.size >= 8) {
                                fragment.binding.sectionNote.visibility = View.VISIBLE
                            } else {
                                fragment.binding.sectionNote.visibility = View.GONE
                                count = topics.size
                            }

                            // Add topic chips
                            if (topics.isEmpty()) {
                                fragment.binding.tagGroup.visibility = View.GONE
                            } else {
                                fragment.binding.tagGroup.visibility = View.VISIBLE
                                for (index in 0 until count) {
                                    val topic = topics[index]
                                    // Each chip calls requireContext, which throws if the fragment
                                    // is detached when the response arrives. The listener is set
                                    // after the chip is added, and the chip itself is passed to
                                    // MultiClickListener kind 23.
                                    val chip = Chip(fragment.requireContext())
                                    chip.text = topic.tag
                                    chip.setTextColor(
                                        ContextCompat.getColor(fragment.requireContext(), R.color.theme_black)
                                    )
                                    chip.chipBackgroundColor =
                                        ContextCompat.getColorStateList(fragment.requireContext(), R.color.chip)
                                    chip.setTextAppearanceResource(R.style.ChipTextSize)
                                    chip.setEnsureMinTouchTargetSize(false)
                                    fragment.binding.tagGroup.addView(chip)
                                    chip.setOnClickListener(MultiClickListener(23, fragment, chip))
                                }
                            }
                        }
                    }

                    // A failure shows only emptyLayout, unlike the rootLayout shown for a
                    // successful search that has no sections.
                    Status.ERROR -> {
                        fragment.dismissLoading()
                        fragment.binding.contentLayout.visibility = View.GONE
                        fragment.binding.emptyLayout.visibility = View.VISIBLE
                        fragment.binding.rootLayout.visibility = View.GONE
                    }

                    Status.LOADING -> fragment.showLoading()
                    else -> {}
                }
            }

            // Handles topic landing data for EvneBexFragment. Every section view is first made
            // visible, then each section whose count is 0 or whose list is null or empty is hidden
            // again. Resetting first means a section hidden by an earlier response comes back when
            // the new response has data for it.
            20 -> (value as Resource<ApiResponse<EvneBex>?>).let { res ->
                val fragment = owner as EvneBexFragment
                when (res.status) {
                    Status.SUCCESS -> {
                        fragment.dismissLoading()
                        fragment.binding?.contentLayout?.visibility = View.VISIBLE
                        fragment.binding?.bottomInclude?.titleText?.visibility = View.VISIBLE
                        fragment.binding?.bottomInclude?.iconImage?.visibility = View.VISIBLE
                        fragment.binding?.bottomInclude?.itemList?.visibility = View.VISIBLE
                        fragment.binding?.toolbarInclude?.imageView?.visibility = View.VISIBLE
                        fragment.binding?.toolbarInclude?.recyclerView?.visibility = View.VISIBLE
                        fragment.binding?.toolbarInclude?.subtitleView?.visibility = View.VISIBLE
                        fragment.binding?.emptyInclude?.textView19?.visibility = View.VISIBLE
                        fragment.binding?.emptyInclude?.imageView?.visibility = View.VISIBLE
                        fragment.binding?.emptyInclude?.recyclerView?.visibility = View.VISIBLE
                        fragment.binding?.footerInclude?.titleText?.visibility = View.VISIBLE
                        fragment.binding?.footerInclude?.itemList?.visibility = View.VISIBLE
                        fragment.binding?.footerInclude?.iconImage?.visibility = View.VISIBLE
                        fragment.binding?.headerInclude?.labelText?.visibility = View.VISIBLE
                        fragment.binding?.headerInclude?.imageView?.visibility = View.VISIBLE
                        fragment.binding?.headerInclude?.recyclerView?.visibility = View.VISIBLE

                        res.data?.result?.let { result ->

                            if ((result.courses.isEmpty() && result.events.isEmpty() && result.snippets.isEmpty() && result.learningPaths.isEmpty()
                                        && result.books.isEmpty())
                            ) {
                                // When all five lists are empty, progressLayout and footerLayout
                                // are shown and errorLayout and listLayout are hidden. If any list
                                // has items, these four layouts keep their earlier visibility.
                                fragment.binding?.progressLayout?.visibility = View.VISIBLE
                                fragment.binding?.errorLayout?.visibility = View.GONE
                                fragment.binding?.listLayout?.visibility = View.GONE
                                fragment.binding?.footerLayout?.visibility = View.VISIBLE
                            }

                            // Each count above three shows its section's extra label: courseCount
                            // 4 shows textView20, and courseCount 3 hides it. The counts are
                            // compared, not the list sizes, so a count of 5 with two items still
                            // shows the label.
                            if (result.courseCount > 3)
                                fragment.binding?.emptyInclude?.textView20?.visibility = View.VISIBLE
                            else
                                fragment.binding?.emptyInclude?.textView20?.visibility = View.GONE

                            if (result.eventCount > 3)
                                fragment.binding?.toolbarInclude?.titleView?.visibility = View.VISIBLE
                            else
                                fragment.binding?.toolbarInclude?.titleView?.visibility = View.GONE

                            if (result.snippetCount > 3)
                                fragment.binding?.bottomInclude?.descriptionText?.visibility = View.VISIBLE
                            else
                                fragment.binding?.bottomInclude?.descriptionText?.visibility = View.GONE

                            if (result.lpCount > 3)
                                fragment.binding?.footerInclude?.valueText?.visibility = View.VISIBLE
                            else
                                fragment.binding?.footerInclude?.valueText?.visibility = View.GONE

                            if (result.booksCount > 3)
                                fragment.binding?.headerInclude?.valueText?.visibility = View.VISIBLE
                            else
                                fragment.binding?.headerInclude?.valueText?.visibility = View.GONE

                            // Click handlers are set on every success and replace earlier ones.
                            // Courses use ClickListener kind 12. Snippets, learning paths and
                            // books use TopicClickListener 1, 2 and 0, and events use
                            // TopicTapListener 1.
                            fragment.binding?.bottomInclude?.descriptionText?.setOnClickListener(TopicClickListener(fragment, 1))
                            fragment.binding?.toolbarInclude?.titleView?.setOnClickListener(TopicTapListener(fragment, 1))
                            fragment.binding?.emptyInclude?.textView20?.setOnClickListener(ClickListener(fragment, 12))
                            fragment.binding?.footerInclude?.valueText?.setOnClickListener(TopicClickListener(fragment, 2))
                            fragment.binding?.headerInclude?.valueText?.setOnClickListener(TopicClickListener(fragment, 0))


                            val courseList = result.courses

                            // A section is hidden when its count is 0 or its list is null or
                            // empty. For example, courseCount 5 with an empty courses list hides
                            // the course header, image and list.
                            if (result.courseCount == 0 || courseList == null || courseList.isEmpty()) {
                                fragment.binding?.emptyInclude?.textView19?.visibility = View.GONE
                                fragment.binding?.emptyInclude?.imageView?.visibility = View.GONE
                                fragment.binding?.emptyInclude?.recyclerView?.visibility = View.GONE
                            }

                            val snipList = result.snippets
                            if (result.snippetCount == 0 || snipList == null || snipList.isEmpty()) {
                                fragment.binding?.bottomInclude?.titleText?.visibility = View.GONE
                                fragment.binding?.bottomInclude?.iconImage?.visibility = View.GONE
                                fragment.binding?.bottomInclude?.itemList?.visibility = View.GONE
                            }

                            val eventList = result.events
                            if (result.eventCount == 0 || eventList == null || eventList.isEmpty()) {
                                fragment.binding?.toolbarInclude?.subtitleView?.visibility = View.GONE
                                fragment.binding?.toolbarInclude?.imageView?.visibility = View.GONE
                                fragment.binding?.toolbarInclude?.recyclerView?.visibility = View.GONE
                            }

                            val lpList = result.learningPaths
                            if (result.lpCount == 0 || lpList == null || lpList.isEmpty()) {
                                fragment.binding?.footerInclude?.titleText?.visibility = View.GONE
                                fragment.binding?.footerInclude?.iconImage?.visibility = View.GONE
                                fragment.binding?.footerInclude?.itemList?.visibility = View.GONE
                            }

                            val bookList = result.books
                            if (result.booksCount == 0 || bookList == null || bookList.isEmpty()) {
                                fragment.binding?.headerInclude?.labelText?.visibility = View.GONE
                                fragment.binding?.headerInclude?.imageView?.visibility = View.GONE
                                fragment.binding?.headerInclude?.recyclerView?.visibility = View.GONE
                            }
                            // Submit the list to the adapter
                            fragment.topicsAdapter?.apply {
                                topics = result.events
                                notifyDataSetChanged()
                            }

                            fragment.coursesAdapter?.apply {
                                snippets = result.snippets
                                notifyDataSetChanged()
                            }

                            fragment.snippetsAdapter?.apply {
                                courses = result.courses
                                notifyDataSetChanged()
                            }

                            fragment.pathsAdapter?.apply {
                                paths = result.learningPaths
                                notifyDataSetChanged()
                            }

                            fragment.learningAdapter?.apply {
                                books = result.books
                                notifyDataSetChanged()
                            }
                        }
                    }

                    Status.ERROR -> {
                        fragment.dismissLoading()
                        // A 404 failure only hides progress and shows no toast. Any other code
                        // shows the error message, or the generic error string, when a context is
                        // attached.
                        if (res.code != 404) {
                            val message = res.error?.message

                            // Check if the message is not empty
                            if (!message.isNullOrEmpty()) {
                                fragment.context?.let {
                                    CommonUtils.showToast(it, message)
                                }
                            } else {
                                // Handle case when message is null or empty
                                fragment.context?.let {
                                    CommonUtils.showToast(it, fragment.getString(R.string.error))
                                }
                            }
                        }
                    }

                    Status.LOADING -> fragment.showLoading()
                    else -> {}
                }
            }

            else -> {
                // Any id not matched above is treated as the video case. The value is a Uri,
                // possibly null, and is stored on PlayVimeoVideo before UiActionRunnable kind 16
                // is scheduled, so the runnable can read the new videoUri. runOnUiThread runs the
                // action at once when already on the main thread, where LiveData delivers
                // observers, and posts it otherwise. An exception thrown from that call is caught
                // and discarded.
                val uri = value as Uri?
                val activity = owner as PlayVimeoVideo
                activity.videoUri = uri
                try {
                    activity.runOnUiThread(UiActionRunnable(activity, 16))
                } catch (e: Exception) {
                }
            }
        }
    }

}
