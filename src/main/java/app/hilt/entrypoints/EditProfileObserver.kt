/*
 * Observes one of two kinds of values for the edit profile screen, chosen by an integer fixed at
 * construction. With 0 it receives a Boolean and, when that is true, adds one expertise chip per
 * tag of the loaded profile to the tags layout. Any other value means it receives a request
 * Resource. LOADING calls show() and ERROR calls dismiss(). SUCCESS calls dismiss() and reads a
 * Boolean result: true marks the profile updated, shows a toast and leaves the screen, while false
 * shows a not-updated toast.
 */
package app.hilt.entrypoints

import androidx.lifecycle.Observer
import app.data.Resource
import app.data.ResponseStatus
import app.util.AppState
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.view.profile.EditProfile

class EditProfileObserver(
    private val editProfile: EditProfile,
    private val observeType: Int
): Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(observeType)
        {
            0 -> {
                // Type 0 expects a non-null Boolean, and any other value makes this cast throw.
                val canFinish = t as Boolean
                if (canFinish) {
                    val viewModel = editProfile.profileViewModel
                    val containerTagLayout = editProfile.binding?.tagsLayout
                    val color = editProfile.getColor(R.color.white)
                    val colorStateList = editProfile.getColorStateList(R.color.chip_color)
                    // This check also covers a null profile or a null tag list, because null ==
                    // true is false. Each tag itself must be non-null for the !! below.
                    if (viewModel.profile?.expertiseTags?.isNotEmpty() == true) {
                        viewModel.profile?.expertiseTags!!.forEach {
                            viewModel.addExpertiseChip(
                                    tag = it!!,
                                    context = editProfile,
                                    flexbox = containerTagLayout,
                                    color = color,
                                    backgroundTint = colorStateList
                            )
                        }
                    }
                }
            }
            else -> {
                val updateResult = t as Resource<*>?
                when (updateResult?.status) {
                    ResponseStatus.SUCCESS -> {
                        editProfile.dismiss()
                        val apiResponse = updateResult.data as ApiResponse<*>?
                        if (apiResponse != null) {
                            // The result must be a Boolean. A null ApiResponse skips both
                            // branches, so no toast is shown.
                            if (apiResponse.result as Boolean) {
                                AppState.profileUpdated = true
                                CommonUtils.showSimpleToast(
                                        editProfile,
                                        editProfile.getString(R.string.profile_update)
                                )
                                editProfile.onBackPressed()
                            } else {
                                CommonUtils.showToast(
                                        editProfile,
                                        editProfile.getString(R.string.profile_not_updated)
                                )
                            }
                        }
                    }

                    ResponseStatus.ERROR -> {
                        editProfile.dismiss()
                    }

                    ResponseStatus.LOADING -> {
                        editProfile.show()
                    }

                    else -> {}
                }
            }
        }
    }
}
