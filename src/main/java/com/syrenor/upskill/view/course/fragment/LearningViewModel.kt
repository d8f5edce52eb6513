/*
 * Builds the data streams for the browse and search screen. Category and topic lookups run once
 * each through callAPI. Courses, learning paths, instructor-led courses and books come back as
 * paged streams. Each search method takes the query and filter ids as arguments, builds its Pager
 * (or gets one from repository.getCourses) and caches it in viewModelScope, so the loaded pages
 * last until the view model is cleared. Filter options and the user's chosen level, category and
 * tag ids are held in mutable fields on the view model, not in the screen. clearSelections empties
 * only the chosen ids and keeps the loaded options.
 */
package com.syrenor.upskill.view.course.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.liveData
import base.BaseViewModel
import app.book.data.BookRemoteSourceHolder
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.BrowseBook
import com.syrenor.upskill.model.BrowseLearningPath
import com.syrenor.upskill.model.Course
import com.syrenor.upskill.model.CourseCategoryResponse
import com.syrenor.upskill.model.FilterItem
import com.syrenor.upskill.model.FilterTags
import com.syrenor.upskill.model.InstructorLedCourse
import dagger.hilt.android.lifecycle.HiltViewModel
import app.course.data.CourseCategoryListSuspend
import app.course.data.CourseRemoteDataSource
import app.course.data.CourseRepository
import app.course.data.TopicsCoroutine
import app.mivalio.data.MivaLioPagingSourceFactory
import app.mivalio.data.MivaLioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import app.learningpath.data.LearningPathRepository
import app.learningpath.data.PagingFactory
import app.learningpath.data.DeferredFactory
import app.data.Resource
import network.callAPI

@HiltViewModel
class LearningViewModel @Inject constructor(
    dataSource: CourseRemoteDataSource,
    val repository: CourseRepository,
    val learningPathSource: LearningPathRepository,
    val bookSource: BookRemoteSourceHolder,
    private val instructorLedSource: MivaLioRepository,
) : BaseViewModel() {

    var filterItems: List<FilterItem> = emptyList()
    var otherFilterItems: List<FilterItem> = emptyList()
    var filterTags: List<FilterTags> = emptyList()
    /**
     * The selections are sets, so choosing the same id or tag twice keeps one entry. Because the
     * fields are var, a whole set can be replaced, and clearSelections then empties whichever set
     * is current.
     */
    var selectedLevelIds = mutableSetOf<Int>()
    var selectedCategoryIds = mutableSetOf<Int>()
    var selectedTags = mutableSetOf<String>()

    /** Clear the active filter selection */
    fun clearSelections() {
        selectedTags.clear()
        selectedCategoryIds.clear()
        selectedLevelIds.clear()
    }

    /**
     * The type list goes unchanged to CourseCategoryListSuspend, which is invoked inside callAPI;
     * the outcome arrives through the returned LiveData of Resource.
     */
    fun courseCategories(type: ArrayList<String>): LiveData<Resource<ApiResponse<CourseCategoryResponse>>> =
        callAPI { CourseCategoryListSuspend(repository, type)() }


    /**
     * Same pattern as courseCategories, but with TopicsCoroutine; the return type is inferred from
     * callAPI.
     */
    fun getFilterTags() = callAPI {
        TopicsCoroutine(
            repository,
        )()
    }

    fun searchCourses(
        query: String,
        categoryIds: List<Int>,
        levelIds: List<Int>,
        keywords: List<String>,
    ): LiveData<PagingData<Course>> {
        // The course type is fixed to "all". Paging for courses is set up inside
        // repository.getCourses, not in this class.
        val type = "all"
        return repository.getCourses(type, query, categoryIds, levelIds, keywords)
            .cachedIn(viewModelScope)
    }

    fun searchLearningPaths(
        query: String,
        categoryIds: List<Int>,
        levelIds: List<Int>,
        keywords: List<String>,
    ): LiveData<PagingData<BrowseLearningPath>> {
        // 0 is passed as the last argument of the generic PagingFactory. browseBooks reuses the
        // same factory with bookSource and 1.
        val type = 0
        // The Pager calls its pagingSourceFactory for a new PagingSource on each refresh. The
        // query and filter lists are fixed when this method is called, so new filters need a new
        // call.
        return Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = PagingFactory<BrowseLearningPath>(
                learningPathSource, query, categoryIds, levelIds, keywords, type
            )
        ).liveData.cachedIn(viewModelScope)
    }

    /** Instructor Led courses */
    fun searchInstructorLedCourses(
        query: String,
        categoryIds: List<Int>,
        levelIds: List<Int>,
        keywords: List<String>,
    ): LiveData<PagingData<InstructorLedCourse>> {
        // Built like searchLearningPaths, ten items per page, but with MivaLioPagingSourceFactory
        // and no type argument.
        return Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = MivaLioPagingSourceFactory(
                instructorLedSource, query, categoryIds, levelIds, keywords
            )
        ).liveData.cachedIn(viewModelScope)
    }

    /** Browse Books */
    fun browseBooks(
        query: String,
        topicIds: List<Int>,
        skillIds: List<Int>,
        keywords: List<String>,
    ): Flow<PagingData<BrowseBook>> {
        // Returns a Flow rather than LiveData, so it is collected from a coroutine. topicIds and
        // skillIds sit where the learning-path search passes categoryIds and levelIds.
        return Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = PagingFactory<BrowseBook>(
                bookSource, query, topicIds, skillIds, keywords, 1
            )
        ).flow.cachedIn(viewModelScope)
    }

    /** A topic's learning paths (mobile/tags/{tag}/landing-learning-path), paged ten at a time. */
    fun getLearningPathList(
        tag: String,
        categoryIds: List<Int>,
        levelIds: List<Int>,
    ): LiveData<PagingData<BrowseLearningPath>> {
        // The lambda runs on every refresh: it builds a DeferredFactory with 0 as its first
        // argument and invokes it. The cast gives the result the Pager's key and item types.
        return Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = {
                @Suppress("UNCHECKED_CAST")
                DeferredFactory(0, tag, learningPathSource, categoryIds, levelIds)() as PagingSource<Int, BrowseLearningPath>
            }
        ).liveData.cachedIn(viewModelScope)
    }

    /** A learning path's details, to open it from the list. */
    fun getLearningPathDetails(learningPathId: String) = learningPathSource.getLearningPathDetails(learningPathId)
}
