package com.syrenor.upskill.view.todo.viewmodel

import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.todo.data.TodoRemoteDataSource
import app.todo.data.TodoRepository

@HiltViewModel
class AssignCourseViewModel @Inject constructor(
    dataSource: TodoRemoteDataSource,
    val repository: TodoRepository
) : BaseViewModel() {

    /**
     * These lists are private and exposed by no member, so only this class can read or change
     * them.
     */
    private val topicList = mutableListOf<String>()
    private val assigneeList = mutableListOf<String>()
}
