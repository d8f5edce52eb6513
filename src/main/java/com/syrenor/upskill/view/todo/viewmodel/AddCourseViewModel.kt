package com.syrenor.upskill.view.todo.viewmodel

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.syrenor.upskill.model.AddCourseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.todo.data.TodoRepository

@HiltViewModel
class AddCourseViewModel @Inject constructor(
    val repository: TodoRepository?
) : BaseViewModel() {

    val titleLiveData = MutableLiveData<String>()
    val courseLiveData = MutableLiveData<AddCourseModel>()

}
