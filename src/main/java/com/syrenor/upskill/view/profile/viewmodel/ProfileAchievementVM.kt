/*
 * Holds state for the achievement screen: the loaded achievement, the badge and certificate
 * adapters, a loading flag, and a Bundle of badge arguments.
 */
package com.syrenor.upskill.view.profile.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.achievement.BadgeAdapter
import app.achievement.CertificateAdapter
import base.BaseViewModel
import com.syrenor.upskill.model.UserAchievement
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import profile.data.ProfileRepository

@HiltViewModel
class ProfileAchievementVM @Inject constructor(
    val repository: ProfileRepository
) : BaseViewModel() {
    var userAchievement: UserAchievement? = null
    var badgeAdapter: BadgeAdapter? = null
    var certificateAdapter: CertificateAdapter? = null
    val loadingState = MutableLiveData<Boolean>()

    var badgeArgs: Bundle? = null

    companion object {
        /**
         * Replaces badgeArgs with a new Bundle holding the three values under "type", "badgeID"
         * and "name"; because it is an extension declared in the companion, callers need it
         * imported or in scope.
         */
        fun ProfileAchievementVM.setBadgeArgs(type: String?, name: String?, badgeID: String?) {
            badgeArgs = Bundle()
            badgeArgs?.putString("type", type)
            badgeArgs?.putString("badgeID", badgeID)
            badgeArgs?.putString("name", name)
        }
    }
}
