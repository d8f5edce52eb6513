/*
 * Hilt-injected view model that only exposes the profile repository and adds nothing to its base
 * class.
 */
package com.syrenor.upskill.view.profile

import core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import profile.data.ProfileRepository

@HiltViewModel
class LanguageViewModel @Inject constructor(val repository: ProfileRepository) : BaseViewModel()
