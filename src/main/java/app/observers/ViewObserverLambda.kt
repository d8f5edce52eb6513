/*
 * Routes one callback value to screen-specific handling chosen by an integer kind: each branch
 * casts the stored receiver to the screen or view model it expects and casts the incoming value to
 * the type that branch consumes. The kinds 1, 8, 9, 15, 16, 19 and the fallback branch react to
 * paging load states by toggling list footers, swipe-refresh spinners, loading dialogs and empty
 * or error views. Other branches submit paging data, act on confirmation status codes, or react to
 * taps and selections by opening activities, starting repository requests or adding chips. Apart
 * from receiver and kind nothing is stored, so a receiver or value of the wrong type for its kind
 * throws at the cast. Any kind other than 0 to 28, negative numbers included, falls to the
 * global-search book branch.
 */
package app.observers

import kotlin.jvm.internal.Lambda
import android.animation.Animator
import android.content.Intent
import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.syrenor.upskill.R
import com.syrenor.upskill.model.AddCourseModel
import com.syrenor.upskill.model.AssignmentMaterials
import com.syrenor.upskill.model.Course
import com.syrenor.upskill.model.GlobalSearchBookData
import com.syrenor.upskill.model.KnowledgeAreaTags
import com.syrenor.upskill.model.BrowseLearningPath
import com.syrenor.upskill.model.LearningPathItems
import com.syrenor.upskill.model.UsersList
import com.syrenor.upskill.view.book.activity.BookActivity
import com.syrenor.upskill.view.course.AllCourseDetailActivity
import com.syrenor.upskill.view.course.FeedbackActivity
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.documents.ViewDocumentActivity
import com.syrenor.upskill.view.mivalio.EnrolledMivaLioDetailActivity
import com.syrenor.upskill.view.lastcourse.LastCourseActivity
import com.syrenor.upskill.view.learn.viewmodel.ContentVM
import com.syrenor.upskill.view.learningPath.activities.LearningPathActivity
import com.syrenor.upskill.view.profile.update.ProfileActivity
import com.syrenor.upskill.view.profile.viewmodel.ProfileAchievementVM
import com.syrenor.upskill.view.profile.viewmodel.ProfileAchievementVM.Companion.setBadgeArgs
import com.syrenor.upskill.view.todo.TodoActivityDetails
import com.syrenor.upskill.view.globalSearch.fragments.SearchResultsFragment
import app.data.performGetOperation
import app.util.CommonUtils
import app.util.TaskFormHelper
import app.course.data.LastCourseDetailsCoroutine
import app.course.data.UnEnrollCourseCoroutine
import app.course.detail.CourseDetailStateHandler
import app.course.detail.MyCourseDetailResultHandler
import app.course2.CourseLoadHandler
import app.assignment.ActionRunnable
import app.journal.JournalFragment
import app.base.fragment.YetToStartFragment
import app.base.fragment.OnGoingFragment
import app.base.fragment.CompletedFragment
import app.base.fragment.CompletedFragment.Companion.setLoadingVisibility
import app.learningpath3.LearningPathAboutFragment
import app.learningpath3.LearningPathFragment
import announcement.view.Dispatcher
import announcements.listing.AnnouncementListingFragment
import app.book.fragment.BookFragment
import app.globalsearch.GlobalSearchBookFragment
import app.todo.ui.AllTodoFragment
import app.todo.ui.TodoItemDialog
import app.todo.ui.DismissOnReloadHandler
import app.todo.ui.TodoDetailsResultHandler
import app.todo.data.addCourse
import com.syrenor.upskill.view.course.FunctionObserver
import app.todo.assign.AddActivityFragment
import app.todo.assign.AddCourseFragment
import app.todo.assign.AssignCourseDialogFragment
import app.todo.assign.AssignEventFragment
import app.todo.assign.AssignSnippetFragment
import app.todo.assign.FilterDialogFragment
import app.todo.assign.ActionResultObserver
import app.todo.assign.SubmitResultHandler
import app.feed.data.TodoDeleteCoroutine2
import app.dispatch.AssignmentDetailFragment

/**
 * Single-argument function object; receiver is the screen or view model whose members a branch
 * reads and mutates, and kind picks the branch, so both must be chosen together when an instance
 * is built.
 */
class ViewObserverLambda(val receiver: Any, val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * The value parameter is nullable, but only branch 23 casts to a nullable type; in the other
     * branches that cast it, a null value throws at the cast. Branches 2 and 23 aside, the cast
     * decides what the value means: a flag, a status code, a load state, a selected item or an
     * animator.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Reacts to a completion flag: only a true value with a known course id triggers a
                // fresh course fetch, and its result is observed through ScreenObserver kind 2 for
                // as long as the activity's lifecycle allows.
                val inst = receiver as EnrolledMivaLioDetailActivity
                val issuerCourseId = inst.courseId
                if (value as Boolean) {
                    if (issuerCourseId != null) {
                        inst.courseDetailsViewModel.repository.getCourse(issuerCourseId)
                            .observe(inst, ScreenObserver(inst, 2))
                    }
                }
            }
            1 -> {
                val combinedLoadStates = value as CombinedLoadStates
                // A refresh still in flight is the only case that forces the footer on here; the
                // assignment near the end of this branch decides the footer's final value for this
                // pass.
                val isLoading = combinedLoadStates.refresh is LoadState.Loading
                val inst = receiver as JournalFragment
                if (isLoading) {
                    inst.journalAdapter.hasFooter = true
                } else {
                    // The spinner is stopped only if it is currently spinning; a missing binding
                    // or refresh layout skips this step silently.
                    inst.binding?.takeIf { it.refreshLayout != null }?.let { b ->
                        if (b.refreshLayout.isRefreshing) {
                            b.refreshLayout.isRefreshing = false
                        }
                    }
                    inst.dismissLoading()
                    // On the first non-loading pass firstLoad is cleared, so dismissLoading runs
                    // twice on that pass and once on every later pass.
                    if (inst.firstLoad) {
                        inst.firstLoad = false
                        inst.dismissLoading()
                    }
                }
                // The end of the list is reached when the source append state is NotLoading and
                // Dispatcher.isEndOfPagination agrees; for example a finished refresh with zero
                // adapter items shows the empty view, while three items or an unfinished list both
                // hide it.
                if (combinedLoadStates.source.append is LoadState.NotLoading && Dispatcher.isEndOfPagination(
                        combinedLoadStates
                    )
                ) {
                    if (inst.journalAdapter.itemCount == 0) {
                        JournalFragment.updateViewState(inst, true, false)
                    } else {
                        JournalFragment.updateViewState(inst, false, false)
                    }
                } else {
                    JournalFragment.updateViewState(inst, false, false)
                }
                // Errors are looked up in a fixed order, source append, prepend and refresh first,
                // then the combined append, prepend and refresh states; the first state that is an
                // Error wins.
                var errorState: LoadState.Error? = null
                if (combinedLoadStates.source.append is LoadState.Error) errorState =
                    combinedLoadStates.source.append as LoadState.Error else if (combinedLoadStates.source.prepend is LoadState.Error) errorState =
                    combinedLoadStates.source.prepend as LoadState.Error else if (combinedLoadStates.source.refresh is LoadState.Error) errorState =
                    combinedLoadStates.source.refresh as LoadState.Error else if (combinedLoadStates.append is LoadState.Error) errorState =
                    combinedLoadStates.append as LoadState.Error else if (combinedLoadStates.prepend is LoadState.Error) errorState =
                    combinedLoadStates.prepend as LoadState.Error else if (combinedLoadStates.refresh is LoadState.Error) errorState =
                    combinedLoadStates.refresh as LoadState.Error
                // Runs after the empty-state decision, so a load error replaces whatever that
                // decision showed; an Error whose throwable has no message does not switch to the
                // error view.
                if (errorState != null && errorState.error.message != null) {
                    JournalFragment.updateViewState(inst, true, true)
                }
                val isAllLoaded =
                    combinedLoadStates.source.append is LoadState.NotLoading && Dispatcher.isEndOfPagination(
                        combinedLoadStates
                    )
                // This overwrites the value set during loading, so after each pass the footer flag
                // equals whether the end of pagination was reached.
                inst.journalAdapter.hasFooter = isAllLoaded
            }
            2 -> {
                val inst = receiver as LastCourseActivity
                // The value is not used; work starts only when the last course has a non-empty id
                // and a non-empty primary structure id.
                if (!inst.lastCourse?.id.isNullOrEmpty()
                    && !inst.lastCourse?.lastVisitedStructurePrimaryId.isNullOrEmpty()
                ) {
                    val courseId = inst.lastCourse?.id
                    if (courseId != null) {
                        val structureId = inst.lastCourse?.lastVisitedStructurePrimaryId!!
                        // The secondary structure id is asserted non-null, so a last course with a
                        // primary id but no secondary id throws here.
                        val subStruct = inst.lastCourse?.lastVisitedStructureSecondaryId!!
                        val repository = inst.viewModel.repository
                        // Both structure ids go to the detail request and also to
                        // CourseLoadHandler, which receives the request's results while the
                        // activity is active.
                        performGetOperation {
                            LastCourseDetailsCoroutine(repository, courseId, structureId, subStruct)()
                        }.observe(
                            inst, FunctionObserver(
                                CourseLoadHandler(
                                    inst, structureId, subStruct
                                )
                            )
                        )
                    }
                }
            }
            3 -> {
                val assignmentMaterials = value as AssignmentMaterials
                val inst = receiver as AssignmentDetailFragment
                // Opens the document viewer for a tapped assignment material; fileName serves as
                // both the url and the file_name extras, while name is the display name.
                val intent = Intent(inst.requireContext(), ViewDocumentActivity::class.java)
                // NEW_TASK is added before launch, and the extension is fixed to pdf with
                // downloading allowed and the certificate mode off, whatever the material's actual
                // file type.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("url", assignmentMaterials.fileName)
                intent.putExtra("dispName", assignmentMaterials.name)
                intent.putExtra("file_name", assignmentMaterials.fileName)
                intent.putExtra("is_downloadable", true)
                intent.putExtra("isCertificate", false)
                intent.putExtra("extension", "pdf")
                inst.startActivity(intent)
            }
            4 -> {
                // postValue lets this callback run on any thread; LiveData delivers the loading
                // flag to observers on the main thread.
                val loading = value as Boolean
                (receiver as ContentVM).loadingLive.postValue(loading)
            }
            5 -> {
                val item = value as LearningPathItems
                val inst = receiver as LearningPathActivity
                // Only a locked item (isLocked exactly true) reveals the header content layout;
                // null or false leaves visibility unchanged, and nothing here hides it again.
                if (item.isLocked == true) {
                    inst.binding.headerInclude.contentLayout.visibility = View.VISIBLE
                }
            }
            6 -> {
                val isCompleted = value as Boolean
                val inst = receiver as LearningPathAboutFragment
                // The ActionRunnable of kind 2 is queued on the scroll view rather than run at
                // once, so it executes later on the UI thread; a false flag, a missing binding or
                // a missing scroll view posts nothing.
                if (isCompleted) inst.binding?.scrollView?.post(
                    ActionRunnable(
                        inst,
                        2
                    )
                )
            }
            7 -> {
                val pagingData = value as PagingData<BrowseLearningPath>
                val inst = receiver as LearningPathFragment
                // The submitted flag is set before the page data goes to the adapter; submitData
                // with the lifecycle is the non-suspending form, so this callback does not need a
                // coroutine.
                inst.dataSubmitted = true
                inst.learningPathAdapter.submitData(inst.lifecycle, pagingData)
            }
            8 -> {
                val combinedLoadStates = value as CombinedLoadStates
                val isLoading = combinedLoadStates.refresh is LoadState.Loading
                val inst = receiver as AnnouncementListingFragment
                if (isLoading) {
                    // The same load-state handling as the journal branch, applied to announcements
                    // with the hasLoadingFooter flag and initialLoad as the first-load flag.
                    inst.adapterAnnouncement.hasLoadingFooter = true
                } else {
                    inst.binding?.takeIf { it.refreshLayout != null }?.let { b ->
                        if (b.refreshLayout.isRefreshing) {
                            b.refreshLayout.isRefreshing = false
                        }
                    }
                    inst.dismissLoading()
                    if (inst.initialLoad) {
                        inst.initialLoad = false
                        inst.dismissLoading()
                    }
                }
                if (combinedLoadStates.source.append is LoadState.NotLoading && Dispatcher.isEndOfPagination(
                        combinedLoadStates
                    )
                ) {
                    if (inst.adapterAnnouncement.itemCount == 0) {
                        // The empty state is keyed by the fragment's current unreadType: an empty
                        // finished list passes true for both flags, and any other case passes
                        // false for both.
                        inst.updateEmptyState(inst.unreadType, true, true)
                    } else {
                        inst.updateEmptyState(inst.unreadType, false, false)
                    }
                } else {
                    inst.updateEmptyState(inst.unreadType, false, false)
                }
                var errorState: LoadState.Error? = null
                if (combinedLoadStates.source.append is LoadState.Error) errorState =
                    combinedLoadStates.source.append as LoadState.Error else if (combinedLoadStates.source.prepend is LoadState.Error) errorState =
                    combinedLoadStates.source.prepend as LoadState.Error else if (combinedLoadStates.source.refresh is LoadState.Error) errorState =
                    combinedLoadStates.source.refresh as LoadState.Error else if (combinedLoadStates.append is LoadState.Error) errorState =
                    combinedLoadStates.append as LoadState.Error else if (combinedLoadStates.prepend is LoadState.Error) errorState =
                    combinedLoadStates.prepend as LoadState.Error else if (combinedLoadStates.refresh is LoadState.Error) errorState =
                    combinedLoadStates.refresh as LoadState.Error
                if (errorState != null && errorState.error.message != null) {
                    // The error path passes an empty type instead of unreadType, with both flags
                    // true.
                    inst.updateEmptyState("", true, true)
                }
                val isAllLoaded =
                    combinedLoadStates.source.append is LoadState.NotLoading && Dispatcher.isEndOfPagination(
                        combinedLoadStates
                    )
                inst.adapterAnnouncement.hasLoadingFooter = isAllLoaded
            }
            9 -> {
                val combinedLoadStates = value as CombinedLoadStates
                val isLoading = combinedLoadStates.refresh is LoadState.Loading
                val inst = receiver as BookFragment
                if (isLoading) {
                    inst.bookAdapter.hasFooter = true
                } else {
                    inst.binding?.takeIf { it.refreshLayout != null }?.let { b ->
                        if (b.refreshLayout.isRefreshing) {
                            b.refreshLayout.isRefreshing = false
                        }
                    }
                    // Unlike the other paging branches, a finished load calls loadIfReady instead
                    // of dismissing a loading dialog, and clearing needsRefresh triggers no extra
                    // call.
                    inst.loadIfReady()
                    if (inst.needsRefresh) {
                        inst.needsRefresh = false
                    }
                }
                if (combinedLoadStates.source.append is LoadState.NotLoading && Dispatcher.isEndOfPagination(
                        combinedLoadStates
                    )
                ) {
                    if (inst.bookAdapter.itemCount == 0) {
                        // setLayoutVisibility follows the same pattern: (true, false) for an empty
                        // finished list, (false, false) otherwise, and (true, true) below when a
                        // load error has a message.
                        inst.setLayoutVisibility(true, false)
                    } else {
                        inst.setLayoutVisibility(false, false)
                    }
                } else {
                    inst.setLayoutVisibility(false, false)
                }
                var errorState: LoadState.Error? = null
                if (combinedLoadStates.source.append is LoadState.Error) errorState =
                    combinedLoadStates.source.append as LoadState.Error else if (combinedLoadStates.source.prepend is LoadState.Error) errorState =
                    combinedLoadStates.source.prepend as LoadState.Error else if (combinedLoadStates.source.refresh is LoadState.Error) errorState =
                    combinedLoadStates.source.refresh as LoadState.Error else if (combinedLoadStates.append is LoadState.Error) errorState =
                    combinedLoadStates.append as LoadState.Error else if (combinedLoadStates.prepend is LoadState.Error) errorState =
                    combinedLoadStates.prepend as LoadState.Error else if (combinedLoadStates.refresh is LoadState.Error) errorState =
                    combinedLoadStates.refresh as LoadState.Error
                if (errorState != null && errorState.error.message != null) {
                    inst.setLayoutVisibility(true, true)
                }
                val isAllLoaded =
                    combinedLoadStates.source.append is LoadState.NotLoading && Dispatcher.isEndOfPagination(
                        combinedLoadStates
                    )
                inst.bookAdapter.hasFooter = isAllLoaded
            }
            10 -> {
                // The animator value is only type-checked; when this callback runs, the badge
                // overlay and right icon are hidden and the left icon shown, with each step
                // skipped if its view is absent.
                val animation = value as Animator
                val inst = receiver as ProfileActivity
                inst.binding?.let { binding ->
                    binding.itemInclude?.badgeBinding?.rootLayout?.visibility = View.GONE
                    binding.itemInclude?.rightIcon?.visibility = View.GONE
                    binding.itemInclude?.leftIcon?.visibility = View.VISIBLE
                }
            }
            11 -> {
                val name = value as String
                val inst = receiver as ProfileAchievementVM
                // The tapped certificate name is stored as badge arguments under the type
                // certificate with no extra argument, and true is posted to the loading state for
                // its observers.
                inst.setBadgeArgs("certificate", name, null)
                inst.loadingState.postValue(true)
            }
            12 -> {
                val courseLoaded = value as Boolean
                val inst = receiver as AllCourseDetailActivity
                // When the course has loaded, its id is copied into courseId before observing, so
                // courseId becomes null if the course or its id is missing, and in that case no
                // fetch starts.
                if (courseLoaded) {
                    val courseId = inst.course?.id
                    inst.courseId = courseId
                    courseId?.let {
                        inst.viewModel.repository.getCourse(it).observe(
                            inst, AllCourseDetailActivity.ObserverCallback(
                                CourseDetailStateHandler(inst)
                            )
                        )
                    }
                }
            }
            13 -> {
                // Only status 100 finishes the activity; the receiver is cast inside the check, so
                // other status values never touch it.
                val status = (value as Number).toInt()
                if (status == 100) {
                    val inst = receiver as FeedbackActivity
                    inst.finish()
                }
            }
            14 -> {
                val statusCode = (value as Number).toInt()
                // Status 100 starts the unenroll request for the current course id, and
                // MyCourseDetailResultHandler handles its results; a null id or any other status
                // does nothing.
                if (statusCode == 100) {
                    val inst = receiver as MyCourseDetailsActivity
                    val id = inst.courseId
                    if (id != null) {
                        performGetOperation { UnEnrollCourseCoroutine(inst.courseViewModel.repository, id)() }
                            .observe(
                                inst,
                                FunctionObserver(MyCourseDetailResultHandler(inst))
                            )
                    }
                }
            }
            15 -> {
                val combinedLoadStates = value as CombinedLoadStates
                val isLoading = combinedLoadStates.refresh is LoadState.Loading
                val inst = receiver as CompletedFragment
                if (isLoading) {
                    // Completed courses use showFooter and swipeRefresh in place of the names used
                    // by the other list branches; needsRefresh plays the first-load role and
                    // triggers the second dismissLoading call.
                    inst.adapter.showFooter = true
                } else {
                    inst.binding?.takeIf { it.swipeRefresh != null }?.let { b ->
                        if (b.swipeRefresh.isRefreshing) {
                            b.swipeRefresh.isRefreshing = false
                        }
                    }
                    inst.dismissLoading()
                    if (inst.needsRefresh) {
                        inst.needsRefresh = false
                        inst.dismissLoading()
                    }
                }
                // Here the item count is part of a single condition, so an unfinished list and a
                // non-empty finished list both lead to (false, false); setLoadingVisibility is the
                // extension imported from CompletedFragment's companion.
                if (combinedLoadStates.source.append is LoadState.NotLoading && Dispatcher.isEndOfPagination(
                        combinedLoadStates
                    ) && inst.adapter.itemCount == 0
                ) {
                    inst.setLoadingVisibility(true, false)
                } else {
                    inst.setLoadingVisibility(false, false)
                }
                var errorState: LoadState.Error? = null
                if (combinedLoadStates.source.append is LoadState.Error) errorState =
                    combinedLoadStates.source.append as LoadState.Error else if (combinedLoadStates.source.prepend is LoadState.Error) errorState =
                    combinedLoadStates.source.prepend as LoadState.Error else if (combinedLoadStates.source.refresh is LoadState.Error) errorState =
                    combinedLoadStates.source.refresh as LoadState.Error else if (combinedLoadStates.append is LoadState.Error) errorState =
                    combinedLoadStates.append as LoadState.Error else if (combinedLoadStates.prepend is LoadState.Error) errorState =
                    combinedLoadStates.prepend as LoadState.Error else if (combinedLoadStates.refresh is LoadState.Error) errorState =
                    combinedLoadStates.refresh as LoadState.Error
                if (errorState != null && errorState.error.message != null) {
                    inst.setLoadingVisibility(true, true)
                }
                val isAllLoaded =
                    combinedLoadStates.source.append is LoadState.NotLoading && Dispatcher.isEndOfPagination(
                        combinedLoadStates
                    )
                inst.adapter.showFooter = isAllLoaded
            }
            16 -> {
                val combinedLoadStates = value as CombinedLoadStates
                val isLoading = combinedLoadStates.refresh is LoadState.Loading
                // Ongoing courses follow the same steps as completed ones, with ready as the
                // first-load flag and the static updateViews in place of the visibility extension.
                val inst = receiver as OnGoingFragment
                if (isLoading) {
                    inst.adapter.showFooter = true
                } else {
                    inst.binding?.takeIf { it.swipeRefresh != null }?.let { b ->
                        if (b.swipeRefresh.isRefreshing) {
                            b.swipeRefresh.isRefreshing = false
                        }
                    }
                    inst.dismissLoading()
                    if (inst.ready) {
                        inst.ready = false
                        inst.dismissLoading()
                    }
                }
                if (combinedLoadStates.source.append is LoadState.NotLoading && Dispatcher.isEndOfPagination(
                        combinedLoadStates
                    ) && inst.adapter.itemCount == 0
                ) {
                    OnGoingFragment.updateViews(inst, true, false)
                } else {
                    OnGoingFragment.updateViews(inst, false, false)
                }
                var errorState: LoadState.Error? = null
                if (combinedLoadStates.source.append is LoadState.Error) errorState =
                    combinedLoadStates.source.append as LoadState.Error else if (combinedLoadStates.source.prepend is LoadState.Error) errorState =
                    combinedLoadStates.source.prepend as LoadState.Error else if (combinedLoadStates.source.refresh is LoadState.Error) errorState =
                    combinedLoadStates.source.refresh as LoadState.Error else if (combinedLoadStates.append is LoadState.Error) errorState =
                    combinedLoadStates.append as LoadState.Error else if (combinedLoadStates.prepend is LoadState.Error) errorState =
                    combinedLoadStates.prepend as LoadState.Error else if (combinedLoadStates.refresh is LoadState.Error) errorState =
                    combinedLoadStates.refresh as LoadState.Error
                if (errorState != null && errorState.error.message != null) {
                    OnGoingFragment.updateViews(inst, true, true)
                }
                val isAllLoaded =
                    combinedLoadStates.source.append is LoadState.NotLoading && Dispatcher.isEndOfPagination(
                        combinedLoadStates
                    )
                inst.adapter.showFooter = isAllLoaded
            }
            17 -> {
                val pagingData = value as PagingData<Course>
                val inst = receiver as YetToStartFragment
                // Not-started courses go straight to the adapter without setting any flag on the
                // fragment.
                inst.adapter.submitData(inst.lifecycle, pagingData)
            }
            18 -> {
                // The number picks a document to open: 103 opens the certificate image as png and
                // 104 opens the original file as pdf; any other value is ignored.
                val id = (value as Number).toInt()
                val inst = receiver as ViewDocumentActivity
                if (id == 103) {
                    // A non-null downloaded image URI is treated as a download already in
                    // progress, so the user gets the is_downloading toast and nothing is reopened.
                    if (inst.downloadedImageUri == null) {
                        inst.fileExtension = "png"
                        inst.url = inst.certificateImageUrl
                        inst.openDocument()
                    } else {
                        CommonUtils.showToast(inst, inst.getString(R.string.is_downloading))
                    }
                } else if (id == 104) {
                    // The same rule applies to the pdf: the url and extension are replaced only
                    // when no downloaded URI exists yet.
                    if (inst.downloadedUri == null) {
                        inst.fileExtension = "pdf"
                        inst.url = inst.originalUrl
                        inst.openDocument()
                    } else {
                        CommonUtils.showToast(inst, inst.getString(R.string.is_downloading))
                    }
                }
            }
            19 -> {
                val combinedLoadStates = value as CombinedLoadStates
                val isLoading = combinedLoadStates.refresh is LoadState.Loading
                val inst = receiver as AllTodoFragment
                if (isLoading) {
                    // The to-do list uses completedTodoAdapter; after every non-loading pass the
                    // scroll container is hidden and the empty-state layout shown before the
                    // end-of-list checks run.
                    inst.completedTodoAdapter.hasFooter = true
                } else {
                    inst.binding?.takeIf { it.refreshLayout != null }?.let { b ->
                        if (b.refreshLayout.isRefreshing) {
                            b.refreshLayout.isRefreshing = false
                        }
                    }
                    inst.dismissLoading()
                    inst.binding?.scrollContainer?.visibility =
                        View.GONE
                    inst.binding?.emptyState?.rootLayout?.visibility = View.VISIBLE
                    if (inst.isFirstLoad) {
                        inst.isFirstLoad = false
                        inst.dismissLoading()
                    }
                }
                if (combinedLoadStates.source.append is LoadState.NotLoading && Dispatcher.isEndOfPagination(
                        combinedLoadStates
                    )
                ) {
                    // setEmptyView(true) is called only for a finished list with fewer than one
                    // item; otherwise nothing here resets the layouts changed above.
                    if (inst.completedTodoAdapter.itemCount < 1) {
                        inst.setEmptyView(true)
                    }
                }
                var errorState: LoadState.Error? = null
                if (combinedLoadStates.source.append is LoadState.Error) errorState =
                    combinedLoadStates.source.append as LoadState.Error else if (combinedLoadStates.source.prepend is LoadState.Error) errorState =
                    combinedLoadStates.source.prepend as LoadState.Error else if (combinedLoadStates.source.refresh is LoadState.Error) errorState =
                    combinedLoadStates.source.refresh as LoadState.Error else if (combinedLoadStates.append is LoadState.Error) errorState =
                    combinedLoadStates.append as LoadState.Error else if (combinedLoadStates.prepend is LoadState.Error) errorState =
                    combinedLoadStates.prepend as LoadState.Error else if (combinedLoadStates.refresh is LoadState.Error) errorState =
                    combinedLoadStates.refresh as LoadState.Error
                if (errorState != null && errorState.error.message != null) {
                    // A load error with a message calls setEmptyView(false), after the empty-list
                    // check so it takes effect last.
                    inst.setEmptyView(false)
                }
                val isAllLoaded =
                    combinedLoadStates.source.append is LoadState.NotLoading && Dispatcher.isEndOfPagination(
                        combinedLoadStates
                    )
                inst.completedTodoAdapter.hasFooter = isAllLoaded
            }
            20 -> {
                val status = (value as Number).toInt()
                if (status == 100) {
                    val inst = receiver as TodoItemDialog
                    val viewModel = inst.feedViewModel
                    val todoId = inst.todoId!!
                    // Results are observed on the fragment's view lifecycle, so
                    // DismissOnReloadHandler stops receiving them once the dialog's view is
                    // destroyed.
                    performGetOperation { TodoDeleteCoroutine2(viewModel.repository, todoId)() }
                        .observe(
                            inst.viewLifecycleOwner,
                            androidx.lifecycle.Observer(DismissOnReloadHandler(inst))
                        )
                }
            }
            21 -> {
                val status = (value as Number).toInt()
                if (status == 100) {
                    val inst = receiver as TodoActivityDetails
                    val id = inst.todoId
                    if (id != null) {
                        performGetOperation { TodoDeleteCoroutine2(inst.feedViewModel.repository, id)() }
                            ?.observe(
                                inst, androidx.lifecycle.Observer(
                                    TodoDetailsResultHandler(inst)
                                )
                            )
                    }
                }
            }
            22 -> {
                val item = value as KnowledgeAreaTags
                val inst = receiver as AddActivityFragment
                // The chip is added, the suggestion list hidden and the input cleared only when
                // addIdIfAbsent returns false; a tag whose id is null still passes null to both
                // calls.
                if (!inst.viewModel.addIdIfAbsent(item.id?.toInt())) {
                    inst.binding?.list?.visibility = View.GONE
                    inst.binding?.inputTwo?.setText("")
                    inst.viewModel.addChip(
                        inst.requireContext().getColor(R.color.white40),
                        inst.requireContext(),
                        inst.requireContext().getColorStateList(R.color.bg_assignee),
                        inst.binding?.tagLayout,
                        item.id?.toInt(),
                        item.name
                    )
                }
                // The hint depends on the selection size after the call above: any selected id
                // clears it, while an empty selection restores the task hint and shows the
                // suggestion list again.
                if (inst.viewModel.selectedIds.size != 0) {
                    inst.binding?.inputTwo?.setHint("")
                } else {
                    inst.binding?.inputTwo?.setHint(inst.getString(R.string.task_hint))
                    inst.binding?.list?.visibility = View.VISIBLE
                }
            }
            23 -> {
                val addCourseModel = value as AddCourseModel?
                val inst = receiver as AddCourseFragment
                if (inst.isEditTodo == true) {
                    if (addCourseModel != null) {
                        val todoId = inst.todoId
                        inst.viewModel.repository?.let {
                            // When the repository is null, let returns null and the safe call
                            // skips observing, so no request and no result handler run.
                            performGetOperation { it.updateTodoCourse(todoId!!, addCourseModel) }
                        }?.observe(
                            inst, FunctionObserver(
                                ActionResultObserver(inst)
                            )
                        )
                    }
                } else {
                    if (addCourseModel != null) {
                        inst.viewModel.repository?.let {
                            // In create mode the model goes to addCourse, and SubmitResultHandler
                            // receives the result instead of ActionResultObserver.
                            performGetOperation { addCourse(it, addCourseModel) }
                        }?.observe(
                            inst, FunctionObserver(
                                SubmitResultHandler(inst)
                            )
                        )
                    }
                }
            }
            24 -> {
                val tagData = value as ArrayList<Int>
                // drop duplicates, keeping the first occurrence order
                val unique = tagData.toCollection(LinkedHashSet()).toList().toMutableList()
                // For example, the ids 3, 1, 3, 2 become 3, 1, 2, which then replace the dialog's
                // previous selection entirely rather than being merged into it.
                val list: List<Int> = ArrayList(unique)

                val inst = receiver as AssignCourseDialogFragment
                inst.selectedIds.clear()
                inst.selectedIds.addAll(list)
                // An empty selection puts back the assignee hint from the context; if the fragment
                // is detached and the context is null, the hint becomes null.
                when (inst.selectedIds.size != 0) {
                    true -> {
                        inst.binding?.rowSelector?.editText?.setHint("")
                    }
                    false -> {
                        inst.binding?.rowSelector?.editText?.setHint(inst.context?.getString(R.string.txt_assignee_hint))
                    }
                }
            }
            25 -> {
                val item = value as UsersList
                val inst = receiver as AssignEventFragment
                // Only group entries are accepted: the header chip area turns grey, and
                // TaskFormHelper adds the assignee with a CallbackHandler of kind 14 bound to this
                // fragment.
                if (item.isGroup) {
                    inst.binding?.includedHeader?.flexLayout?.setBackgroundResource(R.drawable.ic_chip_assign_grey)
                    TaskFormHelper.addAssignee(
                        inst.requireContext(),
                        item,
                        inst.binding?.includedHeader?.flexLayout,
                        inst.binding?.includedHeader?.editText,
                        CallbackHandler(inst, 14)
                    )
                } else {
                    // Single users are rejected with a lock toast, and nothing is added.
                    CommonUtils.showLockToast(
                        inst.requireActivity(),
                        0,
                        inst.getString(R.string.chip_user_assignment_only)
                    )
                }
            }
            26 -> {
                val item = value as UsersList
                val inst = receiver as AssignSnippetFragment
                // The same group-only rule as the event form, applied to the snippet form's tag
                // area with CallbackHandler kind 15.
                if (item.isGroup) {
                    inst.binding?.fragmentExpertTag?.flexLayout?.setBackgroundResource(R.drawable.ic_chip_assign_grey)
                    TaskFormHelper.addAssignee(
                        inst.requireContext(),
                        item,
                        inst.binding?.fragmentExpertTag?.flexLayout,
                        inst.binding?.fragmentExpertTag?.editText,
                        CallbackHandler(inst, 15)
                    )
                } else {
                    CommonUtils.showLockToast(
                        inst.requireActivity(),
                        0,
                        inst.getString(R.string.chip_user_assignment_only)
                    )
                }
            }
            27 -> {
                val animation = value as Animator
                val inst = receiver as FilterDialogFragment
                // The animator is only type-checked; the assignee panel is hidden whenever this
                // callback runs, if the binding exists.
                inst.binding?.assigneePanel?.visibility = View.GONE
            }
            28 -> {
                val book = value as GlobalSearchBookData
                val inst = receiver as SearchResultsFragment
                val intent = Intent(inst.requireContext(), BookActivity::class.java)
                // Both extras are produced with toString, so a null id or name arrives in
                // BookActivity as the text "null" and not as a missing extra.
                intent.putExtra("bookId", book.id.toString())
                intent.putExtra("title", book.name.toString())
                inst.startActivity(intent)
            }
            else -> {
                // Fallback for every other kind: the same load-state handling for global-search
                // book results, using showFooter, autoLoad as the first-load flag, and
                // updateLoadingState with (true, false) for an empty finished list, (false, false)
                // otherwise, and (true, true) on an error with a message.
                val combinedLoadStates = value as CombinedLoadStates
                val isLoading = combinedLoadStates.refresh is LoadState.Loading
                val inst = receiver as GlobalSearchBookFragment
                if (isLoading) {
                    inst.gsBookAdapter.showFooter = true
                } else {
                    inst.binding?.takeIf { it.refreshLayout != null }?.let { b ->
                        if (b.refreshLayout.isRefreshing) {
                            b.refreshLayout.isRefreshing = false
                        }
                    }
                    inst.dismissLoading()
                    if (inst.autoLoad) {
                        inst.autoLoad = false
                        inst.dismissLoading()
                    }
                }
                // As in the other list branches, the end-of-list check needs both the NotLoading
                // source append state and Dispatcher's end-of-pagination answer before the item
                // count is consulted.
                if (combinedLoadStates.source.append is LoadState.NotLoading && Dispatcher.isEndOfPagination(
                        combinedLoadStates
                    )
                ) {
                    if (inst.gsBookAdapter.itemCount == 0) {
                        inst.updateLoadingState(true, false)
                    } else {
                        inst.updateLoadingState(false, false)
                    }
                } else {
                    inst.updateLoadingState(false, false)
                }
                var errorState: LoadState.Error? = null
                if (combinedLoadStates.source.append is LoadState.Error) errorState =
                    combinedLoadStates.source.append as LoadState.Error else if (combinedLoadStates.source.prepend is LoadState.Error) errorState =
                    combinedLoadStates.source.prepend as LoadState.Error else if (combinedLoadStates.source.refresh is LoadState.Error) errorState =
                    combinedLoadStates.source.refresh as LoadState.Error else if (combinedLoadStates.append is LoadState.Error) errorState =
                    combinedLoadStates.append as LoadState.Error else if (combinedLoadStates.prepend is LoadState.Error) errorState =
                    combinedLoadStates.prepend as LoadState.Error else if (combinedLoadStates.refresh is LoadState.Error) errorState =
                    combinedLoadStates.refresh as LoadState.Error
                if (errorState != null && errorState.error.message != null) {
                    inst.updateLoadingState(true, true)
                }
                val isAllLoaded =
                    combinedLoadStates.source.append is LoadState.NotLoading && Dispatcher.isEndOfPagination(
                        combinedLoadStates
                    )
                // The footer's final value is again the end-of-pagination result, replacing the
                // true set while a refresh was loading.
                inst.gsBookAdapter.showFooter = isAllLoaded
            }
        }
    }
}
