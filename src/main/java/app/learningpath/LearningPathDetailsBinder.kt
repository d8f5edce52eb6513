/*
 * Fills the LearningPathActivity page from a detail Resource; all state lives on the activity, and
 * the binder only reads and writes its fields and views. On SUCCESS the model is stored first, and
 * then the image, name, expandable description, tag chips, course counts, category, level,
 * suggested days, certificate row and item list are bound in turn. The header button is enabled
 * last and greyed when the path is unavailable. LOADING and ERROR only toggle the indicator, and
 * errors other than 404 also show a toast.
 */
package app.learningpath

import android.util.DisplayMetrics
import android.view.View
import androidx.core.content.ContextCompat
import app.data.Resource
import app.data.Status
import app.util.CommonUtils
import app.util.CommonUtils.hide
import app.util.CommonUtils.show
import app.util.loadShapeable
import com.google.android.material.chip.Chip
import com.google.android.material.shape.CornerFamily
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.LearningPathDetailsModel
import com.syrenor.upskill.view.learningPath.activities.LearningPathActivity

class LearningPathDetailsBinder(
    private val activity: LearningPathActivity
) : Function1<Resource<*>, Unit> {
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            Status.LOADING -> {
                activity.showLoading()


            }

            Status.SUCCESS -> {
                activity.hideLoading()
                // The model is stored on the activity first, because later lines read the name,
                // description, category and level back through activity.learningPath instead of
                // the local value.
                val result = resource.data as ApiResponse<LearningPathDetailsModel>?
                activity.learningPath = result?.result!!

                // After the non-null assertion on the line before, result is smart-cast to
                // non-null, so result.result needs no safe call.
                val learningPathDetailsModel = result.result
                activity.binding.mainLayout.visibility = View.VISIBLE
                // The single dimension is used for all four corners.
                val cornerSize =
                    activity.resources.getDimension(R.dimen.material_corner_radius)

                // Round all four corners of the image's current shape
                val shapeAppearanceModel = activity.binding.lpImg.shapeAppearanceModel.toBuilder()
                    .setBottomRightCorner(CornerFamily.ROUNDED, cornerSize)
                    .setTopRightCorner(CornerFamily.ROUNDED, cornerSize)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, cornerSize)
                    .setTopLeftCorner(CornerFamily.ROUNDED, cornerSize)
                    .build()

                // toBuilder starts from the view's current shape, so only the corner settings
                // differ in the model assigned here.
                activity.binding.lpImg.shapeAppearanceModel = shapeAppearanceModel

                val displayMetrics = DisplayMetrics()

                val layoutParams = activity.binding.lpImg.layoutParams
                layoutParams.height = 0
                activity.binding.lpImg.loadShapeable(
                    learningPathDetailsModel.image,
                    R.drawable.ic_logo
                )

                // The same name fills the label and is kept in learningPathTitle, which
                // LearningPathResultHandler later sends as the learningPathName extra.
                activity.binding.dateLabel.text = activity.learningPath.name
                activity.learningPathTitle = activity.learningPath.name


                // The callback's boolean drives backgroundImage: true makes it visible and false
                // removes it from layout.
                CommonUtils.setExpandableHtmlText(
                    activity.binding.txtDescription,activity.learningPath.description,activity.binding.priceText){ state ->
                    activity.binding.backgroundImage.visibility = if (state) View.VISIBLE else View.GONE
                }

                // A tap on backgroundImage goes through the back dispatcher, so it behaves like
                // the system back action.
                activity.binding.backgroundImage.setOnClickListener{
                    activity.onBackPressedDispatcher.onBackPressed()
                }

                // tags
                val tags = learningPathDetailsModel.tags
                // Null and empty tag lists are both treated as "no tags" and hide the container.
                if (!tags.isNullOrEmpty()) {
                    activity.binding.tagHideLayout?.show()
                    for (chip in tags) {
                        // Each tag gets its own chip with white text on the blue background list.
                        val learningPathTag = Chip(activity)
                        learningPathTag.text = chip.tag
                        learningPathTag.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.colorWhite
                            )
                        )
                        learningPathTag.chipBackgroundColor =
                            ContextCompat.getColorStateList(activity, R.color.blue)
                        // With this set to false, the chip is not padded out to the minimum
                        // touch-target size.
                        learningPathTag.setEnsureMinTouchTargetSize(false)
                        activity.binding.tagsGroup.addView(learningPathTag)

                        learningPathTag.setOnClickListener {
                            val learningPathTagText = (it as Chip).text.toString()
                        }
                    }
                } else {
                    activity.binding.tagHideLayout.hide()
                }

                // Both counts are null when summary is null, and formatCourseCounts receives them
                // unchanged.
                val totalCourses = learningPathDetailsModel.summary?.totalCourses
                val totalActivities = learningPathDetailsModel.summary?.totalActivities

                activity.binding.loadingInclude.extraText.text =
                        CommonUtils.formatCourseCounts(activity, totalCourses, totalActivities)

                activity.binding.loadingInclude.titleText.text =
                    activity.learningPath.summary?.category

                activity.binding.loadingInclude.valueText.text = activity.learningPath.summary?.level
                val daysToComplete = learningPathDetailsModel.summary?.daysToComplete
                // With daysToComplete = 30, this builds "<suggested> 30 <days>" from the two
                // strings. If it is null, the string template writes the word null in its place.
                val dayText =
                    "${
                        activity.getString(R.string.suggested)
                    } $daysToComplete ${activity.getString(R.string.days)}"
                // Only an explicit true shows the certificate row; false or a missing summary
                // hides it.
                if(learningPathDetailsModel.summary?.hasCertificate == true){
                    activity.binding.loadingInclude.infoLayout.visibility = View.VISIBLE
                } else {
                    activity.binding.loadingInclude.infoLayout.visibility = View.GONE
                }
                activity.binding.loadingInclude.subtitleText.text = dayText


                // A null items list leaves the adapter's current items in place. Otherwise the
                // list is swapped and fully redrawn.
                learningPathDetailsModel.items?.let {
                    activity.lpItemAdapter.items = it
                    activity.lpItemAdapter.notifyDataSetChanged()
                }

                // The header is shown and enabled on every success.
                activity.binding.headerText.visibility = View.VISIBLE
                activity.binding.headerText?.isEnabled = true

                // Unavailable paths only get a grey background and grey text, and the header stays
                // enabled.
                if (!learningPathDetailsModel.isAvailable) {
                    activity.binding.headerText?.setBackgroundResource(R.drawable.round_bg_gray)
                    activity.binding.headerText?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.colorGrey
                        )
                    )
                }


            }

            Status.ERROR -> {
                // hideLoading runs before the 404 check, so the indicator clears even when no
                // toast follows.
                activity.hideLoading()
                if (resource.code == 404) {
                    // A 404 shows no toast.
                    return
                } else {
                    activity.hideLoading()
                    // This uses the same message-or-generic fallback as the other handlers.
                    resource.error?.let {
                        if (!it.message.isNullOrEmpty()) {
                            CommonUtils.showToast(activity, it.message)
                        } else {
                            CommonUtils.showToast(
                                activity,
                                activity.getString(R.string.somethingWentWrong)
                            )
                        }
                    } ?: CommonUtils.showToast(
                        activity,
                        activity.getString(R.string.somethingWentWrong)
                    )
                }
            }

            Status.NONE -> {}
        }
    }
}
