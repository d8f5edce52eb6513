/*
 * An injectable view model with no dependencies, fields or methods of its own.
 */
package com.syrenor.upskill.view.todo.fragment

import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FilterViewModel @Inject constructor(): BaseViewModel() {
}
