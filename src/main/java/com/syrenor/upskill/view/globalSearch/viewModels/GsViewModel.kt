/*
 * Holds the list of GlobalSearchBookData handed to it, next to the injected course repository and
 * GsDatabaseHolder; callers write the list through setBookFlow and read it back from bookItems.
 */
package com.syrenor.upskill.view.globalSearch.viewModels

import com.syrenor.upskill.model.GlobalSearchBookData
import app.base.BaseViewModel
import app.course.data.CourseRemoteDataSource
import app.course.data.CourseRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import globalsearch2.GsDatabaseHolder
import javax.inject.Inject

@HiltViewModel
class GsViewModel @Inject constructor(
    dataSource: CourseRemoteDataSource,
    val repository: CourseRepository,
    val eventRepository: GsDatabaseHolder
) : BaseViewModel() {

    /** The learning paths last shown on the learning-path tab. */
    var bookItems: List<GlobalSearchBookData> = emptyList()

    /**
     * Replaces the whole list with the reference passed in, and any earlier list is dropped.
     */
    fun setBookFlow(items: List<GlobalSearchBookData>) {
        bookItems = items
    }

}
