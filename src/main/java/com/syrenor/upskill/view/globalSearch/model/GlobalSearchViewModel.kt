package com.syrenor.upskill.view.globalSearch.model

import app.base.BaseViewModel
import app.course.data.CourseRepository
import app.learningpath.data.LearningPathRepository
import app.api.ApiConstants
import app.data.callAPI
import dagger.hilt.android.lifecycle.HiltViewModel
import globalsearch.GlobalSearchDataSource
import globalsearch.GlobalSearchRepository
import javax.inject.Inject

/**
 * Hilt builds this view model. searchDataSource is a plain parameter, not a property, so only
 * construction-time code could read it.
 */
@HiltViewModel
class GlobalSearchViewModel @Inject constructor(
        searchDataSource: GlobalSearchDataSource,
        val searchRepository: GlobalSearchRepository,
        val courseRepository: CourseRepository,
        val feedRepository: LearningPathRepository
) : BaseViewModel() {

    /** A course of the summary, for the course routing rule (GET mobile/courses/{id}). */
    fun getCourseDetail(courseId: String) = courseRepository.getCourse(courseId)

    /** A book of the summary: its preview (GET mobile/book/{id}/preview). */
    fun getBookDetail(bookId: String) = callAPI {
        searchRepository.dataSource.safeApiCall {
            searchRepository.dataSource.api.getBookPreview(ApiConstants.bookPreviewPath(bookId))
        }
    }

}
