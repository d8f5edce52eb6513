/*
 * Declares a Hilt-injected view model with no state or methods of its own.
 */
package com.syrenor.upskill.view.test.viewmodel

import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TestResultVM @Inject constructor(): BaseViewModel()
