/*
 * Holds the state of an assignment submission: the assignment's id, LiveData flags for submitting,
 * uploaded and failed, and an upload listener.
 */
package com.syrenor.upskill.view.learn.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.course.data.CourseRepository
import app.data.Resource
import app.listeners.MaterialListener
import com.google.gson.JsonObject
import com.syrenor.upskill.model.ApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Part

@HiltViewModel
class AssignmentVM @Inject constructor(val repository: CourseRepository) : BaseViewModel() {
    var currentAssignmentId: String? = null
    val isSubmitting: MutableLiveData<Boolean> = MutableLiveData()
    val isUploaded: MutableLiveData<Boolean> = MutableLiveData()
    val isFailed: MutableLiveData<Boolean> = MutableLiveData()

    var upload: MaterialListener? = null

    /**
     * Passes the id, files, note and declaration to the repository unchanged and returns its
     * LiveData, so the caller observes the returned Resource for the outcome.
     */
    fun submitAssignment(
        assignmentId: String,
        @Part file: List<MultipartBody.Part>,
        @Part("note") note: RequestBody,
        @Part("declaration") declaration: RequestBody
    ): LiveData<Resource<ApiResponse<JsonObject>>> = repository.submitAssignment(assignmentId, file, note, declaration)
}
