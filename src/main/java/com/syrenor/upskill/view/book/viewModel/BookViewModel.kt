/*
 * Hilt-provided view model with an empty constructor and nothing beyond BaseViewModel.
 */
package com.syrenor.upskill.view.book.viewModel

import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BookViewModel@Inject constructor() : BaseViewModel()
