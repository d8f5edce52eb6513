/*
 * One observer class serves three LiveData streams of the profile screen, and kind chooses how
 * each value is read: 0 as subtitle text, 1 as the language list, anything else as recent badges.
 * Both list handlers set their flag on the activity's loadState and call tryFinishLoading on
 * success and on error, so a failed request still counts as finished.
 */
package leaderboard

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.Resource
import app.data.Status
import app.util.showToast
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.Language
import com.syrenor.upskill.model.RecentBadge
import com.syrenor.upskill.view.profile.update.ProfileActivity

class ProfileLiveDataObserver(
    private val activity: ProfileActivity,
    private val kind: Int
) : Observer<Any?> {
    /**
     * The value must have the type that kind selects. A mismatched pairing fails at the cast or
     * when the value is first used.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> showSubtitle(value as String?)
            1 -> onLanguages(value as Resource<ApiResponse<ArrayList<Language>>>?)
            else -> onRecentBadges(value as Resource<ApiResponse<ArrayList<RecentBadge>>>?)
        }
    }

    private fun onRecentBadges(response: Resource<ApiResponse<ArrayList<RecentBadge>>>?) {
        if (response == null) return
        with(activity) {
            when (response.status) {
                Status.LOADING -> show()
                Status.ERROR -> {
                    loadState?.isAchievementLoaded = true
                    tryFinishLoading()
                    showToast(getString(R.string.something_went_wrong))
                }
                Status.SUCCESS -> {
                    dismiss()
                    loadState?.isAchievementLoaded = true
                    tryFinishLoading()
                    response.data?.result?.let { result ->
                        if (result.isEmpty()) {
                            // An empty badge list hides the first card, but the adapter below is
                            // still set with the empty list.
                            binding?.firstCard?.visibility = View.GONE
                        }
                    }
                    response.data?.result?.let { result ->
                        binding?.recyclerView?.apply {
                            layoutManager = LinearLayoutManager(applicationContext)
                            adapter = BadgeAdapter(result)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun onLanguages(response: Resource<ApiResponse<ArrayList<Language>>>?) {
        if (response == null) return
        with(activity) {
            when (response.status) {
                // On success, a non-null result replaces the activity's languages, and a null
                // result leaves the previous list in place.
                Status.SUCCESS -> {
                    loadState?.isLanguageLoaded = true
                    tryFinishLoading()
                    (response.data?.result as? ArrayList<Language>)?.let { result -> languages = result }
                }
                Status.ERROR -> {
                    loadState?.isLanguageLoaded = true
                    tryFinishLoading()
                    showToast(getString(R.string.something_went_wrong))
                }
                Status.LOADING -> show()
                else -> {}
            }
        }
    }

    /**
     * Writes the subtitle directly into the included item view, and a null value clears the text.
     */
    private fun showSubtitle(subtitle: String?) {
        activity.binding?.itemInclude?.subtitleText?.text = subtitle
    }
}
