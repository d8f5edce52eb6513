package app.course.detail

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.data.Resource
import app.util.CommonUtils
import app.util.WebTextBuilder
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.TodoDetails
import com.syrenor.upskill.view.course.EventsDetailsActivity

class EventDetailsStateHandler(private val activity: EventsDetailsActivity) :
    (Resource<ApiResponse<*>>) -> Unit {
    override fun invoke(resource: Resource<ApiResponse<*>>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                activity.show()
            }
            Resource.Status.ERROR -> {
                activity.dismiss()
                // Falls back to the api_call_failed string when there is no error object and when
                // its message is null or empty, so every ERROR shows a toast.
                resource.error?.let {
                    if (it.message.isNullOrEmpty()) {
                        CommonUtils.showToast(activity, activity.getString(R.string.api_call_failed))
                    } else {
                        CommonUtils.showToast(activity, it.message)
                    }
                } ?: CommonUtils.showToast(activity, activity.getString(R.string.api_call_failed))
            }
            Resource.Status.SUCCESS -> {
                activity.dismiss()
                // A successful load shows the footer and content, hides the delete row and the
                // separator, and turns the hint into the completed text in green_700.
                activity.binding?.footerLayout?.visibility = View.VISIBLE
                activity.binding?.deleteItem?.rootLayout?.visibility = View.GONE
                activity.binding?.contentLayout?.visibility = View.VISIBLE
                activity.binding?.separator?.visibility = View.GONE
                activity.binding?.hintText?.text =
                    activity.resources.getString(R.string.completed_hint)
                activity.binding?.hintText?.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.green_700
                    )
                )
                activity.binding?.divider?.visibility = View.VISIBLE
                val apiResponse = resource.data
                // The nullable cast gives null when the data or result is null, but it throws
                // ClassCastException if result holds some other type.
                val result = apiResponse?.result as TodoDetails?
                val detail = result?.description
                // A null or empty description hides the note view instead of loading empty HTML.
                if (detail.isNullOrEmpty()) {
                    activity.binding?.noteText?.visibility = View.GONE
                } else {
                    activity.binding?.noteText?.visibility = View.VISIBLE
                    val webTextBuilder =
                        WebTextBuilder()
                    // WebTextBuilder wraps the description with a grey_100 background and
                    // green_700 text, both converted to hex strings. The built HTML is then loaded
                    // into the note view.
                    webTextBuilder.setBackgroundColor(
                        CommonUtils.colorToHex(activity, R.color.grey_100))
                    webTextBuilder.textColor =
                        CommonUtils.colorToHex(activity, R.color.green_700)
                    webTextBuilder.content =
                        (apiResponse?.result as TodoDetails?)?.description
                    val htmlText = webTextBuilder.build()
                    activity.binding?.noteText?.loadHtml(htmlText)
                }
                val priority = result?.priority
                // With no priority, the actions row is hidden and the header gets a 30 pixel left
                // margin. The layout params are assigned back so the new margin takes effect.
                if (priority.isNullOrEmpty()) {
                    activity.binding?.actionsLayout?.visibility = View.GONE
                    val layoutParams =
                        activity.binding?.headerLayout?.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(30, 0, 0, 0)
                    activity.binding?.headerLayout?.layoutParams = layoutParams
                }
                // Only the strings "0" and "1" map to low and normal. Any other value, including
                // the null or empty case handled above, takes the else branch and is shown as high
                // priority in red_900.
                when (priority) {
                    "0" -> {
                        activity.binding?.priceText?.setText(R.string.low_priority)
                        activity.binding?.priceText?.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.green_A400
                            )
                        )
                    }
                    "1" -> {
                        activity.binding?.priceText?.setText(R.string.normal_priority)
                        activity.binding?.priceText?.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.grey_800
                            )
                        )
                    }
                    else -> {
                        activity.binding?.priceText?.setText(R.string.high_priority)
                        activity.binding?.priceText?.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.red_900
                            )
                        )
                    }
                }
                activity.binding?.countText?.text = result?.assignedBy
            }
            // A NONE status throws NoWhenBranchMatchedException, so callers must not deliver it to
            // this handler.
            Resource.Status.NONE -> throw NoWhenBranchMatchedException()
        }
    }
}
