/*
 * Keeps an intro listener and two LiveData flags, one for a finished load and one for an error; it
 * takes no injected dependencies.
 */
package com.syrenor.upskill.view.learn.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.listeners.MaterialListener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IntroVM @Inject constructor() : BaseViewModel() {

    var introState: MaterialListener? = null

    val introLoadedLive = MutableLiveData<Boolean>()
    val introErrorLive  = MutableLiveData<Boolean>()
}
