/*
 * Hilt-injected view model that declares no members beyond those of BaseViewModel.
 */
package com.syrenor.upskill.view.mivalio.viewModel

import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InstructorLedCourseViewModel  @Inject constructor(

) : BaseViewModel() {

}
