package com.syrenor.upskill.view.profile.viewmodel

import app.data.callAPI
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import profile.data.ProfileRepository

/**
 * Hilt injects the profile repository, which the leaderboard pages load through.
 */
@HiltViewModel
class LeaderBoardViewModel @Inject constructor(val repository: ProfileRepository): BaseViewModel() {

    /**
     * The caller's own rank for a timeline (GET mobile/leaderboard/me?timeline=).
     */
    fun getLeaderBoardRank(timeLine: String) = callAPI { repository.getLeaderBoardRank(timeLine) }
}
