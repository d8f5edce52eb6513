package app.feed.snippets

import android.view.View
import android.view.ViewGroup
import app.data.Resource
import app.data.ResultStatus
import app.util.WebTextBuilder
import app.util.colorToHex
import app.util.showToast
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.TodoDetails
import com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity
import datetime.TimeUtils

class ShowTodoDetailsHandler(private val activity: SnippetDetailActivity) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            ResultStatus.LOADING -> {
                activity.show()
            }

            ResultStatus.ERROR -> {
                activity.dismiss()

                // The server's error message is shown only when it is neither null nor empty;
                // otherwise the generic internal-error string is used.
                val errorMessage = resource.error?.message
                if (!errorMessage.isNullOrEmpty()) {
                    showToast(activity, errorMessage)
                } else {
                    showToast(activity, activity.getString(R.string.LBL_INTERNAL_ERROR))
                }

            }

            ResultStatus.SUCCESS -> {
                activity.dismiss()

                // Update the existing UI structure with real data
                val data = resource.data as ApiResponse<TodoDetails?>?
                val result = data?.result

                // Shows the bottom layout and gives the card the rounded background with 20px side
                // margins. setMargins takes raw pixels, not dp.
                activity.binding?.bottomLayout?.visibility = View.VISIBLE
                val bg = androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.card_corner)
                activity.binding?.cardContainer?.background = bg
                val layoutParams = activity.binding?.cardContainer?.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(20, 0, 20, 0)

                // Assigning layoutParams back makes the view re-layout with the changed margins.
                activity.binding?.cardContainer?.layoutParams = layoutParams
                activity.binding?.footerBinding?.rootLayout?.visibility = View.GONE
                activity.binding?.actionRow?.visibility = View.VISIBLE

                // Priority arrives as a string: "0" gives the low label, "1" the high label, and
                // anything else, including null or empty, gives medium.
                when (result?.priority) {
                    "0" -> {
                        activity.binding?.authorText?.setText(R.string.low)
                        activity.binding?.authorText?.setTextColor(
                            androidx.core.content.ContextCompat.getColor(
                                activity, R.color.materialColorHighEmphasisDark
                            )
                        )
                    }

                    "1" -> {
                        activity.binding?.authorText?.setText(R.string.high)
                        activity.binding?.authorText?.setTextColor(
                            androidx.core.content.ContextCompat.getColor(
                                activity, R.color.colorErrorDark
                            )
                        )
                    }

                    else -> {
                        activity.binding?.authorText?.setText(R.string.medium)
                        activity.binding?.authorText?.setTextColor(
                            androidx.core.content.ContextCompat.getColor(
                                activity, R.color.md_update_radio_text_color
                            )
                        )
                    }
                }
                // A missing priority hides the section row even though the medium label was set
                // above, and moves the caption to a 30px left margin.
                if (result?.priority.isNullOrEmpty()) {
                    activity.binding?.sectionRow?.visibility = View.GONE
                    val layoutParams = activity.binding?.captionText?.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(30, 0, 0, 0)
                    activity.binding?.captionText?.layoutParams = layoutParams
                }
                // A missing due date hides the tag row and sets the same 30px caption margin, so
                // the margin is 30px when either field or both fields are missing.
                if (result?.dueDate.isNullOrEmpty()) {
                    activity.binding?.tagRow?.visibility = View.GONE
                    val layoutParams = activity.binding?.captionText?.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(30, 0, 0, 0)
                    activity.binding?.captionText?.layoutParams = layoutParams
                }

                activity.binding?.captionText?.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        activity, R.color.materialColorOnSurface
                    )
                )
                activity.binding?.divider?.visibility = View.VISIBLE
                // The title, not a separate body field, fills bodyText. WebTextBuilder wraps it
                // with the surface and on-surface colours, converted to hex strings, as the page
                // background and text colours.
                if (!result?.title.isNullOrEmpty()) {
                    activity.binding?.bodyText?.visibility = View.VISIBLE
                    val colorSurface = colorToHex(activity, R.color.materialColorSurface)
                    val colorOnSurface = colorToHex(activity, R.color.materialColorOnSurface)

                    val body = WebTextBuilder().apply {
                        setBackgroundColor(colorSurface)
                        setTextColor(colorOnSurface)
                        content = result?.title
                    }.build()

                    activity.binding?.bodyText?.loadHtml(
                        body
                    )
                }else{
                    // With no title the body is hidden, and the card gets a 70px top margin with
                    // no side margins, replacing the 20px side margins set above.
                    activity.binding?.bodyText?.visibility = View.GONE
                    val bg = androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.card_corner)
                    activity.binding?.cardContainer?.background = bg
                    val layoutParams = activity.binding?.cardContainer?.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, 70, 0, 0)

                    activity.binding?.cardContainer?.layoutParams = layoutParams
                }
                val assignedByName = result?.assignedBy
                // A null assignedBy leaves priceText empty.
                activity.binding?.priceText?.text = assignedByName
                // Only an explicit false shows subtitleText. True, or a null result, shows the
                // toolbar content layout instead.
                if (result?.isCompleted == false) {
                    activity.binding?.subtitleText?.visibility = View.VISIBLE
                    activity.binding?.toolbarBinding?.contentLayout?.visibility = View.GONE
                } else {
                    activity.binding?.toolbarBinding?.contentLayout?.visibility = View.VISIBLE
                    activity.binding?.subtitleText?.visibility = View.GONE
                }
                // The due date is parsed as yyyy-MM-dd in UTC and shown as dd MMM yyyy. A missing
                // or unparsable date sets the text to null.
                activity.binding?.countText?.text = result?.dueDate?.let { rawDate ->
                    TimeUtils.parseUtcDate(rawDate, "yyyy-MM-dd")?.let { date ->
                        TimeUtils.formatDate("dd MMM yyyy", date)
                    }
                }
            }

            else -> {}
        }
    }
}
