package app.todo.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.syrenor.upskill.R
import app.data.Resource
import app.util.CommonUtils
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.LearningPathActivityResult
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.model.TodoDetails
import com.syrenor.upskill.view.learningPath.viewModel.LearningPathCompletionActivity
import com.syrenor.upskill.view.todo.TodoActivityDetails
import datetime.TimeUtils
import org.greenrobot.eventbus.EventBus

class TodoDetailsObserver(val details: TodoActivityDetails, val resultType : Int) :
    Observer<Any?> {
    override fun onChanged(result: Any?) {
        // Any value that is not a non-null Resource makes this cast throw; after it, result is
        // used as a Resource.
        result as Resource<*>
        when (resultType) {
            0 ->{
                when (result.status) {
                    Resource.Status.SUCCESS -> {
                        details.dismiss()
                        // Both casts are nullable, so a missing body passes null to
                        // showTodoDetails instead of throwing.
                        val response = result.data as ApiResponse<*>?
                        val data = response?.result as TodoDetails?
                        details.showTodoDetails(data)
                    }
                    Resource.Status.ERROR -> {
                        details.dismiss()

                        // Only code 404 switches the layouts; every other code, including none,
                        // goes to the toast path.
                        if(result.code == 404) {
                            details.binding?.includedFooter?.rootLayout?.visibility = View.VISIBLE
                            details.binding?.statusLayout?.visibility = View.GONE
                        } else {
                            // isNullOrEmpty covers both a null error and an empty message, and
                            // either case falls back to the data_error string.
                            if (result.error?.message.isNullOrEmpty()) {
                                CommonUtils.showToast(details,details.getString(R.string.data_error))
                            } else {
                                CommonUtils.showToast(details,result.error?.message)
                            }
                        }

                    }
                    Resource.Status.LOADING -> {
                        details.show()
                    }
                    else -> {}
                }
            }
            else ->{
                when (result.status) {
                    Resource.Status.SUCCESS -> {
                        details.binding?.titleText?.visibility = View.GONE
                        details.binding?.includedHeader?.bottomLayout?.visibility = View.VISIBLE
                        // The header text is the completed_on label, a space, then completedOn
                        // reformatted from yyyy-MM-dd to dd MMM yyyy. A null activityDone passes a
                        // null date to reformatDate.
                        val activityDone = (result.data as ApiResponse<*>?)?.result as LearningPathActivityResult?
                        details.binding?.includedHeader?.messageText?.setText(
                            details.getString(R.string.completed_on)
                                    + " " + TimeUtils.reformatDate(
                                activityDone?.completedOn, "yyyy-MM-dd", "dd MMM yyyy"
                            )
                        )
                        // The reload event is posted before the completion check, so listeners are
                        // told to refresh whether or not the certificate screen opens.
                        EventBus.getDefault().post(ReloadData(true))
                        details.dismiss()

                        // isCompleted is nullable, so only an explicit true opens the certificate
                        // screen.
                        if (activityDone != null && activityDone.isCompleted == true) {
                            //Open the certificate activity
                            details.dismiss()
                            // The extras carry the certificate download and image URLs, the
                            // activity name and certificate id, plus fixed values marking a
                            // downloadable pdf certificate. The certificate fields are null when
                            // certificate is absent.
                            details.startActivity(
                                Intent(
                                    details,
                                    LearningPathCompletionActivity::class.java
                                ).addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                ).putExtra("url", activityDone.certificate?.certificateDownloadUrl)
                                    .putExtra(
                                        "certificateImageUrl",
                                        activityDone.certificate?.certificateImageUrl
                                    )
                                    .putExtra("dispName", activityDone.name)
                                    .putExtra("is_downloadable", true)
                                    .putExtra("isCertificate", true).putExtra("extension", "pdf")
                                    .putExtra("certificateID", activityDone.certificate?.certificateId)
                            )
                        }
                    }
                    // Unlike mode 0, a 404 gets no layout switch here; it goes to the toast path
                    // like any other error.
                    Resource.Status.ERROR -> {
                        details.dismiss()
                        if (result.error?.message.isNullOrEmpty()) {
                            CommonUtils.showToast(details,details.getString(R.string.data_error))
                        } else {
                            CommonUtils.showToast(details,result.error?.message)
                        }
                    }
                    Resource.Status.LOADING -> {
                        details.show()
                    }
                    else -> {}
                }
            }
        }
    }
}
