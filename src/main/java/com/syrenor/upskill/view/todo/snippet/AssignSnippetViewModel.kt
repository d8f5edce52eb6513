package com.syrenor.upskill.view.todo.snippet

import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.todo.data.TodoRemoteDataSource
import app.todo.data.TodoRepository

@HiltViewModel
class AssignSnippetViewModel @Inject constructor(
    dataSource: TodoRemoteDataSource,
    val repository: TodoRepository
) : BaseViewModel() {

    /**
     * Both lists start empty and allow duplicates; nothing here filters them.
     */
    val selectedEventAssignees = mutableListOf<String>()
    val selectedSnippetAssignees = mutableListOf<String>()

}
