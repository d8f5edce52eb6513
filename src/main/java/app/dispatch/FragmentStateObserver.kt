/*
 * Observes live data for a ContentFragment and picks its behaviour from observedType, which is
 * fixed at construction. Type 0 takes a question result, records time spent and, when the pair is
 * present, sends a material completion request; a new observer of type 2 watches that request's
 * states. Type 1 shows the footer progress loader. Every other type treats the value as the
 * Resource from that request. On success it updates offline state, app state and listeners, then
 * shows a confirmation dialog, opens the completion screen, navigates back or refreshes the locked
 * view.
 */
package app.dispatch

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.syrenor.upskill.R
import app.course.data.CompleteMaterialContinuation
import app.data.Resource
import app.data.Status
import app.data.callAPI
import app.databinding.TextViewsBinding
import app.learn.viewmodel.UpsertTimeSpentCoroutine
import app.observers.CallbackHandler
import app.observers.ViewClickHandler
import app.util.AppState
import app.util.CommonUtils
import app.util.DialogActionClickListener
import app.util.DialogHelper
import app.util.DismissingButtonClickListener
import app.util.IntArgForwardingLambda
import app.util.findSecondaryContent
import com.google.gson.JsonObject
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.CompletionResponse
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.view.course.CourseCompletionActivity
import com.syrenor.upskill.view.learn.LearnActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.time.Duration.Companion.seconds

class FragmentStateObserver(fragment: ContentFragment, observedType:Int) : Observer<Any?> {
    /**
     * Set once per instance: 0 and 1 have their own branches, and any other number takes the
     * Resource path.
     */
    private val observedType: Int=observedType
    private val fragment: ContentFragment = fragment


    override fun onChanged(value: Any?) {
        when(observedType){
            0 -> {
                // A null value skips the completion request but still records time spent and
                // updates the displayed time.
                val questionResult = value as Pair<*, *>?

                val contentVM = fragment.contentVM
                // Time spent is written in the view model's scope on the IO dispatcher, off the
                // main thread, using whole seconds from the fragment timer; for example, 95.7
                // seconds is sent as 95.
                contentVM.viewModelScope.launch(Dispatchers.IO) {
                    UpsertTimeSpentCoroutine(contentVM, fragment.timer.elapsed.inWholeSeconds).run()
                }
                fragment.updateTime()
                if (questionResult != null) {
                    // The second element of the pair must be a JsonObject, and it is the payload
                    // passed to CompleteMaterialContinuation.
                    val inputObject = questionResult.second as JsonObject
                    val secondaryId = fragment.contentVM.currentContentId
                    // Without a current content id no request is made and nothing is observed.
                    val data = if (secondaryId != null) {
                        callAPI { CompleteMaterialContinuation(inputObject, fragment.contentVM.repository, secondaryId)() }
                    } else {
                        null
                    }
                    data?.observe(fragment.viewLifecycleOwner, FragmentStateObserver(fragment,2))
                }
            }
            1 -> {
                // Any non-null Boolean, true or false, shows the loader; only null is ignored.
                if ((value as Boolean?) != null) {
                    fragment.binding?.footerBinding?.layoutProgressLoader?.visibility = View.VISIBLE
                    fragment.binding?.footerBinding?.imageProgressLoader?.setOnClickListener(ViewClickHandler(fragment, 5))
                }
            }
            else -> {
                // Values that reach this branch must be Resource instances, otherwise the cast
                // throws.
                val resource = value as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        fragment.apply {
                            dismissLoading()
                            contentVM.apply {
                                // These three steps read isOffline before it is flipped. With
                                // isOffline false, the item is marked completed, openedLive gets
                                // true, downloadingLive gets false, and isOffline then becomes
                                // true.
                                navigationListener?.setItemCompleted(itemPosition, !isOffline)
                                openedLive.postValue(!isOffline)
                                downloadingLive.postValue(isOffline)
                                isOffline=!isOffline
                            }

                            // These global flags and the ReloadData event are set on every
                            // successful completion, before the result is checked.
                            AppState.courseFinished = true
                            AppState.contentCompleted = true
                            EventBus.getDefault().post(ReloadData(true))
                            val apiResponse = resource.data as ApiResponse<*>?
                            if (apiResponse?.result == null) {
                                // Because apply is inline, this return leaves onChanged itself;
                                // the view model and app state updates above have already
                                // happened.
                                return
                            }
                            val response = apiResponse.result as CompletionResponse?
                            if (response!!.isCompletionConfirmationRequired == true) {
                                DialogHelper.mContext = activity as Activity
                                val dialogHelper = DialogHelper()
                                // Both dialog texts share this action listener and differ only by
                                // the numbers 5 and 6 given to their click listeners.
                                val actionListener = IntArgForwardingLambda(CallbackHandler(this, 2), 1)
                                dialogHelper.dialogBuilder = AlertDialog.Builder(DialogHelper.mContext)
                                val dialogBinding: TextViewsBinding = DataBindingUtil.inflate(
                                    LayoutInflater.from(DialogHelper.mContext),
                                    R.layout.text_views,
                                    null,
                                    false
                                )
                                dialogHelper.dialogBuilder?.setView(dialogBinding.root)
                                // Back presses and outside touches do not close the dialog.
                                dialogHelper.dialogBuilder?.setCancelable(false)
                                dialogBinding.fourthText.text = DialogHelper.mContext.getString(R.string.content_completed)
                                dialogBinding.fourthText.setOnClickListener(
                                    DialogActionClickListener(actionListener, dialogHelper, 5)
                                )
                                dialogBinding.thirdText.setOnClickListener(
                                    DismissingButtonClickListener(actionListener, dialogHelper, 6)
                                )
                                dialogHelper.dialog = dialogHelper.dialogBuilder?.create()
                                // A transparent background lets the inflated layout supply the
                                // visible shape.
                                dialogHelper.dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
                                dialogHelper.dialog?.let {
                                    // A dialog that was just created is not showing, so this
                                    // branch shows it.
                                    if (it.isShowing) {
                                        it.dismiss()
                                    } else {
                                        it.show()
                                    }
                                }
                            } else if (response.isCompleted == true) {
                                startActivity(
                                    Intent(
                                        context,
                                        CourseCompletionActivity::class.java
                                    )
                                        .putExtra("completionResponse", response)
                                        .putExtra("course_name",courseName)
                                        .putExtra(
                                            "lastUpdatedCourse",
                                            lastUpdatedCourse
                                        )
                                        .putExtra(
                                            "course_status",
                                            courseStatus
                                        )
                                        .putExtra(
                                            "hasFeedback",
                                            hasFeedback
                                        )
                                        .putExtra(
                                            "feedbackId",
                                            feedbackId
                                        )
                                        .putExtra(
                                            "hasFeedbackBeenSubmitted",
                                            isCourseCompleted
                                        ).putExtra("courseID", courseId)
                                        .putExtra("categoryName", categoryName)
                                        .putExtra("levelName", levelName)
                                )
                                // Finishes the learning screen once the completion screen has been
                                // started.
                                LearnActivity.finishLearnActivity()

                            } else if(contentVM.isOffline) {
                                // isOffline is checked after the flip above, so this runs when the
                                // value was false when the success arrived.
                                navigationListener?.onNavigateBack()
                            } else {
                                // The content counts as locked only when its group is found and
                                // isOpen is false. A null group list, no match, or a null isOpen
                                // all count as unlocked.
                                val locked = groupList?.let { findSecondaryContent(secondaryId!!, it) }?.isOpen?.not()?:false
                                if (locked) {
                                    isLocked = true
                                    binding?.itemList?.visibility = View.GONE
                                    binding?.toolbarBinding?.contentLayout?.visibility = View.VISIBLE
                                    // While locked, the item list is hidden, the toolbar content
                                    // layout is shown, and downloading is reported as stopped.
                                    contentVM.downloadingLive.postValue(false)
                                } else {
                                    isLocked = false
                                    binding?.itemList?.visibility = View.VISIBLE
                                    binding?.toolbarBinding?.contentLayout?.visibility = View.GONE

                                }
                            }

                        }

                    }
                    Status.ERROR -> {
                        fragment.apply {
                            dismissLoading()
                            // Only this exact error message gives feedback; every other error just
                            // dismisses the loader.
                            if (resource.error?.message == "Course already completed" &&context != null)
                                context?.let {
                                    CommonUtils.showToast(
                                        it,
                                        getString(R.string.course_already_completed)
                                    )
                                }
                        }
                    }
                    Status.LOADING -> fragment.showLoading()
                    else -> {}
                }
            }
        }

    }
}
