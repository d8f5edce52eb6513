/*
 * Turns LiveData emissions from many screens into UI updates. Each ScreenObserver pairs one target
 * object with an integer kind. onChanged casts the emitted value and the target to the types that
 * kind expects, then changes views, view-model fields or adapters. Most kinds receive a Resource
 * and branch on its status ordinal to show loading, apply the data or report an error; kinds 1, 3,
 * 4 and 6 take plain values instead. Kinds 12 to 17 go to private handlers, and kind 1 starts a
 * further course observation. Pairing a kind with a target of another type throws
 * ClassCastException at the target cast.
 */
package app.observers

import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.achievement.BadgeAdapter
import app.achievement.CertificateAdapter
import app.base.fragment.AllCoursesFragment
import app.book.fragment.BookFragment
import app.course.adapter.MultiClickListener
import app.coursedetail.ClickDispatcher
import app.data.Resource
import app.feed.ProfileAchievementCallback
import app.feed.search.SearchFragment
import app.feed.snippets.ShowTodoDetailsHandler
import app.feed.snippets.FullscreenVideoClient
import app.feed.snippets.MaterialSnippetBinder
import app.feed.snippets.SnippetActionListener
import app.feed.snippets.SnippetsFragment
import app.feed.snippets.VideoPageClient
import app.adapter2.ActionClickListener as TopicChipClickListener
import app.globalsearch.SearchQueryFragment
import app.learningpath3.LearningPathFragment
import dashboard.ActionClickListener
import splash.callbacks.SplashRouteLambda
import app.todo.assign.AddActivityFragment
import app.todo.assign.AssignEventFragment
import app.todo.assign.AssignSnippetFragment
import app.util.CommonUtils
import app.util.PreferencesHelper
import app.util.setImageUrl
import app.util.setStyledText
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.chip.Chip
import com.syrenor.upskill.R
import com.syrenor.upskill.model.AllAnnouncementResponse
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.GlobalSearchTopicsData
import com.syrenor.upskill.model.LearningPathPrerequisite
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.model.SnippetData
import com.syrenor.upskill.model.TodoDetails
import com.syrenor.upskill.model.UserAchievement
import com.syrenor.upskill.model.VideoDetails
import com.syrenor.upskill.model.VideoTitle
import com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity
import com.syrenor.upskill.view.home.HomeActivity
import com.syrenor.upskill.view.mivalio.BrowseMivaLioDetailActivity
import com.syrenor.upskill.view.mivalio.EnrolledMivaLioDetailActivity
import com.syrenor.upskill.view.profile.EditProfile
import com.syrenor.upskill.view.profile.fragment.ProfileAchievementActivity
import com.syrenor.upskill.view.todo.TodoActivityDetails
import datetime.TimeUtils
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * Observer shared by several screens; [kind] selects how the emitted value is applied to [target].
 * Resource status ordinals: 0 = success, 1 = error, 2 = loading.
 */
@Suppress("UNCHECKED_CAST")
class ScreenObserver(private val targetParam: Any, private val kindParam: Int) : Observer<Any?> {
    /**
     * Being a val, the target is fixed for the observer's lifetime, so every branch casts the same
     * object the observer was built with.
     */
    val target: Any = targetParam
    /**
     * Also a val, so every emission this observer receives is handled by the same branch of
     * onChanged.
     */
    val kind: Int = kindParam

    /**
     * Kinds 0 to 11 are handled inline and kinds 12 to 17 are delegated to the private handlers
     * below. Every other value, including negatives, updates the HomeActivity announcement badge.
     * A value or target of the wrong type raises ClassCastException rather than being skipped.
     */
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                // Status ordinals follow the class comment: 0 applies data, 1 reports failure and
                // 2 shows loading. A null Resource is ignored entirely, so neither the ready flag
                // nor the loading state changes.
                val resource = o as Resource<*>?
                val fragment = target as CourseListFragment
                if (resource != null) {
                    when (resource.status.ordinal) {
                        0 -> {
                            // The result cast to List<Nothing>? is unchecked because generics are
                            // erased at runtime, so any List passes here and element types are
                            // only checked where elements are used. A null response or null result
                            // leaves filterTags as it was.
                            val response = resource.data as ApiResponse<*>?
                            val items = response?.result as List<Nothing>?
                            if (items != null) {
                                fragment.viewModel.filterTags = items
                            }
                            // categoriesReady is set on both success and error, so loadIfReady runs
                            // either way. On error the previous items are kept.
                            fragment.categoriesReady = true
                            fragment.loadIfReady()
                        }
                        // On this path hideLoading is called before the flag is set; the success
                        // path above calls no hideLoading.
                        1 -> {
                            fragment.hideLoading()
                            fragment.categoriesReady = true
                            fragment.loadIfReady()
                        }
                        // Loading only shows the indicator; the ready flag and filterTags stay
                        // untouched until a success or error arrives.
                        2 -> {
                            fragment.showLoading()
                        }
                    }
                }
            }
            1 -> {
                // Kind 1 receives a reload flag rather than a Resource.
                val reload = o as Boolean?
                val activity = target as BrowseMivaLioDetailActivity
                // The flag must be non-null, because a null emission throws NullPointerException
                // at the !! operator. False does nothing.
                if (reload!!) {
                    // courseId is overwritten with the current course id even when that id is
                    // null. So a missing course clears a previously stored id, and the null check
                    // below then skips the request.
                    val key = activity.course?.id
                    activity.courseId = key
                    // Each true emission calls getCourse again and attaches a new observer tied to
                    // the activity's lifecycle. Results reach CourseDetailHandler through
                    // FunctionDelegateObserver.
                    if (key != null) {
                        activity.courseDetailsViewModel.repository.getCourse(key)
                            .observe(activity, BrowseMivaLioDetailActivity.FunctionDelegateObserver(CourseDetailHandler(activity)))
                    }
                }
            }
            2 -> {
                // Kind 2 renders the enrolled course detail screen from a Resource that wraps an
                // ApiResponse whose result is a CourseDetailResponse.
                val activity = target as EnrolledMivaLioDetailActivity
                val response = o as Resource<*>?
                if (response != null) {
                    when (response.status.ordinal) {
                        0 -> {
                            // On success the loader is hidden and contentLayout is shown before
                            // any field is read, so the screen becomes visible even when the body
                            // is null.
                            activity.hideLoading()
                            activity.binding?.contentLayout?.setVisibility(View.VISIBLE)
                            val body = response.data as ApiResponse<*>?
                            if (body != null) {
                                // body.result is cast to CourseDetailResponse without a check, so
                                // a result of any other type throws ClassCastException here. Only
                                // the exact type string instructor_led reveals subtitleText; other
                                // values leave its visibility as it was.
                                val type = (body.result as CourseDetailResponse).type
                                if (type != null && type == "instructor_led") {
                                    activity.binding?.subtitleText?.setVisibility(View.VISIBLE)
                                }
                                // The parsed detail is stored on the view model, and every later
                                // check reads it from there rather than from body.
                                activity.courseDetailsViewModel.courseDetail = body.result as CourseDetailResponse
                                // The back button is shown only when feedback exists, is not yet
                                // submitted and the course is completed, each compared with a
                                // literal. A null in any of the three fields hides it; for
                                // example, hasFeedbackBeenSubmitted = null gives GONE.
                                if (activity.courseDetailsViewModel.courseDetail?.hasFeedbackBeenSubmitted == false
                                    && activity.courseDetailsViewModel.courseDetail?.hasFeedback == true
                                    && activity.courseDetailsViewModel.courseDetail?.isCourseCompleted == true) {
                                    activity.binding?.backButton?.setVisibility(View.VISIBLE)
                                } else {
                                    activity.binding?.backButton?.setVisibility(View.GONE)
                                }
                                // A null course name passed to setText leaves the title empty.
                                activity.binding?.titleText?.setText(activity.courseDetailsViewModel.courseDetail?.name)
                                var labels = ""
                                // pendingItems is the list handed to lockedAdapter in the
                                // learning-path branches. It is reused across emissions, which is
                                // why each branch clears it before filling it.
                                val learningPaths = activity.pendingItems
                                // Branches are tried in order and at most one runs. isLocked =
                                // true with hasLearningPathPrerequisite = null takes this first
                                // branch, because null != true. isLocked = true with
                                // hasLearningPathPrerequisite = true skips it and takes the next
                                // branch. isLearningPathCourse = true with
                                // hasLearningPathPrerequisite = null matches neither learning-path
                                // branch, since the course branch needs an explicit false.
                                if (activity.courseDetailsViewModel.courseDetail?.isLocked == true
                                    && activity.courseDetailsViewModel.courseDetail?.hasLearningPathPrerequisite != true) {
                                    activity.binding?.lockedBadge?.setVisibility(View.VISIBLE)
                                } else if (activity.courseDetailsViewModel.courseDetail?.hasLearningPathPrerequisite == true) {
                                    // In the prerequisite branch the banner is shown without a
                                    // lock icon, and the caption gets the learning-path colour and
                                    // fixed margins.
                                    activity.isFirstLoad = true
                                    activity.binding?.mainLayout?.setVisibility(View.VISIBLE)
                                    activity.binding?.lockIcon?.setVisibility(View.GONE)
                                    activity.binding?.captionText?.setTextColor(ContextCompat.getColor(activity, R.color.learning_path_title_text))
                                    val params = activity.binding?.captionText?.layoutParams as ViewGroup.MarginLayoutParams
                                    // setMargins takes pixels, so 40 and 10 are raw pixel values
                                    // rather than dp, and their physical size varies with screen
                                    // density.
                                    params.setMargins(0, 40, 0, 10)
                                    activity.binding?.captionText?.setLayoutParams(params)
                                    val prerequisites = activity.courseDetailsViewModel.courseDetail?.learningPathPrerequisite
                                    // An empty list and a non-empty list both set the same
                                    // prerequisite title. Only a null list leaves the caption text
                                    // as it was.
                                    if (prerequisites != null) {
                                        if (prerequisites.isNotEmpty()) {
                                            var pathNames = ""
                                            for (course in prerequisites) {
                                                pathNames = pathNames + course.lpName + ", "
                                            }
                                            if (pathNames.length > 0) {
                                                pathNames.dropLast(2)
                                            }
                                            activity.binding?.captionText?.setText(activity.getString(R.string.learning_path_prerequisite_title))
                                        } else {
                                            activity.binding?.captionText?.setText(activity.getString(R.string.learning_path_prerequisite_title))
                                        }
                                    }
                                    // learningPaths is cleared once before the loop, so the
                                    // adapter receives every prerequisite. With an empty or null
                                    // list the loop never runs and the adapter receives an empty
                                    // list.
                                    learningPaths.clear()
                                    for (prerequisite in prerequisites.orEmpty()) {
                                        labels = labels + prerequisite.lpName + ", "
                                        prerequisite.lpId.toString()
                                        if (labels.length > 0) {
                                            labels = labels.dropLast(2)
                                        }
                                        val lpId = prerequisite.lpId
                                        val lpName = prerequisite.lpName
                                        ArrayList<LearningPathPrerequisite>()
                                        // parentType is assigned inside the loop, so it only
                                        // changes when at least one prerequisite exists. With an
                                        // empty list, the adapter still receives the cleared list
                                        // below but keeps its earlier parentType.
                                        activity.lockedAdapter.parentType = "hasLearningPathPrerequisite"
                                        learningPaths.add(LearningPathPrerequisite(lpId, lpName))
                                    }
                                    activity.lockedAdapter.setPrerequisites(learningPaths)
                                } else if (activity.courseDetailsViewModel.courseDetail?.isLearningPathCourse == true
                                    && activity.courseDetailsViewModel.courseDetail?.hasLearningPathPrerequisite == false) {
                                    // The learning-path course branch sets isCourseLoaded rather
                                    // than isFirstLoad and gives the banner the learning-path
                                    // background drawable.
                                    activity.isCourseLoaded = true
                                    activity.binding?.mainLayout?.setVisibility(View.VISIBLE)
                                    activity.binding?.lockIcon?.setVisibility(View.GONE)
                                    activity.binding?.captionText?.setTextColor(ContextCompat.getColor(activity, R.color.learning_path_title_text))
                                    activity.binding?.mainLayout?.setBackgroundResource(R.drawable.bg_learning_path_banner)
                                    val pathCourses = activity.courseDetailsViewModel.courseDetail?.learningPathCourse
                                    // Here the caption does depend on the list: a non-empty course
                                    // list shows learning_path_courses_some and an empty one shows
                                    // learning_path_courses_none. A null list leaves the caption
                                    // text unchanged.
                                    if (pathCourses != null) {
                                        if (pathCourses.isNotEmpty()) {
                                            var pathNames = ""
                                            for (course in activity.courseDetailsViewModel.courseDetail?.learningPathCourse!!) {
                                                pathNames = pathNames + course.lpName + ", "
                                            }
                                            if (pathNames.length > 0) {
                                                pathNames.dropLast(2)
                                            }
                                            activity.binding?.captionText?.setText(activity.getString(R.string.learning_path_courses_some))
                                        } else {
                                            activity.binding?.captionText?.setText(activity.getString(R.string.learning_path_courses_none))
                                        }
                                    }
                                    // Same rule as the prerequisite loop. learningPaths is cleared
                                    // once before the loop, so every learning-path course reaches
                                    // the adapter.
                                    learningPaths.clear()
                                    for (course in pathCourses.orEmpty()) {
                                        labels = labels + course.lpName + ", "
                                        course.lpId.toString()
                                        if (labels.length > 0) {
                                            labels = labels.dropLast(2)
                                        }
                                        val lpId = course.lpId
                                        val lpName = course.lpName
                                        ArrayList<LearningPathPrerequisite>()
                                        activity.courseDetailsViewModel.courseDetail?.isLearningPathCourse
                                        learningPaths.add(LearningPathPrerequisite(lpId, lpName))
                                    }
                                    activity.lockedAdapter.setPrerequisites(learningPaths)
                                } else if (activity.courseDetailsViewModel.courseDetail?.hasLearningPathPrerequisite == true
                                    && activity.courseDetailsViewModel.courseDetail?.isLearningPathCourse == true) {
                                    activity.isFirstLoad = true
                                    activity.binding?.mainLayout?.setVisibility(View.VISIBLE)
                                    activity.binding?.captionText?.setTextColor(ContextCompat.getColor(activity, R.color.learning_path_title_text))
                                    activity.binding?.captionText?.setBackgroundColor(ContextCompat.getColor(activity, R.color.learning_path_title_text))
                                    val prerequisites = activity.courseDetailsViewModel.courseDetail?.learningPathPrerequisite
                                    if (prerequisites != null) {
                                        if (prerequisites.isNotEmpty()) {
                                            var pathNames = ""
                                            for (course in prerequisites) {
                                                pathNames = pathNames + course.lpName + ", "
                                            }
                                            if (pathNames.length > 0) {
                                                pathNames.dropLast(2)
                                            }
                                            activity.binding?.captionText?.setText(activity.getString(R.string.learning_path_prerequisite_title))
                                        } else {
                                            activity.binding?.captionText?.setText(activity.getString(R.string.learning_path_prerequisite_title))
                                        }
                                    }
                                    // learningPaths is cleared once before the loop, as in the
                                    // first branch, so the adapter receives every prerequisite.
                                    learningPaths.clear()
                                    for (prerequisite in prerequisites.orEmpty()) {
                                        labels = labels + prerequisite.lpName + ", "
                                        prerequisite.lpId.toString()
                                        if (labels.length > 0) {
                                            labels = labels.dropLast(2)
                                        }
                                        val lpId = prerequisite.lpId
                                        val lpName = prerequisite.lpName
                                        ArrayList<LearningPathPrerequisite>()
                                        activity.courseDetailsViewModel.courseDetail?.isLearningPathCourse
                                        learningPaths.add(LearningPathPrerequisite(lpId, lpName))
                                    }
                                    activity.lockedAdapter.setPrerequisites(learningPaths)
                                } else if (activity.course?.isLocked == true) {
                                    if (activity.courseDetailsViewModel.courseDetail?.hasLearningPathPrerequisite != true
                                        && activity.courseDetailsViewModel.courseDetail?.isLearningPathCourse == true) {
                                        activity.binding?.lockedBadge?.setVisibility(View.VISIBLE)
                                    }
                                }
                                // Only a true isArchived changes the archived badge, making it
                                // visible; false or null leave it as it was.
                                if (activity.courseDetailsViewModel.courseDetail?.isArchived == true) {
                                    activity.binding?.archivedBadge?.setVisibility(View.VISIBLE)
                                }
                                // With the learn tab active, the saved tab index is turned into a
                                // bundle by createPositionBundle and passed to the shared activity
                                // instance. If sharedInstance is null, saveState is skipped.
                                // Otherwise the learn fragment is shown.
                                if (activity.learnTabActive) {
                                    val bundle = activity.courseDetailsViewModel.createPositionBundle(activity.savedTabIndex)
                                    EnrolledMivaLioDetailActivity.sharedInstance?.saveState(bundle)
                                } else {
                                    activity.showLearnFragment()
                                }
                                // Feedback messages appear only when isFeedbackRequested is true.
                                // hasFeedback = true with submitted = true shows the
                                // already-submitted message, and hasFeedback = false shows the
                                // not-available message. hasFeedback = null shows neither, because
                                // both checks compare with a literal.
                                if ((body.result as CourseDetailResponse).hasFeedback == true
                                    && (body.result as CourseDetailResponse).hasFeedbackBeenSubmitted == true
                                    && activity.isFeedbackRequested == true) {
                                    CommonUtils.showInfo(activity, activity.getString(R.string.feedback_already_submitted))
                                }
                                if ((body.result as CourseDetailResponse).hasFeedback == false && activity.isFeedbackRequested == true) {
                                    CommonUtils.showInfo(activity, activity.getString(R.string.feedback_not_available))
                                }
                            }
                        }
                        1 -> {
                            activity.hideLoading()
                            // Errors are handled in this order: a 400 code shows the in-page
                            // bad-request card, then headers supply the message when they are
                            // present, then the error message or a generic fallback string is
                            // used.
                            if (response.code == 400) {
                                activity.binding?.profileCard?.rootLayout?.setVisibility(View.VISIBLE)
                                activity.binding?.profileCard?.badgeImage?.setImageResource(R.drawable.ic_empty_state_error)
                                activity.binding?.profileCard?.titleText?.setText(activity.getString(R.string.bad_request_heading))
                                activity.binding?.profileCard?.subtitleText?.setText(activity.getString(R.string.bad_request_message))
                                activity.binding?.profileCard?.avatarImage?.let {
                                    // The avatar comes from the image preference, not from the
                                    // response.
                                    setImageUrl(it, PreferencesHelper.getString("image", ""))
                                }
                            } else if (response.headers != null) {
                                // Only the entry at index 0 of headers is shown, converted to a
                                // string.
                                CommonUtils.showError(activity, response.headers!!.value(0).toString())
                            } else {
                                val error = response.error
                                if (error != null && !error.message.isNullOrEmpty()) {
                                    CommonUtils.showError(activity, error.message)
                                } else {
                                    CommonUtils.showError(activity, activity.getString(R.string.learning_path_open_failed))
                                }
                            }
                        }
                        2 -> {
                            activity.showLoading()
                        }
                    }
                }
            }
            3 -> {
                // Kind 3 uses a non-null cast, so a null emission makes the cast throw. The target
                // may be any View.
                val enabled = o as Boolean
                val view = target as View
                view.setEnabled(enabled)
            }
            4 -> {
                val text = o as String?
                val view = target as TextView
                // Null text becomes an empty string, so the TextView is cleared rather than left
                // showing its old text.
                view.setText(text ?: "")
            }
            // Kind 5 has the same shape as kind 0 for LearningPathFragment, with topicPending and
            // maybeFetch in place of categoriesReady and loadIfReady.
            5 -> {
                val resource = o as Resource<*>?
                val fragment = target as LearningPathFragment
                if (resource != null) {
                    when (resource.status.ordinal) {
                        0 -> {
                            val response = resource.data as ApiResponse<*>?
                            val items = response?.result as List<Nothing>?
                            if (items != null) {
                                fragment.viewModel.filterTags = items
                            }
                            // As in kind 0, this is set on both success and error so maybeFetch
                            // always runs, and an error keeps the old items.
                            fragment.topicPending = true
                            fragment.maybeFetch()
                        }
                        1 -> {
                            fragment.hideLoading()
                            fragment.topicPending = true
                            fragment.maybeFetch()
                        }
                        2 -> {
                            fragment.showLoading()
                        }
                    }
                }
            }
            6 -> {
                val name = o as String?
                val profile = target as EditProfile
                // also runs only for a non-null name, so a null emission leaves whatever nameInput
                // already holds.
                name?.also { profile.binding?.nameInput?.setText(it) }
            }
            7 -> {
                // Kind 7 shows the user's certificates and badges in one list, or an empty state
                // when there are none.
                val activity = target as ProfileAchievementActivity
                val response = o as Resource<*>?
                if (response != null) {
                    when (response.status.ordinal) {
                        0 -> {
                            activity.hideLoading()
                            val body = response.data as ApiResponse<*>?
                            val badges = (body?.result as UserAchievement?)?.badges
                            // The empty state needs both no badges and a null certificates
                            // summary (a summary with count "0" still shows the list). The
                            // return ends onChanged.
                            if (badges == null || badges.isEmpty()) {
                                if ((body?.result as UserAchievement?)?.certificates == null) {
                                    activity.binding?.itemList?.setVisibility(View.GONE)
                                    activity.binding?.rootLayout?.setVisibility(View.VISIBLE)
                                    return
                                }
                            }
                            // This point is reached when badges exist or the certificates summary
                            // is non-null. For example, empty badges with a certificates summary
                            // present still show the list.
                            activity.binding?.itemList?.setVisibility(View.VISIBLE)
                            activity.binding?.rootLayout?.setVisibility(View.GONE)
                            val achievement = body?.result as UserAchievement?
                            if (achievement != null) {
                                // The achievement is stored on the view model first, because the
                                // adapters below are filled from viewModel.userAchievement rather
                                // than from the local value.
                                activity.viewModel.userAchievement = achievement
                                val recyclerView = activity.binding?.itemList
                                if (recyclerView != null) {
                                    recyclerView.setLayoutManager(LinearLayoutManager(activity.getApplicationContext()))
                                    val viewModel = activity.viewModel
                                    // New adapters are built on every success and replace any
                                    // earlier ones on the view model. Indexes 11 and 0 are passed
                                    // unchanged to ViewObserverLambda and
                                    // ProfileAchievementCallback.
                                    viewModel.certificateAdapter = CertificateAdapter(ViewObserverLambda(viewModel, 11))
                                    viewModel.badgeAdapter = BadgeAdapter(ProfileAchievementCallback(viewModel, 0))
                                    val certificates = viewModel.userAchievement?.certificates
                                    if (certificates != null) {
                                        viewModel.certificateAdapter?.let {
                                            it.certificate = certificates
                                            it.notifyDataSetChanged()
                                        }
                                    }
                                    val userBadges = viewModel.userAchievement?.badges
                                    if (userBadges != null) {
                                        viewModel.badgeAdapter?.let {
                                            // Clearing before addAll makes the adapter's badges
                                            // exactly equal to the fetched list, with nothing left
                                            // over.
                                            it.badges.clear()
                                            it.badges.addAll(userBadges)
                                            it.notifyDataSetChanged()
                                        }
                                    }
                                    // ConcatAdapter shows certificate rows before badge rows,
                                    // following the argument order. Both !! operators hold because
                                    // both adapters were assigned earlier in this branch.
                                    recyclerView.setAdapter(ConcatAdapter(viewModel.certificateAdapter!!, viewModel.badgeAdapter!!))
                                }
                            }
                        }
                        // An error only hides the loader; the list and the empty state keep their
                        // previous visibility.
                        1 -> {
                            activity.hideLoading()
                        }
                        2 -> {
                            activity.showLoading()
                        }
                    }
                }
            }
            // Kind 8 is the BookFragment variant. On error, the flag and loadItems come before
            // hideLoading, the reverse of the order in kinds 0, 5 and 9.
            8 -> {
                val resource = o as Resource<*>?
                val fragment = target as BookFragment
                if (resource != null) {
                    when (resource.status.ordinal) {
                        0 -> {
                            val response = resource.data as ApiResponse<*>?
                            val items = response?.result as List<Nothing>?
                            if (items != null) {
                                fragment.viewModel.filterTags = items
                            }
                            // isDataSubmitted is set before loadItems on both success and error,
                            // so the item load goes ahead even when the filter request failed.
                            fragment.isDataSubmitted = true
                            fragment.loadItems()
                        }
                        1 -> {
                            fragment.isDataSubmitted = true
                            fragment.loadItems()
                            fragment.hideLoading()
                        }
                        2 -> {
                            fragment.showLoading()
                        }
                    }
                }
            }
            // Kind 9 is the AllCoursesFragment variant of kind 0, with isFirstLoad in place of
            // categoriesReady.
            9 -> {
                val resource = o as Resource<*>?
                val fragment = target as AllCoursesFragment
                if (resource != null) {
                    when (resource.status.ordinal) {
                        0 -> {
                            val response = resource.data as ApiResponse<*>?
                            val items = response?.result as List<Nothing>?
                            if (items != null) {
                                fragment.viewModel.filterTags = items
                            }
                            // isFirstLoad is set on error too, so loadIfReady still runs with the
                            // existing items.
                            fragment.isFirstLoad = true
                            fragment.loadIfReady()
                        }
                        1 -> {
                            fragment.hideLoading()
                            fragment.isFirstLoad = true
                            fragment.loadIfReady()
                        }
                        2 -> {
                            fragment.showLoading()
                        }
                    }
                }
            }
            10 -> {
                // Kind 10 casts without a question mark, so a null emission throws instead of
                // being ignored.
                val resource = o as Resource<*>
                val dialog = target as SearchFragment
                when (resource.status.ordinal) {
                    0 -> {
                        dialog.dismissLoading()
                        // videoTitle becomes null when any step of the chain is null. The toString
                        // in the posted event then produces the text null.
                        dialog.videoTitle = ((resource.data as ApiResponse<*>?)?.result as VideoTitle?)?.title
                        val instance = EventBus.getDefault()
                        val text = dialog.binding?.editText?.getText()
                        // The default EventBus delivers VideoDetails to any subscriber registered
                        // for that type. It carries the edit text contents and the title; a null
                        // Editable also becomes the text null. The dialog is dismissed only after
                        // the post.
                        instance.post(VideoDetails(text.toString(), dialog.videoTitle.toString()))
                        dialog.dismiss()
                    }
                    1 -> {
                        dialog.dismissLoading()
                        // Showing the error needs a context. A detached fragment returns null and
                        // no message appears, though loading was still dismissed.
                        dialog.getContext()?.let {
                            CommonUtils.showError(it, dialog.getString(R.string.learning_path_open_failed))
                        }
                    }
                    2 -> {
                        dialog.showLoading()
                    }
                }
            }
            11 -> {
                val resource = o as Resource<*>
                val details = target as TodoActivityDetails
                // Status 2 calls show and both other statuses call dismiss, so show and dismiss
                // pair around each request.
                when (resource.status.ordinal) {
                    0 -> {
                        // A success with a null body or result dismisses without calling
                        // showTodoDetails.
                        details.dismiss()
                        ((resource.data as ApiResponse<*>?)?.result as TodoDetails?)?.let { result ->
                            details.showTodoDetails(result)
                        }
                    }
                    1 -> {
                        details.dismiss()
                        // A 404 swaps the status layout for the footer layout instead of showing a
                        // message. Other codes show the error message or the fallback string.
                        if (resource.code == 404) {
                            details.binding?.includedFooter?.rootLayout?.setVisibility(View.VISIBLE)
                            details.binding?.statusLayout?.setVisibility(View.GONE)
                        } else {
                            val error = resource.error
                            if (error != null && !error.message.isNullOrEmpty()) {
                                CommonUtils.showError(details, error.message)
                            } else {
                                CommonUtils.showError(details, details.getString(R.string.learning_path_open_failed))
                            }
                        }
                    }
                    2 -> {
                        details.show()
                    }
                }
            }
            12 -> {
                onSnippetResult(o)
            }
            13 -> {
                onListResult(o)
            }
            14 -> {
                onTodoResult(o)
            }
            15 -> {
                onReportResult(o)
            }
            16 -> {
                onFeedbackResult(o)
            }
            17 -> {
                onTopicsResult(o)
            }
            else -> {
                // Any kind outside 0 to 17 lands here, and the status is not checked. A loading
                // emission with null data gives unseenCount 0 and hides the badge, while a result
                // with 5 unseen announcements shows 5.
                val resource = o as Resource<*>?
                val activity = target as HomeActivity
                if (resource != null) {
                    val unseenCount = ((resource.data as ApiResponse<*>?)?.result as AllAnnouncementResponse?)?.unseenCount ?: 0
                    // The count is stored on the activity before the view check, so it is kept
                    // even when the badge view is absent.
                    activity.unseenAnnouncementCount = unseenCount
                    val binding = activity.binding
                    // The non-null check on binding?.tvAnnouncementBadge also smart-casts binding
                    // to non-null inside this block.
                    if (binding?.tvAnnouncementBadge != null) {
                        if (unseenCount > 0) {
                            binding.tvAnnouncementBadge?.setVisibility(View.VISIBLE)
                            activity.binding?.tvAnnouncementBadge?.let {
                                it.setText(unseenCount.toString())
                            }
                        } else {
                            binding.tvAnnouncementBadge?.let {
                                it.setVisibility(View.GONE)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onSnippetResult(o: Any?) {
        val resource = o as Resource<*>
        val activity = target as SnippetDetailActivity
        when (resource.status.ordinal) {
            0 -> {
                if (!activity.fromTodo) {
                    activity.dismiss()
                }
                val data = (resource.data as ApiResponse<*>?)?.result as SnippetData?
                val tvDate = activity.binding?.dateText
                if (tvDate != null) {
                    val createdAt = data?.createdAt
                    // createdAt is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and shown as dd
                    // MMM yyyy. A null createdAt, or a parse that yields null, passes null to
                    // setText, which leaves the date text empty.
                    val date = if (createdAt != null) TimeUtils.parseDate(createdAt, "yyyy-MM-dd'T'HH:mm:ss") else null
                    val formatDate = date?.let {
                        TimeUtils.formatDate("dd MMM yyyy", it)
                    }
                    tvDate.setText(formatDate)
                }
                val createdBy = data?.createdBy
                // The author text is replaced only when createdBy is non-empty; otherwise
                // titleText keeps its earlier value.
                if (createdBy != null && createdBy.isNotEmpty()) {
                    activity.binding?.titleText?.setText(data?.createdBy)
                }
                val multipleMaterial = data?.materials
                // Only the first material decides the type, URL and details. For example,
                // materials [image, video] give type image, and the pager then receives the whole
                // list with both items.
                val materialType = multipleMaterial?.firstOrNull()?.materialType
                val materialUrl = multipleMaterial?.firstOrNull()?.materialUrl
                multipleMaterial?.firstOrNull()?.materialUrlThumb
                val materialDetails = data?.materials?.firstOrNull()?.materialDetails
                val embedUrl = materialDetails?.embedUrl
                val vimeoFileLink = materialDetails?.vimeoFileLink
                val materialCarousel = data?.materials
                val imageSlider = activity.binding?.imagePager
                // The image type shows only the pager and hides both players and the web view. Any
                // other type hides just the pager.
                if (materialType == "image") {
                    activity.binding?.imagePager?.setVisibility(View.VISIBLE)
                    activity.binding?.youtubePlayer?.setVisibility(View.GONE)
                    activity.binding?.videoPlayer?.setVisibility(View.GONE)
                    activity.binding?.descriptionWeb?.setVisibility(View.GONE)
                    if (imageSlider != null) {
                        // A null materials list is passed as an empty list, so the pager always
                        // receives a list.
                        imageSlider.setItems(
                            materialCarousel ?: emptyList(),
                            MaterialSnippetBinder,
                            SnippetActionListener(0, activity, materialCarousel)
                        )
                    }
                } else {
                    activity.binding?.imagePager?.setVisibility(View.GONE)
                }
                // All four corners get the same radius with corner family 0, which is the rounded
                // family in Material components.
                val cornerRadius = activity.getResources().getDimension(R.dimen.user_image_corner_radius)
                val userImageBinding = activity.binding
                userImageBinding?.avatarImage?.setShapeAppearanceModel(
                    userImageBinding.avatarImage?.getShapeAppearanceModel()
                        ?.toBuilder()
                        ?.setTopRightCorner(0, cornerRadius)
                        ?.setBottomRightCorner(0, cornerRadius)
                        ?.setBottomLeftCorner(0, cornerRadius)
                        ?.setTopLeftCorner(0, cornerRadius)
                        ?.build()!!
                )
                activity.binding?.avatarImage?.let {
                    // The creator image URL is passed together with a placeholder drawable.
                    setImageUrl(it, data?.createUserImageUrl, R.drawable.user_image_placeholder)
                }
                val description = data?.description
                // A null or empty description leaves durationText untouched.
                if (description != null && description.isNotEmpty()) {
                    // Break tags are normalised to <br>, and each list item gets a leading tab
                    // before parsing.
                    val text = data?.description
                        ?.replace("</br>", "<br>")
                        ?.replace("<br/>", "<br>")
                        ?.replace("<li>", "<li>\t")
                    // FROM_HTML_MODE_COMPACT separates block-level elements with single line
                    // breaks when the description is parsed into styled text.
                    activity.binding?.durationText?.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT))
                    // The prevent_copy_paste_permission preference, default false, turns text
                    // selection off. LinkMovementMethod below makes links in the parsed text
                    // clickable.
                    if (PreferencesHelper.preferences.getBoolean("prevent_copy_paste_permission", false)) {
                        activity.binding?.durationText?.setTextIsSelectable(false)
                    } else {
                        activity.binding?.durationText?.setTextIsSelectable(true)
                    }
                    activity.binding?.durationText?.setMovementMethod(LinkMovementMethod.getInstance())
                }
                // Chips are removed first, so repeated emissions do not stack duplicate tags.
                activity.binding?.chipGroup?.removeAllViews()
                val tags = data?.tags
                if (tags != null && tags.isNotEmpty()) {
                    for (tag in tags) {
                        val chip = Chip(activity)
                        chip.setText(tag)
                        chip.setTextColor(ContextCompat.getColor(activity, R.color.highlight_text))
                        chip.setChipBackgroundColor(
                            ContextCompat.getColorStateList(
                                activity, R.color.chip_background_light
                            )
                        )
                        chip.setTextAppearanceResource(R.style.ChipTagTextAppearance)
                        chip.setEnsureMinTouchTargetSize(false)
                        activity.binding?.chipGroup?.addView(chip)
                        // Each chip's listener is set after the chip is added and receives code
                        // 18, the activity and the chip.
                        chip.setOnClickListener(MultiClickListener(18, activity, chip))
                    }
                } else {
                    activity.binding?.chipGroup?.let {
                        CommonUtils.hide(it)
                    }
                }
                // The video source picks the player. upload plays materialUrl in ExoPlayer, and
                // youtube extracts an id from embedUrl. Anything else, including a missing source,
                // tries vimeoFileLink and then embedUrl.
                if (materialType == "video") {
                    activity.binding?.mediaLayout?.setVisibility(View.VISIBLE)
                    val videoSource = materialDetails?.videoSource ?: ""
                    when (videoSource) {
                        "upload" -> {
                            activity.binding?.mediaLayout?.setVisibility(View.VISIBLE)
                            activity.binding?.youtubePlayer?.setVisibility(View.GONE)
                            activity.binding?.videoPlayer?.setVisibility(View.VISIBLE)
                            val fullScreenButton =
                                activity.binding?.videoPlayer?.findViewById<View>(R.id.exo_fullscreen_icon2)
                            // Releasing the old player before building a new one keeps a single
                            // ExoPlayer on the activity across repeated emissions.
                            activity.player?.release()
                            val player = SimpleExoPlayer.Builder(activity.getApplicationContext()).build()
                            activity.player = player
                            activity.binding?.videoPlayer?.setPlayer(player)
                            // materialUrl must be non-null for uploads, because a null value
                            // throws at the !! operator.
                            val mediaItem: MediaItem = MediaItem.fromUri(materialUrl!!)
                            activity.player?.setMediaItem(mediaItem)
                            activity.player?.prepare()
                            activity.binding?.videoPlayer?.requestFocus()
                            // The position is read once here, right after prepare, and passed to
                            // the fullscreen listener; it is not read again at click time.
                            val mCurrentPosition = activity.binding?.videoPlayer?.getPlayer()?.getCurrentPosition()
                            if (fullScreenButton != null) {
                                fullScreenButton.setOnClickListener(
                                    ActionClickListener(activity, 5, materialUrl, mCurrentPosition)
                                )
                            }
                        }
                        "youtube" -> {
                            activity.binding?.mediaLayout?.setVisibility(View.VISIBLE)
                            activity.binding?.youtubePlayer?.setVisibility(View.VISIBLE)
                            activity.binding?.videoPlayer?.setVisibility(View.GONE)
                            var videoId: String? = null
                            if (embedUrl != null) {
                                val trimmedUrl = embedUrl.trim().toString()
                                // The lookbehind requires one of the listed URL markers
                                // immediately before the id, and the group takes letters, digits,
                                // underscore and hyphen. For example, an embed path ending
                                // /embed/abc_12?rel=0 gives abc_12, stopping at the question mark.
                                // A URL with none of the markers leaves videoId null.
                                val match = Regex(
                                    "(?<=youtu.be/|/embed/|/v/|/vi/|/e/|watch\\?v=|/youtube\\.com\\/v\\/|/youtube\\.com\\//?[?&]v=)([a-zA-Z0-9_-]+)"
                                ).find(trimmedUrl)
                                if (match != null) {
                                    videoId = match.groupValues.getOrNull(1)
                                }
                            }
                            // The material is wrapped in Ref.ObjectRef, so SplashRouteLambda
                            // receives a holder whose element it can read. The description and
                            // material details come from this snippet.
                            val videoDetails = Ref.ObjectRef<SecondaryMaterial>()
                            videoDetails.element = SecondaryMaterial(
                                "",
                                null, null,
                                data?.description,
                                null, null,
                                false, 0,
                                materialDetails,
                                null, null, null, null,
                                null
                            )
                            // Without an extracted id the YouTube view is made visible but no
                            // video is started.
                            if (videoId != null) {
                                activity.binding?.youtubePlayer?.playVideo(videoId, SplashRouteLambda(1, activity, videoDetails))
                            }
                        }
                        else -> {
                            activity.binding?.mediaLayout?.setVisibility(View.VISIBLE)
                            activity.binding?.youtubePlayer?.setVisibility(View.GONE)
                            activity.binding?.loadingShimmer?.setVisibility(View.GONE)
                            activity.binding?.descriptionWeb?.setVisibility(View.GONE)
                            activity.binding?.videoPlayer?.setVisibility(View.GONE)
                            val fullScreenButton =
                                activity.binding?.videoPlayer?.findViewById<View>(R.id.exo_fullscreen_icon2)
                            // vimeoFileLink takes precedence over embedUrl; with neither present,
                            // only the loading shimmer is shown.
                            if (!vimeoFileLink.isNullOrEmpty()) {
                                activity.binding?.videoPlayer?.setVisibility(View.VISIBLE)
                                activity.binding?.descriptionWeb?.setVisibility(View.GONE)
                                activity.binding?.loadingShimmer?.setVisibility(View.GONE)
                                activity.player?.release()
                                val player = SimpleExoPlayer.Builder(activity.getApplicationContext()).build()
                                activity.player = player
                                activity.binding?.videoPlayer?.setPlayer(player)
                                val mediaItem: MediaItem? = MediaItem.fromUri(vimeoFileLink)
                                if (mediaItem != null) {
                                    activity.player?.setMediaItem(mediaItem)
                                    activity.player?.prepare()
                                }
                                activity.binding?.videoPlayer?.requestFocus()
                                if (fullScreenButton != null) {
                                    fullScreenButton.setOnClickListener(
                                        ClickDispatcher(28, activity, vimeoFileLink)
                                    )
                                }
                            } else if (!embedUrl.isNullOrEmpty()) {
                                activity.binding?.descriptionWeb?.setVisibility(View.VISIBLE)
                                activity.binding?.videoPlayer?.setVisibility(View.GONE)
                                activity.binding?.loadingShimmer?.setVisibility(View.GONE)
                                // The web view loads a bundled asset page, and both clients
                                // receive embedUrl. JavaScript, DOM storage and file access are
                                // enabled for that page, while media playback waits for a user
                                // gesture.
                                activity.binding?.descriptionWeb?.getSettings()?.javaScriptEnabled = true
                                activity.binding?.descriptionWeb?.getSettings()?.allowFileAccess = true
                                activity.binding?.descriptionWeb?.getSettings()?.domStorageEnabled = true
                                activity.binding?.descriptionWeb?.getSettings()?.mediaPlaybackRequiresUserGesture = true
                                activity.binding?.descriptionWeb?.setWebViewClient(
                                    VideoPageClient(embedUrl, activity)
                                )
                                activity.binding?.descriptionWeb?.setWebChromeClient(
                                    FullscreenVideoClient(activity, embedUrl, embedUrl)
                                )
                                activity.binding?.descriptionWeb?.loadUrl("file:///android_asset/vimeo_video_public.html")
                            } else {
                                activity.binding?.descriptionWeb?.setVisibility(View.GONE)
                                activity.binding?.videoPlayer?.setVisibility(View.GONE)
                                activity.binding?.loadingShimmer?.setVisibility(View.VISIBLE)
                            }
                        }
                    }
                }
                // data?.likeCount.toString() yields the text null when data or the count is null.
                // Such a count is not equal to 0, so the rating text stays visible.
                val likeCount = data?.likeCount.toString()
                val like = CommonUtils.buildSpannable(likeCount.length, likeCount)
                activity.binding?.ratingText?.let {
                    setStyledText(it, "$like ${activity.getString(R.string.likes_label)}", like.toString(), activity.getColor(R.color.highlight_text))
                }
                // Only an explicit true shows the solid icon; false and null both show the
                // outline.
                if (data?.isCurrentUserLikedPost == true) {
                    activity.binding?.closeButton?.setImageResource(R.drawable.ic_like_solid)
                } else {
                    activity.binding?.closeButton?.setImageResource(R.drawable.ic_like_outline)
                }
                if (data?.likeCount == 0) {
                    // INVISIBLE hides the rating at zero likes but keeps its space in the layout.
                    activity.binding?.ratingText?.setVisibility(View.INVISIBLE)
                } else {
                    activity.binding?.ratingText?.setVisibility(View.VISIBLE)
                }
                // The like button listener receives code 19 together with the snippet data, which
                // may be null.
                activity.binding?.closeButton?.setOnClickListener(
                    MultiClickListener(19, data, activity)
                )
                // After the branches above, a null first material type hides the media area; other
                // non-video types leave mediaLayout as it was.
                if (materialType == null) {
                    activity.binding?.mediaLayout?.setVisibility(View.GONE)
                }
                if (activity.fromTodo) {
                    val todoId = activity.getIntent().getStringExtra("todoId").toString()
                    activity.todoId = todoId
                    activity.viewModel
                        .loadTodoDetails(todoId).observe(activity, BrowseMivaLioDetailActivity.FunctionDelegateObserver(
                            ShowTodoDetailsHandler(activity)
                        ))
                    activity.binding!!.subtitleText.setBackgroundResource(R.drawable.bg_action_button_assigned)
                    val layoutParams = activity.binding!!.subtitleText.getLayoutParams() as ViewGroup.MarginLayoutParams
                    // 8 dp is converted to pixels using the display density and then truncated; at
                    // density 2.75 this gives 22 px on every side.
                    val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, activity.getResources().getDisplayMetrics()).toInt()
                    layoutParams.setMargins(margin, margin, margin, margin)
                    activity.binding!!.subtitleText.setLayoutParams(layoutParams)
                } else {
                    val binding = activity.binding!!
                    val color = activity.getResources().getColor(R.color.chip_background_light)
                    binding.headerLayout.setBackgroundColor(color)
                    activity.binding?.contentLayout?.setVisibility(View.VISIBLE)
                    activity.binding?.footerBinding?.rootLayout?.setVisibility(View.GONE)
                }
            }
            1 -> {
                activity.dismiss()
                // A 404 fills the footer with a not-found state and the stored user image, then
                // hides the content. Other failures show a message and leave the layout as it was.
                if (resource.code == 404) {
                    activity.binding?.footerBinding?.badgeImage?.setImageResource(R.drawable.ic_empty_state_error)
                    activity.binding?.footerBinding?.titleText?.setText(activity.getString(R.string.not_found_heading))
                    activity.binding?.footerBinding?.subtitleText?.setText(activity.getString(R.string.not_found_message))
                    activity.binding?.footerBinding?.avatarImage?.let {
                        setImageUrl(it, PreferencesHelper.getString("image", ""))
                    }
                    activity.binding?.footerBinding?.rootLayout?.setVisibility(View.VISIBLE)
                    activity.binding?.contentLayout?.setVisibility(View.GONE)
                } else {
                    val error = resource.error
                    if (error != null && !error.message.isNullOrEmpty()) {
                        CommonUtils.showError(activity, error.message)
                    } else {
                        CommonUtils.showError(activity, activity.getString(R.string.learning_path_open_failed))
                    }
                }
            }
            2 -> {
                activity.show()
            }
        }
    }

    /**
     * Handles kind 13 for SnippetsFragment. Unlike kinds 0, 5, 8 and 9, success also hides the
     * loader, and the result goes to filterItems. isTopicReady is set on both success and error
     * before maybeFetchSnippets, so snippet loading goes ahead even when this request failed. A
     * null Resource is ignored.
     */
    private fun onListResult(o: Any?) {
        val resource = o as Resource<*>?
        val fragment = target as SnippetsFragment
        if (resource != null) {
            when (resource.status.ordinal) {
                0 -> {
                    fragment.hideLoading()
                    val response = resource.data as ApiResponse<*>?
                    val snippets = response?.result as List<Nothing>?
                    if (snippets != null) {
                        fragment.viewModel.filterItems = snippets
                    }
                    fragment.isTopicReady = true
                    fragment.maybeFetchSnippets()
                }
                1 -> {
                    fragment.hideLoading()
                    fragment.isTopicReady = true
                    fragment.maybeFetchSnippets()
                }
                2 -> {
                    fragment.showLoading()
                }
            }
        }
    }

    private fun onTodoResult(o: Any?) {
        val resource = o as Resource<*>
        val fragment = target as AddActivityFragment
        when (resource.status.ordinal) {
            0 -> {
                fragment.hideLoading()
                fragment.bindDetails(
                    (resource.data as ApiResponse<*>?)?.result as TodoDetails?
                )
            }
            1 -> {
                fragment.hideLoading()
                val error = resource.error
                if (error != null && !error.message.isNullOrEmpty()) {
                    // Messages are shown only while the fragment has a context; otherwise the
                    // error is dropped after the loader is hidden.
                    fragment.getContext()?.let {
                        CommonUtils.showError(it, error.message)
                    }
                } else {
                    fragment.getContext()?.let {
                        CommonUtils.showError(it, fragment.getString(R.string.learning_path_open_failed))
                    }
                }
            }
            2 -> {
                fragment.showLoading()
            }
        }
    }

    /**
     * Confirms an event assignment in AssignEventFragment. Success shows a message and dismisses
     * the fragment; an error shows the error or a fallback through the host activity. A null
     * Resource gives a null ordinal, matches no branch and does nothing.
     */
    private fun onReportResult(o: Any?) {
        val resource = o as Resource<*>?
        val fragment = target as AssignEventFragment
        when (resource?.status?.ordinal) {
            0 -> {
                fragment.hideLoading()
                fragment.getContext()?.let {
                    CommonUtils.showSuccess(it, fragment.getString(R.string.event_assigned_message))
                }
                fragment.dismiss()
            }
            1 -> {
                fragment.hideLoading()
                // Inside this branch resource is known to be non-null, because a null Resource
                // would have produced a null ordinal.
                val error = resource.error
                if (error != null && !error.message.isNullOrEmpty()) {
                    fragment.getActivity()?.let {
                        CommonUtils.showError(it, resource.error?.message)
                    }
                } else {
                    fragment.getActivity()?.let {
                        CommonUtils.showError(it, fragment.getString(R.string.learning_path_open_failed))
                    }
                }
            }
            2 -> {
                fragment.showLoading()
            }
        }
    }

    /**
     * Follows the same flow as onReportResult for AssignSnippetFragment. It uses dismissLoading
     * instead of hideLoading and shows the snippet-assigned message on success.
     */
    private fun onFeedbackResult(o: Any?) {
        val resource = o as Resource<*>?
        val fragment = target as AssignSnippetFragment
        when (resource?.status?.ordinal) {
            0 -> {
                fragment.dismissLoading()
                fragment.getContext()?.let {
                    CommonUtils.showSuccess(it, fragment.getString(R.string.snippet_assigned_message))
                }
                fragment.dismiss()
            }
            1 -> {
                fragment.dismissLoading()
                val error = resource.error
                if (error != null && !error.message.isNullOrEmpty()) {
                    fragment.getActivity()?.let {
                        CommonUtils.showError(it, resource.error?.message)
                    }
                } else {
                    fragment.getActivity()?.let {
                        CommonUtils.showError(it, fragment.getString(R.string.learning_path_open_failed))
                    }
                }
            }
            2 -> {
                fragment.showLoading()
            }
        }
    }

    /**
     * Builds topic chips in SearchQueryFragment. Success with an empty list shows rootLayout, a
     * non-empty list shows scrollView with one chip per topic, and an error shows linearContainer.
     * Success with a null body or result only hides the loader.
     */
    private fun onTopicsResult(o: Any?) {
        val resource = o as Resource<*>?
        val fragment = target as SearchQueryFragment
        if (resource != null) {
            when (resource.status.ordinal) {
                0 -> {
                    fragment.hideLoading()
                    (resource.data as ApiResponse<*>?)?.let { topics ->
                        (topics.result as ArrayList<GlobalSearchTopicsData>?)?.let {
                            // Old chips are removed whenever a result list arrives, including an
                            // empty one.
                            fragment.binding?.chipGroup?.removeAllViews()
                            if (it.isEmpty()) {
                                fragment.binding?.scrollView?.setVisibility(View.GONE)
                                fragment.binding?.linearContainer?.setVisibility(View.GONE)
                                fragment.binding?.rootLayout?.setVisibility(View.VISIBLE)
                            } else {
                                fragment.binding?.scrollView?.setVisibility(View.VISIBLE)
                                fragment.binding?.linearContainer?.setVisibility(View.GONE)
                                fragment.binding?.rootLayout?.setVisibility(View.GONE)
                                for (topic in it) {
                                    // requireContext throws IllegalStateException if the fragment
                                    // is detached while the chips are built.
                                    val chip = Chip(fragment.requireContext())
                                    chip.text = topic.tag
                                    chip.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.highlight_text))
                                    chip.chipBackgroundColor = ContextCompat.getColorStateList(fragment.requireContext(), R.color.chip_background_light)
                                    chip.setTextAppearanceResource(R.style.ChipTagTextAppearance)
                                    chip.setEnsureMinTouchTargetSize(false)
                                    fragment.binding?.chipGroup?.addView(chip)
                                    // TopicChipClickListener is the ActionClickListener from
                                    // app.adapter2 imported under an alias. It is a different
                                    // class from dashboard.ActionClickListener, which the upload
                                    // fullscreen button uses, and it receives code 4.
                                    chip.setOnClickListener(TopicChipClickListener(4, fragment, chip))
                                }
                            }
                        }
                    }
                }
                1 -> {
                    // An error hides the chips and the empty state and shows linearContainer
                    // instead.
                    fragment.hideLoading()
                    fragment.binding?.scrollView?.setVisibility(View.GONE)
                    fragment.binding?.linearContainer?.setVisibility(View.VISIBLE)
                    fragment.binding?.rootLayout?.setVisibility(View.GONE)
                }
                2 -> {
                    fragment.showLoading()
                }
            }
        }
    }
}
