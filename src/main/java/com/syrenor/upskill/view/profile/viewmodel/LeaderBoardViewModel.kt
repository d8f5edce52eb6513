package com.syrenor.upskill.view.profile.viewmodel

import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import profile.data.ProfileRepository

/**
 * Hilt injects the profile repository; no members are declared beyond BaseViewModel.
 */
@HiltViewModel
class LeaderBoardViewModel @Inject constructor(private val repository: ProfileRepository): BaseViewModel() {
}
