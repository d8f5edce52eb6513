/*
 * Feeds the profile screen from LiveData, with kind choosing what the value is and where it goes.
 * Kind 0 takes a Resource holding an ApiResponse whose result is a UserProfile. On success it
 * marks the profile loaded, hands the profile to the view model, rebuilds the expertise chips from
 * vm.profile, loads the avatar and shows the credit score. Kinds 1 to 3 write a String into one of
 * three text views, and any other kind expects a non-null Boolean. Errors set the same loaded flag
 * and show a toast, and loading calls show.
 */
package leaderboard

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.data.Resource
import app.data.ResourceState
import app.util.CommonUtils
import app.util.loadCircle
import com.google.android.material.chip.Chip
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.UserProfile
import com.syrenor.upskill.view.profile.update.ProfileActivity

class ProfileDataObserver(private val activity: ProfileActivity, private val kind: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null Resource returns at once without touching the loaded flag.
                val resource = value as Resource<*>? ?: return
                when (resource.status) {
                    ResourceState.SUCCESS -> {
                        val apiResponse = resource.data as ApiResponse<*>?
                        if (apiResponse != null) {
                            val userProfile = apiResponse.result as UserProfile?
                            if (userProfile != null) {
                                activity.loadState?.isProfileLoaded = true
                                activity.tryFinishLoading()
                                // The chip code below reads tags from vm.profile, not from
                                // userProfile.
                                activity.viewModel.updateProfile(userProfile, false)

                                // Fill the chip group with one chip per expertise tag
                                val vm = activity.viewModel
                                val chipGroup = activity.binding?.itemInclude?.badgeBinding?.chipGroup
                                val color = activity.getColor(R.color.white_full_opaciity)
                                val colorStateList = activity.getColorStateList(R.color.black)
                                val tags = vm.profile?.expertiseTags
                                // With no tags, the old chips are left in place and
                                // visibilityLiveData gets true; with tags, every existing chip is
                                // removed first, so repeated successes do not stack duplicates.
                                if (tags != null && !tags.isEmpty()) {
                                    chipGroup?.removeAllViews()
                                    for (tag in vm.profile?.expertiseTags!!) {
                                        val chip = Chip(activity)
                                        // A rating of null or "0" gives a plain chip holding just
                                        // the name; any other rating is parsed with toInt, so it
                                        // must be whole-number text.
                                        if (tag.rating != "0" && tag.rating != null) {
                                            val spannableString =
                                                SpannableString("${tag.name}  |   ${tag.rating?.toInt()}")
                                            // Worked example for name "Java" and rating "5": the
                                            // text is "Java  |   5". The colour span covers
                                            // indices 4 to 7, which are the two spaces, the bar
                                            // and one space. The image span covers index 8, the
                                            // next space, which the points icon replaces.
                                            val start = tag.name?.length
                                            val end = start?.plus(4)
                                            if (start != null && end != null) {
                                                spannableString.setSpan(
                                                    ForegroundColorSpan(activity.getColor(R.color.leaderboard_highlight_text)),
                                                    start,
                                                    end,
                                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                                )
                                            }
                                            val drawable = ContextCompat.getDrawable(activity, R.drawable.ic_leaderboard_points)
                                            // Bounds are set to the drawable's own size because an
                                            // ImageSpan draws the drawable within its bounds,
                                            // which otherwise start empty.
                                            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                                            val span = ImageSpan(drawable!!, ImageSpan.ALIGN_CENTER)
                                            spannableString.setSpan(
                                                span,
                                                tag.name!!.length + 4,
                                                tag.name.length + 5,
                                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                            )
                                            chip.text = spannableString
                                        } else {
                                            chip.text = tag.name
                                        }
                                        // Every chip, plain or rated, gets the same text colour
                                        // and background, and setEnsureMinTouchTargetSize(false)
                                        // stops Material from padding it up to the minimum touch
                                        // size.
                                        chip.setTextColor(color)
                                        chip.chipBackgroundColor = colorStateList
                                        chip.setEnsureMinTouchTargetSize(false)
                                        chipGroup?.addView(chip)
                                    }
                                } else {
                                    vm.visibilityLiveData.postValue(true)
                                }

                                activity.binding?.itemInclude?.avatarImage?.let{
                                    loadCircle(it,
                                        userProfile.imageUrl)
                                }

                                // Worked example: "42.0" shows "42" and "42.5" shows "42.5".
                                // "42.004" also shows "42", since a fraction under 0.01 truncates
                                // to 0. Text that is not a number, or a null score, clears the
                                // field.
                                val creditScore = userProfile.credit_score
                                val score = creditScore?.toDoubleOrNull()
                                // Whole numbers are shown without a decimal part
                                val creditScoreText = if (score != null) {
                                    if ((score % 1 * 100).toInt() == 0) score.toInt().toString() else score.toString()
                                } else {
                                    null
                                }

                                activity.binding?.firstText?.text = creditScoreText

                            }
                        }
                        activity.tryFinishLoading()
                    }
                    // An error sets the same flag a success does, so loading ends either way, then
                    // the generic error toast is shown.
                    ResourceState.ERROR -> {
                        activity.loadState?.isProfileLoaded = true
                        activity.tryFinishLoading()
                        CommonUtils.showToast(activity, activity.getString(R.string.error_msg));
                    }
                    // Loading only calls show and leaves the loaded flag as it was.
                    ResourceState.LOADING -> {
                        activity.show()
                    }
                    else -> {}
                }
            }
            1 -> {
                val headline = value as String?
                activity.binding?.itemInclude?.footerText?.text = headline
            }
            2 -> {
                val headline = value as String?
                activity.binding?.itemInclude?.badgeBinding?.footerText?.text = headline
            }
            3 -> {
                val headline = value as String?
                activity.binding?.itemInclude?.badgeBinding?.subtitleText?.text = headline
            }
            else -> {
                val aBoolean = value as Boolean
                if (aBoolean) {
                    // Only the view model is read here; nothing else happens
                    activity.viewModel
                }
            }
        }
    }


}
