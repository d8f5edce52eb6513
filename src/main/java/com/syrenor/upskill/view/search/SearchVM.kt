/*
 * Hilt view model that holds only a nullable query string.
 */
package com.syrenor.upskill.view.search

import viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SearchVM :
    BaseViewModel() {
    var query: String? = null
}
