/*
 * Keeps the state of a session item: its id, a listener, and LiveData flags for loading, received
 * data and error, with the Hilt-injected repository kept as a public field.
 */
package com.syrenor.upskill.view.learn.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.course.data.CourseRepository
import app.listeners.MaterialListener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SessionVM @Inject constructor(val repository: CourseRepository) : BaseViewModel() {

    var sessionId: String? = null

    var sessionState: MaterialListener? = null

    val sessionLoadingLive = MutableLiveData<Boolean>()
    val sessionDataLive    = MutableLiveData<Boolean>()
    val sessionErrorLive   = MutableLiveData<Boolean>()
}
