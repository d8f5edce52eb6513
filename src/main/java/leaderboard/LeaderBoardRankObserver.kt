/*
 * Feeds the profile screen from LiveData, and the constructor's kind decides which value the
 * observer expects and which part of ProfileActivity's binding it writes. Kinds 0 to 2 put a
 * String into one of three header text views. Any other kind treats the value as a Resource whose
 * ApiResponse result is a LeaderBoardRank. On success the rank is stored on the activity as
 * currentGroup, previousGroup and leaderBoardRank, which the click listeners later pass to
 * LeaderBoardActivity, and then the rank section is filled in. Success and error both mark the
 * leaderboard as loaded and call tryFinishLoading, while loading calls show.
 */
package leaderboard

import android.view.View
import androidx.lifecycle.Observer
import app.data.Resource
import app.data.ResourceState
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.LeaderBoardRank
import com.syrenor.upskill.view.profile.update.ProfileActivity

/**
 * Each instance observes one LiveData, and kind must match that LiveData's value type, because the
 * casts below throw for a value of any other type.
 */
class LeaderBoardRankObserver(private val activity: ProfileActivity, private val kind: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val headline = value as String?
                activity.binding?.itemInclude?.titleText?.text = headline
            }
            1 -> {
                val headline = value as String?
                activity.binding?.itemInclude?.badgeBinding?.titleText?.text = headline
            }
            2 -> {
                val headline = value as String?
                activity.binding?.itemInclude?.badgeBinding?.detailText?.text = headline
            }
            else -> {
                // A null value does nothing, so the loaded flag stays as it was.
                val resLeaderboard = value as Resource<*>?
                if (resLeaderboard != null) {
                    when (resLeaderboard.status) {
                        ResourceState.SUCCESS -> {
                            val apiResponse = resLeaderboard.data as ApiResponse<*>?
                            if (apiResponse != null) {
                                val data = apiResponse.result as LeaderBoardRank?
                                if (data != null) {
                                    // Reached only when both the response and its result are
                                    // non-null; a success with no data leaves the flag unset and
                                    // does not call tryFinishLoading.
                                    activity.loadState?.isLeaderboardLoaded = true
                                    activity.tryFinishLoading()

                                    // currentGroup gets organizationGroup and previousGroup gets
                                    // group; ProfileClickListener kind 1 sends currentGroup with
                                    // type parent-group, and ProfileMenuClickListener kind 1 sends
                                    // previousGroup with type my_group.
                                    activity.currentGroup = data.organizationGroup
                                    activity.previousGroup = data.group
                                    activity.leaderBoardRank = data

                                    // The second card is only ever hidden here and never made
                                    // visible again, so it stays hidden even if a later success
                                    // carries a group.
                                    if (data.group==null&&data.organizationGroup==null) {
                                        activity.binding?.secondCard?.visibility = View.GONE
                                    }

                                    // A rank of 0 still counts as present and keeps the container
                                    // visible; only a null rank or a null group hides it.
                                    if ((data.organizationGroup?.rank != null)) {
                                        activity.binding?.sectionInclude?.rightContainer?.visibility =
                                            View.VISIBLE
                                        activity.binding?.sectionInclude?.divider?.visibility =
                                            View.VISIBLE
                                    } else {
                                        activity.binding?.sectionInclude?.rightContainer?.visibility =
                                            View.GONE
                                        activity.binding?.sectionInclude?.divider?.visibility =
                                            View.GONE
                                    }

                                    if ((data.group?.rank != null)) {
                                        activity.binding?.sectionInclude?.leftContainer?.visibility =
                                            View.VISIBLE
                                        activity.binding?.sectionInclude?.divider?.visibility =
                                            View.VISIBLE
                                    } else {
                                        activity.binding?.sectionInclude?.leftContainer?.visibility =
                                            View.GONE
                                        activity.binding?.sectionInclude?.divider?.visibility =
                                            View.GONE
                                    }

                                    // Rank 0 is shown as a dash and rank 7 as "7", while a null
                                    // rank or group leaves the text null.
                                    activity.binding?.sectionInclude?.labelFour?.text =
                                        if (data.organizationGroup?.rank != null && data.organizationGroup?.rank == 0) "-" else data.organizationGroup?.rank?.toString()
                                    activity.binding?.sectionInclude?.labelTwo?.text =
                                        activity.getString(R.string.organization).plus(" ")
                                            .plus(data.organizationGroup?.name)
                                    activity.binding?.sectionInclude?.labelThree?.text =
                                        if (data.group?.rank != null && data.group?.rank == 0) "-" else data.group?.rank?.toString()
                                    activity.binding?.sectionInclude?.labelOne?.text =
                                        activity.getString(R.string.organization).plus(" ")
                                            .plus(data.group?.name)
                                }
                            }
                        }
                        // An error also sets the loaded flag, so success and error end loading the
                        // same way before the generic error toast is shown.
                        ResourceState.ERROR -> {
                            activity.loadState?.isLeaderboardLoaded = true
                            activity.tryFinishLoading()
                            CommonUtils.showToast(
                                activity,
                                activity.getString(R.string.error_msg)
                            )
                        }
                        // Loading only calls show; the loaded flag is untouched until a success
                        // with data or an error arrives.
                        ResourceState.LOADING -> {
                            activity.show()
                        }
                        else -> {}
                    }
                }
            }
        }
    }


}
