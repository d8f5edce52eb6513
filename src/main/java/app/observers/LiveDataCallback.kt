/*
 * Routes one callback argument to a screen-specific handler chosen by an integer case id that is
 * fixed at construction, so a single class can act as observer or listener for many fragments and
 * activities. On each invoke the argument is cast to the type that case expects and the target is
 * cast to that case's screen class, so a mismatched pair throws ClassCastException at call time.
 * Several cases react to Paging CombinedLoadStates: they toggle a loader row, stop a
 * pull-to-refresh spinner and switch visibility flags. The other cases start activities, enrol in
 * or reload courses, store selections or export logs. Any case id outside 0 to 24 falls through to
 * the final book-opening branch.
 */
package app.observers

import android.content.Intent
import android.util.Log
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.assignment.ActionRunnable
import app.auth.BaseActivity
import app.book.fragment.BookFragment
import app.course.data.EnrollCourseSuspend
import app.course.detail.AllCourseEnrollResultHandler
import app.data.callAPI
import app.dispatch.AssignmentDetailFragment
import app.feed.events.EventsFragment
import topic.landing.EvneBexFragment
import app.feed.snippets.SnippetsFragment
import app.feed3.HomeFragment
import app.base.fragment.YetToStartFragment
import app.globalsearch.GlobalSearchBookFragment
import app.globalsearch.GlobalSearchFragment2 as GlobalSearchLearningPathFragment
import app.globalsearch.SearchEventFragment
import app.globalsearch.SearchResultsFragment
import app.paging.isEndOfPagination
import app.listeners.Reloadable
import app.todo.assign.AddCourseFragment
import app.todo.assign.AssignCourseDialogFragment
import app.todo.assign.AssignEventFragment
import app.todo.assign.AssignSnippetFragment
import app.util.CommonUtils
import app.util.DialogHelper
import app.util.PreferencesHelper
import app.util.TaskFormHelper
import com.syrenor.upskill.R
import com.syrenor.upskill.model.AssignmentMaterials
import com.syrenor.upskill.model.BrowseBook
import com.syrenor.upskill.model.ExpertiseTag
import com.syrenor.upskill.model.GlobalCourseData
import com.syrenor.upskill.model.GlobalSearchBookData
import com.syrenor.upskill.model.SearchCourseItem
import com.syrenor.upskill.model.UsersList
import com.syrenor.upskill.view.book.activity.BookActivity
import com.syrenor.upskill.view.course.AllCourseDetailActivity
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.documents.ViewDocumentActivity
import com.syrenor.upskill.view.globalSearch.fragments.SearchResultsFragment as GlobalSearchCoursesFragment
import com.syrenor.upskill.view.mivalio.EnrolledMivaLioDetailActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathActivity
import com.syrenor.upskill.view.login.LoginActivity
import com.syrenor.upskill.view.profile.EditProfile
import com.syrenor.upskill.view.profile.update.ProfileActivity
import com.syrenor.upskill.view.test.GuidedTestActivity
import finlog.ExportParams
import finlog.FinLog
import finlog.GetLogsCoroutine
import finlog.LogFileExporter
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * Single-argument callback shared by many screens; [caseId] selects which behaviour runs on [target].
 */
class LiveDataCallback(
    val target: Any,
    val caseId: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Runs only the branch for caseId and keeps no state between calls; everything it reads or
     * writes lives on target or on objects reached from it.
     */
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                // Smart-casts the argument so the rest of this branch can read refresh, append and
                // source states directly; any other argument type throws here.
                p1 as CombinedLoadStates
                // While the top-level refresh is Loading, the loader row is switched on. Any other
                // refresh state, NotLoading or Error, ends the refresh UI instead.
                if (p1.refresh is LoadState.Loading) {
                    (target as CourseListFragment).allCoursesAdapter.showLoader = true
                } else {
                    val fragment = target as CourseListFragment
                    val binding = fragment.binding

                    // The binding is nullable, for example after the view is gone, so the spinner
                    // is stopped only when the binding exists and the layout is still refreshing.
                    if (binding?.refreshLayout != null && binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.isRefreshing = false
                    }

                    // Called for every refresh state except Loading, and that includes a failed
                    // refresh.
                    fragment.loadIfReady()

                    // shouldRefresh is cleared as soon as a refresh has finished or failed.
                    if (fragment.shouldRefresh) fragment.shouldRefresh = false
                }

                // The end of data is reached only when the source append is idle and
                // isEndOfPagination agrees. In that case an item count of 0 gives
                // updateViewVisibility the flags true, false. While pages are still arriving, or
                // when items exist, it gets false, false.
                if (p1.source.append is LoadState.NotLoading && isEndOfPagination(p1)) {
                    if ((target as CourseListFragment).allCoursesAdapter.itemCount == 0) {
                        CourseListFragment.updateViewVisibility(target as CourseListFragment, true, false)
                    } else {
                        CourseListFragment.updateViewVisibility(target as CourseListFragment, false, false)
                    }
                } else {
                    CourseListFragment.updateViewVisibility(target as CourseListFragment, false, false)
                }

                // First error found among the source and mediator load states
                val errorState = p1.source.append as? LoadState.Error
                    ?: p1.source.prepend as? LoadState.Error
                    ?: p1.source.refresh as? LoadState.Error
                    ?: p1.append as? LoadState.Error
                    ?: p1.prepend as? LoadState.Error
                    ?: p1.refresh as? LoadState.Error
                // Only an error with a non-null message changes anything. Because this call comes
                // after the one above, its true, true flags win. An error whose message is null
                // leaves the earlier flags in place.
                if (errorState?.error?.message != null) {
                    CourseListFragment.updateViewVisibility(target as CourseListFragment, true, true)
                }

                // The loader flag is set last from the end-of-pagination test, replacing the true
                // set during a Loading refresh. For example, a Loading refresh with an idle append
                // at the end leaves showLoader true, while an append still loading leaves it
                // false.
                val show = p1.source.append is LoadState.NotLoading && isEndOfPagination(p1)
                val adapter1 = (target as CourseListFragment).allCoursesAdapter
                adapter1.showLoader = show
            }
            // Case 1: a true argument opens the support dialog, and false does nothing.
            1 -> {
                if (p1 as Boolean) {
                    val activity = target as EnrolledMivaLioDetailActivity
                    // The static mContext field is assigned before showSupportDialog runs, so that
                    // call sees this activity in the shared field.
                    DialogHelper.mContext = activity
                    DialogHelper().showSupportDialog(CallbackHandler(activity, 0))
                }
            }
            // Case 2 ignores the argument, so any Reloadable target can use it.
            2 -> {
                (target as Reloadable).reload()
            }
            // Case 3 opens a tapped assignment material in the document viewer.
            3 -> {
                val materials = p1 as AssignmentMaterials
                val fragment = target as AssignmentDetailFragment
                val ctx = fragment.requireContext()
                // fileName goes under both url and file_name. The extras mark the document as
                // downloadable and not a certificate, and fix pdf as the extension whatever the
                // file is.
                fragment.startActivity(
                    Intent(ctx, ViewDocumentActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("url", materials.fileName)
                        .putExtra("dispName", materials.name)
                        .putExtra("file_name", materials.fileName)
                        .putExtra("is_downloadable", true)
                        .putExtra("isCertificate", false)
                        .putExtra("extension", "pdf")
                )
            }
            // Case 4 acts only when the argument is true.
            4 -> {
                if (p1 as Boolean) {
                    val activity = target as LearningPathActivity
                    val binding = activity.binding
                    val action = ActionRunnable(activity, 1)
                    // Posting queues ActionRunnable case 1 on the scroll view's message queue, so
                    // it runs after the current frame's pending work rather than inside this
                    // callback.
                    binding.scrollView.post(action)
                }
            }
            // Case 5 handles a result code on any BaseActivity.
            5 -> {
                val resultCode = p1 as Int
                val activity = target as BaseActivity
                // receiverHandled is reset for every code, not only 100.
                activity.receiverHandled = false
                // Code 100 opens LoginActivity. finishAffinity then closes this activity and those
                // below it in the task, so back navigation cannot return to them.
                if (resultCode == 100) {
                    val intent = Intent(activity, LoginActivity::class.java)
                    activity.startActivity(intent)
                    activity.finishAffinity()
                }
            }
            // Case 6 adds a picked expertise tag to the profile being edited.
            6 -> {
                val tag = p1 as ExpertiseTag
                val profile = target as EditProfile
                val tagIds = profile.profileViewModel.expertiseTagIds
                // Duplicate check by id against the ids the view model already holds; a tag that
                // is already present adds neither an id nor a chip.
                val exists = tagIds.any { it_1 -> it_1 == tag.id }
                if (!exists) {
                    val id = tag.id
                    // A tag with a null id is not recorded in tagIds, but it still gets a chip
                    // below because exists was false.
                    if (id != null) tagIds.add(id)
                }
                if (!exists) {
                    profile.profileViewModel.addExpertiseChip(
                        tag, profile, profile.binding?.tagsLayout, profile.getColor(
                            R.color.grey50
                        ), profile.getColorStateList(R.color.grey300)
                    )
                }
                // The email input is cleared after every pick, duplicates included.
                profile.binding?.emailInput?.setText("")
            }
            7 -> {
                val book = p1 as BrowseBook
                val fragment = target as BookFragment
                // isAvailable is nullable, so only an explicit true opens the book; both false and
                // null show the locked toast.
                if (book.isAvailable == true) {
                    val intent = Intent(fragment.requireContext(), BookActivity::class.java)
                    intent.putExtra("bookId", book.id)
                    intent.putExtra("title", book.name)
                    fragment.startActivity(intent)
                } else {
                    // context is null once the fragment is detached; in that case the toast is
                    // skipped instead of throwing as requireContext would.
                    fragment.context?.let {
                        CommonUtils.showToast(it, fragment.getString(R.string.book_locked))
                    }
                }
            }
            8 -> {
                // Case 8 exports logs only for result code 100.
                if (p1 as Int == 100) {
                    val activity = target as ProfileActivity
                    // The prefix is the stored first name and last name, each followed by an
                    // underscore. The same prefix names the export and is passed to the log
                    // coroutine.
                    val prefix = PreferencesHelper.getString("first_name", "") + "_" +
                        PreferencesHelper.getString("last_name", "") + "_"
                    // The export is named with the app name and the same prefix. For stored names
                    // A and B, the prefix is A_B_.
                    val options = ExportParams(
                        activity.getString(R.string.app_name),
                        prefix
                    )
                    // The activity's failureCallback is handed to the exporter.
                    val exporter = LogFileExporter(
                        options,
                        activity.failureCallback
                    )
                    // Launched in FinLog.scope rather than in a scope owned by the activity, and
                    // nothing here waits for it to finish.
                    FinLog.scope.launch(block = GetLogsCoroutine(prefix, exporter, null))
                }
            }
            // Case 9: on a true argument, enrols in the course shown by AllCourseDetailActivity. A
            // null course or course id silently does nothing.
            9 -> {
                if (p1 as Boolean) {
                    val course = (target as AllCourseDetailActivity).course
                    if (course != null) {
                        val courseId = course.id
                        if (courseId != null) {
                            val activity = target as AllCourseDetailActivity
                            val repo = activity.viewModel.repository
                            // callAPI turns the suspend EnrollCourseSuspend call into an
                            // observable result, and that result reaches the screen only through
                            // the observer below.
                            val liveData = callAPI { EnrollCourseSuspend(repo, courseId)() }
                            // Observed with the activity as lifecycle owner, so results are
                            // delivered only while it is active and stop once it is destroyed. The
                            // handler also receives the course id.
                            liveData.observe(
                                activity,
                                AllCourseDetailActivity.ObserverCallback(
                                    AllCourseEnrollResultHandler(
                                        activity,
                                        courseId
                                    )
                                )
                            )
                        }
                    }
                }
            }
            10 -> {
                val activity = target as MyCourseDetailsActivity
                // This log line runs for every argument, before the Boolean check.
                Log.d("FileUtils", "onCreate: test${activity.courseId}")
                if (p1 as Boolean) {
                    val courseId = activity.courseId
                    if (courseId != null) {
                        val viewModel = activity.courseViewModel
                        // The fetched course is observed with the activity as owner and handled by
                        // ResultObserver case 9.
                        viewModel.repository.getCourse(courseId).observe(activity, ResultObserver(activity, 9))
                    }
                }
            }
            // Case 11 is the load-state handler for YetToStartFragment, with showFooter as its
            // loader flag.
            11 -> {
                val states = p1 as CombinedLoadStates
                val fragment = target as YetToStartFragment
                if (states.refresh is LoadState.Loading) {
                    fragment.adapter.showFooter = true
                } else {
                    val binding = fragment.binding
                    if (binding?.swipeRefresh != null && binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                    // dismissLoading runs on every refresh that is not Loading. When ready is set,
                    // the flag is cleared and dismissLoading runs a second time.
                    fragment.dismissLoading()
                    if (fragment.ready) {
                        fragment.ready = false
                        fragment.dismissLoading()
                    }
                }
                // The empty check is folded into one condition here: updateViews gets true, false
                // only when the end is reached and the adapter is empty, and false, false
                // otherwise.
                if (states.source.append is LoadState.NotLoading &&
                    isEndOfPagination(states) &&
                    fragment.adapter.itemCount == 0
                ) {
                    YetToStartFragment.updateViews(fragment, true, false)
                } else {
                    YetToStartFragment.updateViews(fragment, false, false)
                }

                val errorState: LoadState.Error? =
                    states.source.append as? LoadState.Error
                        ?: states.source.prepend as? LoadState.Error
                        ?: states.source.refresh as? LoadState.Error
                        ?: states.append as? LoadState.Error
                        ?: states.prepend as? LoadState.Error
                        ?: states.refresh as? LoadState.Error

                // A messaged error overrides the call above with true, true.
                if (errorState?.error?.message != null) {
                    YetToStartFragment.updateViews(fragment, true, true)
                }

                // The final footer value replaces the true set while refresh was Loading.
                fragment.adapter.showFooter =
                    states.source.append is LoadState.NotLoading && isEndOfPagination(states)
            }
            12 -> {
                // Case 12 acts only on result code 100.
                if (p1 as Int == 100) {
                    val activity = target as GuidedTestActivity
                    activity.finish()
                    // finish only schedules the close, so the activity object is still usable for
                    // restartTest right after it.
                    activity.restartTest()
                }
            }
            // Case 13 handles load states for EventsFragment, with hasLoadingRow as the loader
            // flag and needsReload cleared once a refresh settles.
            13 -> {
                val states = p1 as CombinedLoadStates
                val fragment = target as EventsFragment
                if (states.refresh is LoadState.Loading) {
                    fragment.eventAdapter.hasLoadingRow = true
                } else {
                    val binding = fragment.binding
                    if (binding?.refreshLayout != null && binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.isRefreshing = false
                    }
                    // maybeRefresh runs for every refresh state except Loading, failures included.
                    fragment.maybeRefresh()
                    if (fragment.needsReload) {
                        fragment.needsReload = false
                    }
                }
                // At the end of data, an empty adapter gives updateLoadingViews true, false; every
                // other case gives false, false.
                if (states.source.append is LoadState.NotLoading && isEndOfPagination(states)) {
                    if (fragment.eventAdapter.itemCount == 0) {
                        fragment.updateLoadingViews(true, false)
                    } else {
                        fragment.updateLoadingViews(false, false)
                    }
                } else {
                    fragment.updateLoadingViews(false, false)
                }

                val errorState: LoadState.Error? =
                    states.source.append as? LoadState.Error
                        ?: states.source.prepend as? LoadState.Error
                        ?: states.source.refresh as? LoadState.Error
                        ?: states.append as? LoadState.Error
                        ?: states.prepend as? LoadState.Error
                        ?: states.refresh as? LoadState.Error

                // A non-null error message then forces true, true.
                if (errorState?.error?.message != null) {
                    fragment.updateLoadingViews(true, true)
                }

                // Set last, so this replaces the true set during a Loading refresh.
                fragment.eventAdapter.hasLoadingRow =
                    states.source.append is LoadState.NotLoading && isEndOfPagination(states)
            }
            // Case 14 handles the home feed and, unlike the other load-state cases, also scrolls
            // back to the top after a reload.
            14 -> {
                val states = p1 as CombinedLoadStates
                val fragment = target as HomeFragment
                if (states.refresh is LoadState.Loading) {
                    fragment.feedAdapter.showLoadingFooter = true
                } else {
                    val binding = fragment.binding
                    if (binding?.refreshLayout != null && binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.isRefreshing = false
                    }
                    // When firstLoad is set, it is cleared and dismissLoading runs twice on that
                    // update.
                    fragment.dismissLoading()
                    if (fragment.firstLoad) {
                        fragment.firstLoad = false
                        fragment.dismissLoading()
                    }
                }

                // toggleViews gets true, false only for an empty adapter at the end of data.
                if (states.source.append is LoadState.NotLoading &&
                    isEndOfPagination(states) &&
                    fragment.feedAdapter.itemCount == 0
                ) {
                    fragment.toggleViews(true, false)
                } else {
                    fragment.toggleViews(false, false)
                }

                val errorState: LoadState.Error? =
                    states.source.append as? LoadState.Error
                        ?: states.source.prepend as? LoadState.Error
                        ?: states.source.refresh as? LoadState.Error
                        ?: states.append as? LoadState.Error
                        ?: states.prepend as? LoadState.Error
                        ?: states.refresh as? LoadState.Error

                // A messaged error overrides the earlier toggle with true, true.
                if (errorState?.error?.message != null) {
                    fragment.toggleViews(true, true)
                }

                fragment.feedAdapter.showLoadingFooter =
                    states.source.append is LoadState.NotLoading && isEndOfPagination(states)

                // reloaded is checked on every load-state update, including one whose refresh is
                // still Loading. The list jumps to position 0 on the first update after the flag
                // is set, and the flag is then cleared so the jump happens once.
                if (fragment.reloaded) {
                    fragment.binding?.recyclerView?.scrollToPosition(0)
                    fragment.reloaded = false
                }
            }
            // Case 15 applies the same load-state handling to SnippetsFragment, with showFooter as
            // the loader flag.
            15 -> {
                val states = p1 as CombinedLoadStates
                val fragment = target as SnippetsFragment
                if (states.refresh is LoadState.Loading) {
                    fragment.snippetAdapter.showFooter = true
                } else {
                    val binding = fragment.binding
                    if (binding?.refreshLayout != null && binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.isRefreshing = false
                    }
                    // maybeFetchSnippets runs whenever refresh is not Loading; isFirstLoad is only
                    // cleared here.
                    fragment.maybeFetchSnippets()
                    if (fragment.isFirstLoad) {
                        fragment.isFirstLoad = false
                    }
                }

                // Empty end of data gives setLoadingVisibility true, false; all other states give
                // false, false.
                if (states.source.append is LoadState.NotLoading && isEndOfPagination(states)) {
                    if (fragment.snippetAdapter.itemCount == 0) {
                        fragment.setLoadingVisibility(true, false)
                    } else {
                        fragment.setLoadingVisibility(false, false)
                    }
                } else {
                    fragment.setLoadingVisibility(false, false)
                }

                val errorState: LoadState.Error? =
                    states.source.append as? LoadState.Error
                        ?: states.source.prepend as? LoadState.Error
                        ?: states.source.refresh as? LoadState.Error
                        ?: states.append as? LoadState.Error
                        ?: states.prepend as? LoadState.Error
                        ?: states.refresh as? LoadState.Error

                // A messaged error overrides with true, true.
                if (errorState?.error?.message != null) {
                    fragment.setLoadingVisibility(true, true)
                }

                fragment.snippetAdapter.showFooter =
                    states.source.append is LoadState.NotLoading && isEndOfPagination(
                        states
                    )
            }
            // Case 16 handles a course picked from AddCourseFragment's search results.
            16 -> {
                val course = p1 as SearchCourseItem
                val fragment = target as AddCourseFragment
                // Only an explicit false locks the course; a null isAvailable is treated as
                // available.
                if (course.isAvailable == false) {
                    fragment.context?.let {
                        CommonUtils.showLockToast(it, 1, fragment.getString(R.string.course_locked))
                    }
                } else {
                    // The search watcher is removed before setText below, so writing the course
                    // name into the field does not reach that watcher.
                    fragment.binding?.editText?.removeTextChangedListener(fragment.searchWatcher)
                    fragment.binding?.editText?.clearFocus()
                    fragment.hideKeyboard()
                    fragment.binding?.recyclerView?.let { view -> CommonUtils.hide(view) }
                    // selectedCourse and courseId are stored on the fragment before the field text
                    // changes.
                    fragment.selectedCourse = course
                    fragment.courseId = course.id
                    fragment.binding?.editText?.setText(course.name)
                    val courseId = fragment.courseId
                    // The normal background is restored only when the stored id is neither null
                    // nor empty.
                    if (courseId != null && courseId.isNotEmpty()) {
                        fragment.binding?.editText?.setBackgroundResource(R.drawable.edittext_background)
                    }
                }
            }
            // Case 17: canEnroll decides between adding the user as an assignee and showing the
            // already-assigned toast.
            17 -> {
                val user = p1 as UsersList
                val fragment = target as AssignCourseDialogFragment
                if (user.canEnroll) {
                    fragment.binding?.rowSelector?.flexLayout?.setBackgroundResource(R.drawable.edittext_background)
                    val ctx = fragment.requireContext()
                    val flexLayout = fragment.binding?.rowSelector?.flexLayout
                    val editText = fragment.binding?.rowSelector?.editText
                    // ViewObserverLambda case 24 on this fragment is passed to addAssignee as its
                    // callback.
                    TaskFormHelper.addAssignee(
                        ctx,
                        user,
                        flexLayout,
                        editText,
                        ViewObserverLambda(fragment, 24)
                    )
                } else {
                    // requireActivity throws if the fragment is detached, whereas case 7 skips the
                    // toast when context is null.
                    val ctx = fragment.requireActivity()

                    CommonUtils.showLockToast(ctx, 0, fragment.getString(R.string.user_already_assigned))
                }
            }
            // Cases 18 and 19 only store the selected position on their fragment.
            18 -> {
                (target as AssignEventFragment).position = p1 as Int
            }
            19 -> {
                (target as AssignSnippetFragment).selectedIndex = p1 as Int
            }
            // Case 20 fetches details of the tapped search course before acting on it.
            // ApiResultObserver case 5 receives both the fragment and the item.
            20 -> {
                val item = p1 as GlobalCourseData
                val fragment = target as GlobalSearchCoursesFragment
                val course_id = item.id
                // Observed with viewLifecycleOwner, so delivery is tied to the fragment's view and
                // stops when that view is destroyed, even if the fragment itself lives on.
                fragment.viewModel.getCourseDetail(
                    course_id.toString()
                ).observe(
                    fragment.viewLifecycleOwner,
                    ApiResultObserver(5, fragment, item)
                )
            }
            // Case 21 opens a book from global search without any availability check. id and name
            // are converted with toString before being put in the intent.
            21 -> {
                val book = p1 as GlobalSearchBookData
                val fragment = target as GlobalSearchBookFragment
                val intent = Intent(fragment.requireContext(), BookActivity::class.java)
                intent.putExtra("bookId", book.id.toString())
                intent.putExtra("title", book.name.toString())
                fragment.startActivity(intent)
            }
            // Case 22 handles load states for SearchEventFragment, with showFooter as the loader
            // flag.
            22 -> {
                val states = p1 as CombinedLoadStates
                val isRefreshLoading = states.refresh is LoadState.Loading
                val frag = target as SearchEventFragment

                if (isRefreshLoading) {
                    frag.searchEventAdapter.showFooter = true
                } else {
                    val binding = frag.binding
                    if (binding?.refreshLayout != null &&
                        binding.refreshLayout.isRefreshing
                    ) {
                        binding.refreshLayout.isRefreshing = false
                    }

                    // When firstLoad is set, it is cleared and dismissLoading runs a second time.
                    frag.dismissLoading()
                    if (frag.firstLoad) {
                        frag.firstLoad = false
                        frag.dismissLoading()
                    }
                }

                // At the end of data, an empty adapter gives updateVisibility true, false;
                // otherwise false, false.
                if (states.source.append is LoadState.NotLoading && isEndOfPagination(states)) {
                    if (frag.searchEventAdapter.itemCount == 0) {
                        frag.updateVisibility(true, false)
                    } else {
                        frag.updateVisibility(false, false)
                    }
                } else {
                    frag.updateVisibility(false, false)
                }

                val errorState: LoadState.Error? =
                    states.source.append as? LoadState.Error
                        ?: states.source.prepend as? LoadState.Error
                        ?: states.source.refresh as? LoadState.Error
                        ?: states.append as? LoadState.Error
                        ?: states.prepend as? LoadState.Error
                        ?: states.refresh as? LoadState.Error

                // A messaged error overrides with true, true.
                if (errorState?.error?.message != null) {
                    frag.updateVisibility(true, true)
                }

                // Set last, so this replaces the true set during a Loading refresh.
                frag.searchEventAdapter.showFooter =
                    states.source.append is LoadState.NotLoading && isEndOfPagination(states)
            }
            // Case 23 receives a book-search item but uses only its id, as text, to load
            // learning-path details.
            23 -> {
                val item = p1 as GlobalSearchBookData
                val id = item.id.toString()
                val fragment = target as GlobalSearchLearningPathFragment
                // Results go to ApiResultObserver case 7 along with the same id string, and are
                // observed for the lifetime of the fragment's view.
                fragment.searchViewModel.feedRepository.getLearningPathDetails(id)
                    .observe(
                        fragment.viewLifecycleOwner,
                        ApiResultObserver(7, fragment, id)
                    )
            }
            // Case 24 handles load states for SearchResultsFragment, with showLoading as the
            // loader flag.
            24 -> {
                val states = p1 as CombinedLoadStates
                val frag = target as SearchResultsFragment
                if (states.refresh is LoadState.Loading) {
                    frag.gsSnippetsAdapter.showLoading = true
                } else {
                    val binding = frag.binding
                    if (binding?.swipeRefresh != null && binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }

                    // When autoLoad is set, it is cleared and dismissLoading runs a second time.
                    frag.dismissLoading()
                    if (frag.autoLoad) {
                        frag.autoLoad = false
                        frag.dismissLoading()
                    }
                }
                // At the end of data, an empty adapter gives setViewsVisibility true, false;
                // otherwise false, false.
                if (states.source.append is LoadState.NotLoading && isEndOfPagination(states)) {
                    if (frag.gsSnippetsAdapter.itemCount == 0) {
                        frag.setViewsVisibility(true, false)
                    } else {
                        frag.setViewsVisibility(false, false)
                    }
                } else {
                    frag.setViewsVisibility(false, false)
                }

                val errorState: LoadState.Error? =
                    states.source.append as? LoadState.Error
                        ?: states.source.prepend as? LoadState.Error
                        ?: states.source.refresh as? LoadState.Error
                        ?: states.append as? LoadState.Error
                        ?: states.prepend as? LoadState.Error
                        ?: states.refresh as? LoadState.Error

                // A messaged error overrides with true, true.
                if (errorState?.error?.message != null) {
                    frag.setViewsVisibility(true, true)
                }

                // Written last, so this value replaces the true set during a Loading refresh.
                frag.gsSnippetsAdapter.showLoading =
                    states.source.append is LoadState.NotLoading && isEndOfPagination(states)
            }
            else -> {
                // Every other case id opens a browsed book in EvneBexFragment with only the bookId
                // extra, without the title or the availability check used in case 7.
                val book = p1 as BrowseBook
                val fragment = target as EvneBexFragment
                val intent = Intent(fragment.requireContext(), BookActivity::class.java)
                intent.putExtra("bookId", book.id)
                fragment.startActivity(intent)
            }
        }
    }
}
