/*
 * Gives the journal screen a paged list of journals loaded from the remote source, plus LiveData
 * flags for loading, results and errors. Pages are built by JournalDataSourceFactory on
 * Dispatchers.IO. The list is created once, when the view model is built.
 */
package com.syrenor.upskill.view.journal

import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import journal.data.JournalDataSourceFactory
import journal.data.JournalRemoteDataSource
import journal.data.JournalRepository
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class JournalVM @Inject constructor(dataSource: JournalRemoteDataSource, val repository: JournalRepository) :
    BaseViewModel() {

    var isLoading = MutableLiveData<Boolean>()


    val isResult = MutableLiveData<Boolean>()


    var hasErrors = MutableLiveData<Boolean>()


    /**
     * Loads ten items at first and ten per page. With placeholders on, items not yet loaded show
     * as null slots when the source reports a total.
     */
    val config = PagedList.Config.Builder()
        .setInitialLoadSizeHint(10)
        .setPageSize(10)
        .setEnablePlaceholders(true)
        .build()

    private val videoSourceFactory = JournalDataSourceFactory(
        Dispatchers.IO, dataSource
    )
    val journals = LivePagedListBuilder(videoSourceFactory, config).build()
}
