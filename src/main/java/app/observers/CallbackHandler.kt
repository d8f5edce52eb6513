package app.observers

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
     * kind decides both the branch and the type target is cast to. A mismatched target or argument
     * type throws ClassCastException.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val d1 = target as EnrolledMivaLioDetailActivity;
                // The course is unenrolled only when the value is exactly 100 and courseId is set.
                if ((o as Number).toInt() == 100) {
                    d1.courseId?.let {
                        val vm = d1.courseDetailsViewModel
                        callAPI { UnEnrollCourseCoroutine(vm.repository, it)() }.observe(
                            d1,
                            EnrolledMivaLioDetailActivity.LiveDataObserverWrapper(EnrolledCourseStateHandler(d1))
                        )
                    }
                }
            }

            1 -> {
                val d1 = target as JournalFragment;
                val f1 = o as PagingData<Journal>;
                // Binding submitData to the fragment's lifecycle stops the collection when that
                // lifecycle is destroyed.
                d1.journalAdapter.submitData(d1.lifecycle, f1)
            }

            2 -> {
                val d1 = target as ContentFragment;
                if ((o as Number).toInt() == 100) {
                    val vm = d1.contentVM
                    // Progress is posted only when there is a current content id, paired with a
                    // payload built from two true flags.
                    vm.currentContentId?.let { cid ->
                        val payload = ContentVM.buildCompletionPayload(true, true)
                        vm.progressDataLive.postValue(cid to payload)
                    }
                }
            }

            3 -> {
                // This cast only checks the target's type. The branch clears the descriptor
                // builder's annotations.
                target as KSerializer<*>
                val b1 = o as ClassSerialDescriptorBuilder;
                b1.annotations = emptyList()
            }

            4 -> {
                val d1 = target as LeaderBoardActivity;
                val f1 = o as CombinedLoadStates;
                val b1 = f1.refresh is LoadState.Loading;
                if (b1) {
                    d1.leaderboardAdapter.hasFooter = true
                } else {
                    if (d1.binding?.refreshLayout?.isRefreshing == true) {
                        d1.binding?.refreshLayout?.isRefreshing = false
                    }
                    d1.dismiss()
                }
                if (f1.source.append is LoadState.NotLoading && isEndOfPagination(f1)) {
                    d1.leaderboardAdapter.itemCount
                }
                // first error among the source and the combined load states
                val f2 = f1.source.append as? LoadState.Error
                    ?: f1.source.prepend as? LoadState.Error
                    ?: f1.source.refresh as? LoadState.Error
                    ?: f1.append as? LoadState.Error
                    ?: f1.prepend as? LoadState.Error
                    ?: f1.refresh as? LoadState.Error;
                // Errors whose message is null produce no toast.
                if (f2 != null && f2.error.message != null) {
                    CommonUtils.showToast(d1, d1.getString(com.syrenor.upskill.R.string.something_went_wrong_please_try_later))
                }
                val b3 = f1.source.append is LoadState.NotLoading && isEndOfPagination(f1);
                // This runs last, so the footer flag left after each call reflects only whether
                // appending has stopped at the end of pagination. The earlier loading assignment
                // does not survive.
                d1.leaderboardAdapter.hasFooter = b3
            }

            5 -> {
                val d1 = target as FeedbackActivity;
                // The feedback is submitted only when the value is 100. The answers are sent in
                // the map's value iteration order.
                if ((o as Number).toInt() == 100) {
                    val answma = d1.answers.values.toList()
                    val request = FeedBackAnswerRequest(answma)
                    val id = d1.feedbackId
                    val vm = d1.viewModel
                    callAPI { SubmitFeedbackCoroutine(vm.repository, id.toString(), request)() }.observe(
                        d1,
                        FeedbackActivity.LiveDataObserverWrapper(
                            FinishCourseHandler(
                                d1
                            )
                        )
                    )
                }
            }

            6 -> {
                val d1 = target as MyCourseDetailsActivity;
                val o1 = o as Boolean;
                if (o1) {
                    // DialogHelper reads its context from the static mContext, so mContext must be
                    // set before the helper is used.
                    DialogHelper.mContext = d1
                    DialogHelper().showSupportDialog(
                        ViewObserverLambda(
                            d1, 14
                        )
                    )
                }
            }

            7 -> {
                val d1 = target as CompletedFragment;
                val f1 = o as PagingData<Course>;
                d1.adapter.submitData(d1.lifecycle, f1)
            }

            8 -> {
                val d1 = target as OnGoingFragment;
                val f1 = o as PagingData<Course>;
                d1.adapter.submitData(d1.lifecycle, f1)
            }

            9 -> {
                val d1 = target as TestActivity;
                if ((o as Number).toInt() == 100) {
                    if (d1.isNetworkAvailable) {
                        // A null isTimed loads the result the same way as a timed test.
                        if (d1.isTimed != null) {
                            if (d1.isTimed == true) {
                                d1.loadTestResult(true)
                            } else {
                                d1.loadTestResult(false)
                            }
                        } else {
                            d1.loadTestResult(true)
                        }
                    } else {
                        CommonUtils.showToast(d1, d1.getString(com.syrenor.upskill.R.string.no_internet))
                    }
                }
            }

            10 -> {
                val d1 = target as TodoActivityDetails;
                val s1 = o as String?;
                // The details are fetched only for a non-null id, and the same id is passed to the
                // observer.
                s1?.let {
                    d1.learningPathViewModel.repository.getLearningPathDetails(
                        it
                    ).observe(d1, ApiResultObserver(3, d1, it))
                }
            }

            11 -> {
                val d1 = target as EventsFragment;
                val e1 = o as Event;
                val i1 = Intent(d1.requireContext(), EventsDetailsActivity::class.java)
                i1.putExtra("eventId", e1.id)
                d1.startActivity(i1)
            }

            12 -> {
                val d1 = target as AddActivityFragment;
                val a1 = o as AddActivityModel?;
                if (d1.isFromEdit) {
                    val model = a1!!
                    val id = d1.todoId
                    val vm = d1.viewModel
                    val data = if (id != null) {
                        callAPI { vm.repository.updateTodoActivity(id, model) }
                    } else {
                        null
                    }
                    data?.observe(d1, FunctionObserver(SaveResultHandler(d1)))
                } else if (a1 != null) {
                    callAPI { addActivity(d1.viewModel.repository, a1) }
                        .observe(d1, FunctionObserver(ReloadResultHandler(d1)))
                }
            }

            13 -> {
                val d1 = target as AddCourseFragment;
                val s1 = o as String?;
                CommonUtils.showToast(d1.requireContext(), s1)
            }

            14 -> {
                val d1 = target as AssignEventFragment;
                val l1 = o as ArrayList<Int>
                // Duplicate ids are dropped, keeping the order of first appearance. A null id
                // survives once, since LinkedHashSet holds a single null.
                val s1 = l1.toCollection(LinkedHashSet()).toList().toMutableList()
                val r1 = ArrayList(s1);
                // The selection is replaced as a whole rather than merged with earlier picks.
                d1.selectedIds.clear()
                d1.selectedIds.addAll(r1)
                // The hint is cleared whenever anything is selected and is restored once the
                // selection is empty.
                if (d1.selectedIds.size != 0) {
                    d1.binding?.includedHeader?.editText?.hint = ""
                } else {
                    d1.binding?.includedHeader?.editText?.hint = d1.context?.getString(com.syrenor.upskill.R.string.select_manager)
                }
            }

            15 -> {
                val d1 = target as AssignSnippetFragment;
                val l2 = o as ArrayList<Int>
                // Duplicate ids are dropped, keeping first-appearance order, the same as kind 14.
                val s2 = l2.toCollection(LinkedHashSet()).toList().toMutableList()
                val r2 = ArrayList(s2);
                d1.selectedIds.clear()
                d1.selectedIds.addAll(r2)
                if (d1.selectedIds.size != 0) {
                    d1.binding?.fragmentExpertTag?.editText?.hint = ""
                } else {
                    d1.binding?.fragmentExpertTag?.editText?.hint = d1.context?.getString(com.syrenor.upskill.R.string.select_manager)
                }
            }

            16 -> {
                val d1 = target as FilterDialogFragment;
                val a2 = o as Animator;
                d1.binding?.statusPanel?.visibility = View.GONE
            }

            17 -> {
                val d1 = target as GlobalSearchCourseFragment;
                val f3 = o as CombinedLoadStates;
                val b4 = f3.refresh is LoadState.Loading;
                if (b4) {
                    d1.gsBookAdapter.showFooter = true
                } else {
                    if (d1.binding?.refreshLayout?.isRefreshing == true) {
                        d1.binding!!.refreshLayout.isRefreshing = false
                    }
                    d1.dismissLoading()
                    // On the first completed load, updateLoadingState runs a second time after
                    // initialLoad is cleared.
                    if (d1.initialLoad) {
                        d1.initialLoad = false
                        d1.dismissLoading()
                    }
                }
                if (f3.source.append is LoadState.NotLoading && isEndOfPagination(f3)) {
                    // At the end of pagination with no items, updateViewState gets true as its
                    // first argument. Otherwise it gets false.
                    if (d1.gsBookAdapter.itemCount == 0) {
                        d1.updateVisibility(true, false)
                    } else {
                        d1.updateVisibility(false, false)
                    }
                } else {
                    d1.updateVisibility(false, false)
                }
                // first error among the source and the combined load states
                val f5 = f3.source.append as? LoadState.Error
                    ?: f3.source.prepend as? LoadState.Error
                    ?: f3.source.refresh as? LoadState.Error
                    ?: f3.append as? LoadState.Error
                    ?: f3.prepend as? LoadState.Error
                    ?: f3.refresh as? LoadState.Error;
                // This runs after the end-of-pagination view update, so an error with a message
                // overrides whatever view state was set above.
                if (f5 != null && f5.error.message != null) {
                    d1.updateVisibility(true, true)
                }
                val b5 = f3.source.append is LoadState.NotLoading && isEndOfPagination(f3);
                // This runs last, so showFooter ends up reflecting only the end-of-pagination
                // check.
                d1.gsBookAdapter.showFooter = b5
            }

            18 -> {
                val d1 = target as SearchEventFragment;
                val e1 = o as GlobalSearchEventData;
                val i1 = Intent(d1.activity, EventsDetailsActivity::class.java)
                // Calling toString means the extra is stored as a String.
                i1.putExtra("eventId", e1.id.toString())
                d1.startActivity(i1)
            }

            else -> {
                // The first element is the update-check response and the second is the
                // last-updated-course response. Either may be null.
                val p1 = o as Pair<ApiResponse<*>?, ApiResponse<*>?>;
                val r3 = p1.first;
                val r4 = p1.second;
                val d1 = target as HomeActivity;
                // This overwrites the field on every call, including with null when the second
                // response or its result is absent.
                val l3 = r4?.result as LastUpdatedCourse?
                d1.lastUpdatedCourse = l3
                val u1 = r3?.result as UpdateResponse?;
                // The dialog appears only when an update is available and mandatoryUpdate is set.
                // An available update with a null mandatoryUpdate does nothing: no dialog, no
                // preference writes and no last-course screen.
                if (u1 != null && u1.isUpdateAvailable == true) {
                    u1.mandatoryUpdate?.let { it2 ->
                        DialogHelper.mContext = d1
                        val h2 = DialogHelper();
                        val cancelable = !it2
                        val listener = IntArgForwardingLambda(
                            SplashRouteLambda(
                                2,
                                u1,
                                d1
                            ), 4
                        )
                        h2.dialogBuilder = AlertDialog.Builder(DialogHelper.mContext)
                        val binding: LabelPairBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(DialogHelper.mContext),
                            2131558657,
                            null,
                            false
                        )
                        h2.dialogBuilder?.setView(binding.root)
                        // The dialog itself is never cancelable, even for an optional update. The
                        // only way to dismiss it is through the Later or Update buttons, and Later
                        // is hidden when the update is mandatory.
                        h2.dialogBuilder?.setCancelable(false)
                        val laterButton: View = binding.subtitleText
                        if (cancelable) {
                            laterButton.visibility = View.VISIBLE
                        } else {
                            laterButton.visibility = View.GONE
                        }
                        // Later reports 101, which leaves Home open; Update reports 100, which
                        // opens UpdateActivity (SplashRouteLambda action 2).
                        laterButton.setOnClickListener(DialogActionClickListener(listener, h2, 8))
                        binding.titleText.setOnClickListener(DialogButtonClickListener(listener, h2, 8))
                        val dialog = h2.dialogBuilder?.create()
                        h2.dialog = dialog
                        // A colour of 0 makes the window background transparent, so only the
                        // inflated layout's own background is visible.
                        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
                        // This toggles the dialog: one that is already showing is dismissed,
                        // otherwise it is shown. The dialog here is newly created, so it is
                        // normally shown.
                        h2.dialog?.let {
                            if (it.isShowing) {
                                it.dismiss()
                            } else {
                                it.show()
                            }
                        }
                    }
                } else {
                    // Course counts are cached only on the no-update path, and only when a last
                    // course was returned.
                    d1.lastUpdatedCourse?.let { lc ->
                        val counts = lc.inProgress
                        PreferencesHelper.preferences.edit().putInt("courses_in_progress", counts)
                            .apply()
                        val c2 = lc.yetToStart
                        val editor = PreferencesHelper.preferences.edit()
                        editor.putInt("courses_yet_to_start", c2).apply()
                    }
                    if (d1.lastUpdatedCourse?.lastVisitedStructurePrimaryId != null) {
                        d1.homeViewModel
                        // A null isArchived is treated like false. Only an explicit true stops the
                        // last-course screen from opening.
                        if (d1.lastUpdatedCourse!!.isArchived == null) {
                            val i2 = Intent(
                                d1.applicationContext,
                                LastCourseActivity::class.java
                            )
                            i2.putExtra("lastCourse", d1.lastUpdatedCourse)
                            d1.startActivity(i2)
                        } else if (!d1.lastUpdatedCourse!!.isArchived!!) {
                            val i3 = Intent(
                                d1.applicationContext,
                                LastCourseActivity::class.java
                            )
                            i3.putExtra("lastCourse", d1.lastUpdatedCourse)
                            d1.startActivity(i3)
                        }
                    }
                }
            }
        }
    }
}
