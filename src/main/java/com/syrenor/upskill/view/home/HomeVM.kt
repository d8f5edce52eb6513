package com.syrenor.upskill.view.home

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.feed.data.RepositoryHolder
import app.login.data.AuthRepository
import app.test.data.TestRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeVM @Inject constructor(
    private val repository: AuthRepository,
    private val testRepository: TestRepository,
    feedRepository: RepositoryHolder
) : BaseViewModel() {
    /**
     * Typed as Any, so observers must cast what is posted. It holds no value until something posts
     * one.
     */
    val recommendedFeed = MutableLiveData<Any>()
}
