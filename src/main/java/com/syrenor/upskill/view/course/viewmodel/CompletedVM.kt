/*
 * When created, it sets up a paged list of courses of type "completed". The list is loaded through
 * CoursePagingSourceFactory on the IO dispatcher, using the injected dataSource, ten items per
 * page with placeholders enabled.
 */
package com.syrenor.upskill.view.course.viewmodel

import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import base.BaseViewModel
import app.coroutines.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import app.course.data.CoursePagingSourceFactory
import app.course.data.CourseRemoteDataSource
import app.course.data.CourseRepository
import javax.inject.Inject

@HiltViewModel
class CompletedVM @Inject constructor(
    dataSource: CourseRemoteDataSource,
    val repository: CourseRepository
) : BaseViewModel() {

    init {
        // OnGoingVM and YetToStartVM build the same factory with "in_progress" and "yetToStart".
        val type = "completed"
        val coursesDataSourceFactory =
            CoursePagingSourceFactory(CoroutineDispatchers.io, dataSource, type)
        // The initial load hint equals the page size, so the first load asks for 10 items, not the
        // library default of three pages (30).
        val config = PagedList.Config.Builder()
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .setEnablePlaceholders(true)
            .build()
        LivePagedListBuilder(coursesDataSourceFactory, config).build()
    }
}
