/*
 * Holds a LiveData slot for a recommended feed and a method that starts a background job clearing
 * stored tests, using the injected repositories.
 */
package com.syrenor.upskill.view.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.feed.data.RepositoryHolder
import app.login.data.AuthRepository
import app.test.data.TestRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.home.ClearAllTestCoroutine

@HiltViewModel
class HomeVM @Inject constructor(
    val homeRepository: AuthRepository,
    val testRepository: TestRepository,
    feedRepository: RepositoryHolder
) : BaseViewModel() {
    /**
     * Typed Any, so observers must check the type of each value they receive.
     */
    val recommendedFeed = MutableLiveData<Any>()

    /** Empties the tests cached on the device (Room), off the main thread. */
    fun clearAllTest() {
        // The job runs in viewModelScope, so it is cancelled when this view model is cleared.
        viewModelScope.launch(Dispatchers.IO, block = ClearAllTestCoroutine(this))
    }
}
