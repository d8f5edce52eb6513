/*
 * Acts as a two-argument function whose target depends on kind. Kind 0 passes the second and first
 * texts to setBadgeArgs with "badge" and posts true to loadingState. Other kinds, when first is
 * the number 100, reformat second from yyyy-MM-dd to MM/dd/yyyy into the fragment's labelTwo.
 */
package app.feed

import app.todo.assign.AddActivityFragment
import datetime.TimeUtils
import com.syrenor.upskill.view.profile.viewmodel.ProfileAchievementVM
import com.syrenor.upskill.view.profile.viewmodel.ProfileAchievementVM.Companion.setBadgeArgs
import kotlin.jvm.internal.Lambda

/**
 * Two-argument callback: kind 0 stores a badge on a [ProfileAchievementVM],
 * any other kind shows a picked date on an [AddActivityFragment].
 */
class ProfileAchievementCallback(val target: Any, val kind: Int) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val firstText = first as String?
                val secondText = second as String?
                val viewModel = target as ProfileAchievementVM
                viewModel.setBadgeArgs("badge", secondText, firstText)
                viewModel.loadingState.postValue(true)
            }
            else -> {
                val code = (first as Number).toInt()
                val date = second as String
                // Any other code is ignored, but the casts run first, so a non-Number first or a
                // non-String second still throws.
                if (code == 100) {
                    val binding = (target as AddActivityFragment).binding
                    val dateText = binding?.labelTwo
                    dateText?.setText(TimeUtils.convertDateFormat(date, "yyyy-MM-dd", "MM/dd/yyyy"))
                }
            }
        }
    }
}
