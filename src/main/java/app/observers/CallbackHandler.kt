/*
 * Reacts to callback values for many screens from one Function1 class, where kind picks both the
 * expected type of target and the meaning of the argument. Each branch casts target and o to fixed
 * types, so a kind paired with the wrong screen or value throws ClassCastException before anything
 * runs. Several branches act only when the number 100 arrives and ignore every other number. Other
 * branches feed PagingData into adapters, turn CombinedLoadStates into footer, refresh and error
 * UI, start detail activities, or post results into view models. Every kind outside 0 to 18 falls
 * through to the HomeActivity branch.
 */
package app.observers

import com.syrenor.upskill.R
import kotlinx.serialization.KSerializer
import android.animation.Animator
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.syrenor.upskill.model.Course
import app.base.fragment.CompletedFragment
import app.base.fragment.OnGoingFragment
import app.course.data.SubmitFeedbackCoroutine
import app.course.data.UnEnrollCourseCoroutine
import app.course.detail.FinishCourseHandler
import app.data.callAPI
import app.databinding.LabelPairBinding
import app.dispatch.ContentFragment
import app.feed.events.EventsFragment
import app.globalsearch.GlobalSearchCourseFragment
import app.globalsearch.SearchEventFragment
import app.journal.JournalFragment
import app.paging.isEndOfPagination
import splash.callbacks.SplashRouteLambda
import app.todo.assign.AddActivityFragment
import app.todo.assign.AddCourseFragment
import app.todo.assign.AssignEventFragment
import app.todo.assign.AssignSnippetFragment
import app.todo.assign.FilterDialogFragment
import app.todo.assign.ReloadResultHandler
import app.todo.assign.SaveResultHandler
import app.todo.data.addActivity
import com.syrenor.upskill.view.course.FunctionObserver
import app.util.CommonUtils
import app.util.DialogActionClickListener
import app.util.DialogButtonClickListener
import app.util.DialogHelper
import app.util.IntArgForwardingLambda
import app.util.PreferencesHelper
import com.syrenor.upskill.model.AddActivityModel
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.Event
import com.syrenor.upskill.model.Journal
import com.syrenor.upskill.model.FeedBackAnswerRequest
import com.syrenor.upskill.model.GlobalSearchEventData
import com.syrenor.upskill.model.LastUpdatedCourse
import com.syrenor.upskill.model.UpdateResponse
import com.syrenor.upskill.view.course.EventsDetailsActivity
import com.syrenor.upskill.view.course.FeedbackActivity
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.course.viewmodel.FeedbackViewModel
import com.syrenor.upskill.view.home.HomeActivity
import com.syrenor.upskill.view.mivalio.EnrolledMivaLioDetailActivity
import com.syrenor.upskill.view.lastcourse.LastCourseActivity
import com.syrenor.upskill.view.learn.viewmodel.ContentVM
import com.syrenor.upskill.view.learningPath.viewModel.LearningPathViewModel
import com.syrenor.upskill.view.profile.update.LeaderBoardActivity
import com.syrenor.upskill.view.test.TestActivity
import com.syrenor.upskill.view.todo.TodoActivityDetails
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// Single-argument callback; which screen it serves is chosen by kind.
class CallbackHandler(val target: Any, val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Runs exactly one branch per call. The else branch catches any kind that is not listed, so
     * kind 19 or -1 also expects a Pair of responses and a HomeActivity target.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val activity = target as EnrolledMivaLioDetailActivity
                // Only the value 100 starts the unenroll request. Any other number, for example
                // 101, leaves the activity unchanged. A non-numeric argument fails the cast.
                if ((o as Number).toInt() == 100) {
                    // With a null courseId nothing is sent and no observer is registered.
                    activity.courseId?.let {
                        val vm = activity.courseDetailsViewModel
                        // The result of callAPI is observed with the activity as lifecycle owner,
                        // so EnrolledCourseStateHandler receives results only while the activity
                        // is active.
                        callAPI { UnEnrollCourseCoroutine(vm.repository, it)() }.observe(
                            activity,
                            EnrolledMivaLioDetailActivity.LiveDataObserverWrapper(EnrolledCourseStateHandler(activity))
                        )
                    }
                }
            }

            1 -> {
                val fragment = target as JournalFragment
                val pagingData = o as PagingData<Journal>
                // submitData with the fragment's lifecycle hands the new page stream to the
                // adapter, and a later submission replaces the earlier one.
                fragment.journalAdapter.submitData(fragment.lifecycle, pagingData)
            }

            2 -> {
                val fragment = target as ContentFragment
                // Only a value of 100 marks the current content as complete, and other numbers are
                // ignored.
                if ((o as Number).toInt() == 100) {
                    val vm = fragment.contentVM
                    // With no current content id nothing is posted.
                    vm.currentContentId?.let { cid ->
                        val payload = ContentVM.buildCompletionPayload(true, true)
                        // postValue delivers the id and payload pair to observers on the main
                        // thread, so this branch can run off the main thread.
                        vm.progressDataLive.postValue(cid to payload)
                    }
                }
            }

            3 -> {
                // target is only type-checked here. The work is resetting the builder's annotation
                // list to an empty list.
                target as KSerializer<*>
                val builder = o as ClassSerialDescriptorBuilder
                builder.annotations = emptyList()
            }

            4 -> {
                val activity = target as LeaderBoardActivity
                val loadStates = o as CombinedLoadStates
                // A refresh still in progress keeps the footer flag on, and any finished refresh
                // (NotLoading or Error) ends the pull-to-refresh spinner and the activity's
                // loading state.
                if (loadStates.refresh is LoadState.Loading) {
                    activity.leaderboardAdapter.hasFooter = true
                } else {
                    if (activity.binding?.refreshLayout?.isRefreshing == true) {
                        activity.binding?.refreshLayout?.isRefreshing = false
                    }
                    activity.dismiss()
                }
                if (loadStates.source.append is LoadState.NotLoading && isEndOfPagination(loadStates)) {
                    activity.leaderboardAdapter.itemCount
                }
                // first error among the source and the combined load states
                val loadError = loadStates.source.append as? LoadState.Error
                    ?: loadStates.source.prepend as? LoadState.Error
                    ?: loadStates.source.refresh as? LoadState.Error
                    ?: loadStates.append as? LoadState.Error
                    ?: loadStates.prepend as? LoadState.Error
                    ?: loadStates.refresh as? LoadState.Error
                // An error whose throwable has a null message shows no toast.
                if (loadError != null && loadError.error.message != null) {
                    CommonUtils.showToast(activity, activity.getString(R.string.something_went_wrong_please_try_later))
                }
                // The footer ends up visible only when the source has stopped appending and
                // pagination has reached its end.
                activity.leaderboardAdapter.hasFooter = loadStates.source.append is LoadState.NotLoading && isEndOfPagination(loadStates)
            }

            5 -> {
                val activity = target as FeedbackActivity
                // Like kind 0, only 100 submits. Any other number leaves the form unsent.
                if ((o as Number).toInt() == 100) {
                    // The answers are sent in the map's iteration order, one entry per key, so a
                    // question answered twice keeps only its latest value.
                    val answers = activity.answers.values.toList()
                    val request = FeedBackAnswerRequest(answers)
                    val id = activity.feedbackId
                    val vm = activity.viewModel
                    // FinishCourseHandler receives the submission result through the
                    // activity-scoped observer wrapper.
                    callAPI { SubmitFeedbackCoroutine(vm.repository, id.toString(), request)() }.observe(
                        activity,
                        FeedbackActivity.LiveDataObserverWrapper(
                            FinishCourseHandler(
                                activity
                            )
                        )
                    )
                }
            }

            6 -> {
                val activity = target as MyCourseDetailsActivity
                // A false value does nothing. The argument must be a Boolean or the cast fails.
                if (o as Boolean) {
                    // mContext is a shared field on DialogHelper, so it must point at this
                    // activity before the helper shows its dialog.
                    DialogHelper.mContext = activity
                    DialogHelper().showSupportDialog(
                        ViewObserverLambda(
                            activity, 14
                        )
                    )
                }
            }

            7 -> {
                val fragment = target as CompletedFragment
                val pagingData = o as PagingData<Course>
                fragment.adapter.submitData(fragment.lifecycle, pagingData)
            }

            8 -> {
                val fragment = target as OnGoingFragment
                val pagingData = o as PagingData<Course>
                fragment.adapter.submitData(fragment.lifecycle, pagingData)
            }

            9 -> {
                val activity = target as TestActivity
                // The test result loads only on 100. With no network a toast is shown instead and
                // no load happens.
                if ((o as Number).toInt() == 100) {
                    if (activity.isNetworkAvailable) {
                        // A null isTimed is treated like true, so loadTestResult(false) runs only
                        // when isTimed is explicitly false. For example, null gives true, true
                        // gives true, and false gives false.
                        if (activity.isTimed != null) {
                            if (activity.isTimed == true) {
                                activity.loadTestResult(true)
                            } else {
                                activity.loadTestResult(false)
                            }
                        } else {
                            activity.loadTestResult(true)
                        }
                    } else {
                        CommonUtils.showToast(activity, activity.getString(R.string.no_internet))
                    }
                }
            }

            10 -> {
                val activity = target as TodoActivityDetails
                (o as String?)?.let {
                    activity.learningPathViewModel.repository.getLearningPathDetails(
                        it
                    ).observe(activity, ApiResultObserver(3, activity, it))
                }
            }

            11 -> {
                val fragment = target as EventsFragment
                val event = o as Event
                // Opens the event detail screen with the tapped event's id under the "eventId"
                // extra.
                val intent = Intent(fragment.requireContext(), EventsDetailsActivity::class.java)
                intent.putExtra("eventId", event.id)
                fragment.startActivity(intent)
            }

            12 -> {
                val fragment = target as AddActivityFragment
                val activityModel = o as AddActivityModel?
                if (fragment.isFromEdit) {
                    val model = activityModel!!
                    val id = fragment.todoId
                    val vm = fragment.viewModel
                    val data = if (id != null) {
                        callAPI { vm.repository.updateTodoActivity(id, model) }
                    } else {
                        null
                    }
                    data?.observe(fragment, FunctionObserver(SaveResultHandler(fragment)))
                } else if (activityModel != null) {
                    callAPI { addActivity(fragment.viewModel.repository, activityModel) }
                        .observe(fragment, FunctionObserver(ReloadResultHandler(fragment)))
                }
            }

            13 -> {
                val fragment = target as AddCourseFragment
                // A null message is passed straight to the toast helper.
                val message = o as String?
                CommonUtils.showToast(fragment.requireContext(), message)
            }

            14 -> {
                val fragment = target as AssignEventFragment
                val ids = o as ArrayList<Int>
                // Duplicates are removed while keeping the order of first occurrence. For example,
                // [3, 1, 3, 2] becomes [3, 1, 2].
                val uniqueIds = ArrayList(ids.toCollection(LinkedHashSet()).toList().toMutableList())
                // The list is cleared and refilled so that fragment.selectedIds keeps its identity
                // for other holders while its content is replaced.
                fragment.selectedIds.clear()
                fragment.selectedIds.addAll(uniqueIds)
                // Any selection clears the hint so it does not show behind the chosen values. An
                // empty selection restores the select_manager prompt.
                if (fragment.selectedIds.size != 0) {
                    fragment.binding?.includedHeader?.editText?.hint = ""
                } else {
                    fragment.binding?.includedHeader?.editText?.hint = fragment.context?.getString(R.string.select_manager)
                }
            }

            15 -> {
                val fragment = target as AssignSnippetFragment
                val ids = o as ArrayList<Int>
                // Same de-duplication as kind 14. For example, [5, 5, 7] gives [5, 7].
                val uniqueIds = ArrayList(ids.toCollection(LinkedHashSet()).toList().toMutableList())
                fragment.selectedIds.clear()
                fragment.selectedIds.addAll(uniqueIds)
                if (fragment.selectedIds.size != 0) {
                    fragment.binding?.fragmentExpertTag?.editText?.hint = ""
                } else {
                    fragment.binding?.fragmentExpertTag?.editText?.hint = fragment.context?.getString(R.string.select_manager)
                }
            }

            16 -> {
                val fragment = target as FilterDialogFragment
                // The Animator is only type-checked. The panel is hidden once this callback fires,
                // whatever the animation was.
                o as Animator
                fragment.binding?.statusPanel?.visibility = View.GONE
            }

            17 -> {
                val fragment = target as GlobalSearchCourseFragment
                val loadStates = o as CombinedLoadStates
                if (loadStates.refresh is LoadState.Loading) {
                    fragment.courseAdapter.showFooter = true
                } else {
                    // The earlier null check on refreshLayout makes the non-null assertion hold
                    // here.
                    if (fragment.binding?.refreshLayout?.isRefreshing == true) {
                        fragment.binding!!.refreshLayout.isRefreshing = false
                    }
                    fragment.dismissLoading()
                    // On the first completed load, dismissLoading runs a second time after
                    // initialLoad is cleared.
                    if (fragment.initialLoad) {
                        fragment.initialLoad = false
                        fragment.dismissLoading()
                    }
                }
                if (loadStates.source.append is LoadState.NotLoading && isEndOfPagination(loadStates)) {
                    // At the end of pagination with no items, updateVisibility gets true as its
                    // first argument. Otherwise it gets false.
                    if (fragment.courseAdapter.itemCount == 0) {
                        fragment.updateVisibility(true, false)
                    } else {
                        fragment.updateVisibility(false, false)
                    }
                } else {
                    fragment.updateVisibility(false, false)
                }
                // first error among the source and the combined load states
                val loadError = loadStates.source.append as? LoadState.Error
                    ?: loadStates.source.prepend as? LoadState.Error
                    ?: loadStates.source.refresh as? LoadState.Error
                    ?: loadStates.append as? LoadState.Error
                    ?: loadStates.prepend as? LoadState.Error
                    ?: loadStates.refresh as? LoadState.Error
                // This call comes after the pagination branch, so an error with a message
                // overrides the visibility chosen above with (true, true).
                if (loadError != null && loadError.error.message != null) {
                    fragment.updateVisibility(true, true)
                }
                // As in kind 4, the footer remains only when the source append has stopped and the
                // end of pagination is reached.
                fragment.courseAdapter.showFooter = loadStates.source.append is LoadState.NotLoading && isEndOfPagination(loadStates)
            }

            18 -> {
                val fragment = target as SearchEventFragment
                val event = o as GlobalSearchEventData
                val intent = Intent(fragment.activity, EventsDetailsActivity::class.java)
                intent.putExtra("eventId", event.id.toString())
                fragment.startActivity(intent)
            }

            else -> {
                // The first element carries the update check and the second the last-course data.
                // Either may be null.
                val responses = o as Pair<ApiResponse<*>?, ApiResponse<*>?>
                val updateResponse = responses.first
                val lastCourseResponse = responses.second
                val activity = target as HomeActivity
                // Stored before the update check, so the last course stays available on the
                // activity even when the update dialog is shown instead.
                activity.lastUpdatedCourse = lastCourseResponse?.result as LastUpdatedCourse?
                val update = updateResponse?.result as UpdateResponse?
                if (update != null && update.isUpdateAvailable == true) {
                    // If mandatoryUpdate is null, neither the dialog nor the last-course handling
                    // below runs for this response.
                    update.mandatoryUpdate?.let { isMandatory ->
                        DialogHelper.mContext = activity
                        val dialogHelper = DialogHelper()
                        // A mandatory update makes the dialog non-dismissible by hiding the Later
                        // button. For example, mandatoryUpdate true gives cancelable false, and
                        // Later is set to GONE.
                        val cancelable = !isMandatory
                        val listener = IntArgForwardingLambda(
                            SplashRouteLambda(
                                2,
                                update,
                                activity
                            ), 4
                        )
                        // The builder is created from DialogHelper.mContext, so mContext must be
                        // set to the activity first, which the preceding assignment does.
                        dialogHelper.dialogBuilder = AlertDialog.Builder(DialogHelper.mContext)
                        val binding: LabelPairBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(DialogHelper.mContext),
                            R.layout.fragment_update,
                            null,
                            false
                        )
                        dialogHelper.dialogBuilder?.setView(binding.root)
                        // Back-press and outside taps never close this dialog, so the buttons are
                        // the only way out.
                        dialogHelper.dialogBuilder?.setCancelable(false)
                        val laterButton: View = binding.subtitleText
                        if (cancelable) {
                            laterButton.visibility = View.VISIBLE
                        } else {
                            laterButton.visibility = View.GONE
                        }
                        // Later reports 101, which leaves Home open; Update reports 100, which
                        // opens UpdateActivity (SplashRouteLambda action 2).
                        laterButton.setOnClickListener(DialogActionClickListener(listener, dialogHelper, 8))
                        // The title view serves as the Update button. Both buttons share the
                        // listener and dialogHelper, and differ only in the click listener class
                        // used.
                        binding.titleText.setOnClickListener(DialogButtonClickListener(listener, dialogHelper, 8))
                        val dialog = dialogHelper.dialogBuilder?.create()
                        dialogHelper.dialog = dialog
                        // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                        // background is visible.
                        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
                        // A freshly created dialog is not yet showing, so this path shows it. The
                        // dismiss branch applies only to a dialog that is already visible.
                        dialogHelper.dialog?.let {
                            if (it.isShowing) {
                                it.dismiss()
                            } else {
                                it.show()
                            }
                        }
                    }
                } else {
                    // The in-progress and yet-to-start counts are saved to shared preferences as
                    // two separate apply calls.
                    activity.lastUpdatedCourse?.let { lc ->
                        val counts = lc.inProgress
                        PreferencesHelper.preferences.edit().putInt("courses_in_progress", counts)
                            .apply()
                        val yetToStart = lc.yetToStart
                        val editor = PreferencesHelper.preferences.edit()
                        editor.putInt("courses_yet_to_start", yetToStart).apply()
                    }
                    // LastCourseActivity opens only when a last visited structure id exists and
                    // isArchived is null or false. For example, isArchived true gives no launch,
                    // while null or false launches with the course as the "lastCourse" extra.
                    if (activity.lastUpdatedCourse?.lastVisitedStructurePrimaryId != null) {
                        activity.homeViewModel
                        // A null isArchived is treated the same as not archived.
                        if (activity.lastUpdatedCourse!!.isArchived == null) {
                            val intent = Intent(
                                activity.applicationContext,
                                LastCourseActivity::class.java
                            )
                            intent.putExtra("lastCourse", activity.lastUpdatedCourse)
                            activity.startActivity(intent)
                        } else if (!activity.lastUpdatedCourse!!.isArchived!!) {
                            val intent = Intent(
                                activity.applicationContext,
                                LastCourseActivity::class.java
                            )
                            intent.putExtra("lastCourse", activity.lastUpdatedCourse)
                            activity.startActivity(intent)
                        }
                    }
                }
            }
        }
    }
}
