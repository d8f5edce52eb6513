package com.syrenor.upskill.view.todo.alltodo

import androidx.lifecycle.LiveData
import base.BaseViewModel
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.AssignedBy
import com.syrenor.upskill.model.CourseDetailResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import app.data.Resource
import data.callAPI
import javax.inject.Inject
import app.todo.data.TodoRemoteDataSource
import app.todo.data.TodoRepository

@HiltViewModel
class AllTodoVM @Inject constructor(
    dataSource: TodoRemoteDataSource,
    val repository: TodoRepository
) : BaseViewModel() {

    /**
     * The status starts as "Open" and both id sets start empty. As sets, they hold each id at most
     * once.
     */
    var status: String = "Open"
    var selectedCourseIds: MutableSet<Int> = mutableSetOf()
    var selectedTopicIds: MutableSet<Int> = mutableSetOf()
    var assignedByList: List<AssignedBy> = emptyList()

    /**
     * The arguments go unchanged to the injected repository's getCourseDetails.
     */
    fun fetchCourseDetail(
        id: String,
        user_id: String,
        lang: String
    ): LiveData<Resource<ApiResponse<CourseDetailResponse>>> =
        callAPI { repository.getCourseDetails(id, user_id, lang) }

}
