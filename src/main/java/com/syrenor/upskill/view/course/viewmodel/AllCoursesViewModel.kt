/*
 * An empty Hilt view model that adds nothing beyond BaseViewModel.
 */
package com.syrenor.upskill.view.course.viewmodel

import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AllCoursesViewModel @Inject constructor() : BaseViewModel() {}
