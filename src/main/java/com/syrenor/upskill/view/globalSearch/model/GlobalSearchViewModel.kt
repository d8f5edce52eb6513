package com.syrenor.upskill.view.globalSearch.model

import app.base.BaseViewModel
import app.course.data.CourseRepository
import app.learningpath.data.LearningPathRepository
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
        private val courseRepository: CourseRepository,
        private val feedRepository: LearningPathRepository
) : BaseViewModel() {

}
