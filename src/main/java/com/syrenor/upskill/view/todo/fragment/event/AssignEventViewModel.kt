package com.syrenor.upskill.view.todo.fragment.event

import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.todo.data.TodoRemoteDataSource
import app.todo.data.TodoRepository

/**
 * dataSource is a constructor parameter, not a property, so it is not kept after injection.
 */
@HiltViewModel
class AssignEventViewModel @Inject constructor(
    dataSource: TodoRemoteDataSource,
    val repository: TodoRepository
) : BaseViewModel() {

}
