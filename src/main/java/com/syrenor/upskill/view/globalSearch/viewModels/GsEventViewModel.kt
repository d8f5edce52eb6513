/*
 * An empty Hilt view model whose only member is the injected GsDatabaseHolder, eventRepository.
 */
package com.syrenor.upskill.view.globalSearch.viewModels

import app.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import globalsearch2.GsDatabaseHolder
import javax.inject.Inject

@HiltViewModel
class GsEventViewModel @Inject constructor(val eventRepository: GsDatabaseHolder) : BaseViewModel(){

}
