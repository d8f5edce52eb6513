/*
 * Holds the state of a content item: its id, URL and offline flag, its materials and their
 * adapter, and LiveData flags for loading, errors, completion, downloading, playback, rating,
 * progress and sync. upsertItem records the time spent in the background. buildCompletionPayload
 * builds the JSON that carries the two completion flags.
 */
package com.syrenor.upskill.view.learn.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.learn.viewmodel.UpsertTimeSpentCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.assignment.SecondaryMaterialAdapter
import app.base.BaseViewModel
import app.course.data.CourseRepository
import app.listeners.MaterialListener
import com.google.gson.JsonObject
import com.syrenor.upskill.model.SecondaryMaterial
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ContentVM @Inject constructor(val repository: CourseRepository) : BaseViewModel() {

    var currentContentId: String? = null
    var contentUrl: String? = null
    var isOffline: Boolean = false

    val materialLive: MutableLiveData<SecondaryMaterial> = MutableLiveData<SecondaryMaterial>()
    val loadingLive   = MutableLiveData<Boolean>()
    val errorLive     = MutableLiveData<Boolean>()
    val completedLive = MutableLiveData<Boolean>()
    /**
     * downloadingLive, openedLive, playingLive, pausedLive and ratingLive take Boolean?, so null
     * can be posted as a value distinct from true and false.
     */
    val downloadingLive = MutableLiveData<Boolean?>()
    val openedLive    = MutableLiveData<Boolean?>()
    val progressLive  = MutableLiveData<Boolean>()
    val reloadLive    = MutableLiveData<Boolean>()
    val playingLive   = MutableLiveData<Boolean?>()
    val pausedLive    = MutableLiveData<Boolean?>()
    val ratingLive    = MutableLiveData<Boolean?>()
    val progressDataLive = MutableLiveData<Pair<String, JsonObject>>()
    val syncLive      = MutableLiveData<Boolean>()

    var downloadState: MaterialListener? = null

    /** The navigation buttons and course flags of the shown item, as the learn screen passes them. */
    val showDoneLive = MutableLiveData<Boolean>()
    val showNextLive = MutableLiveData<Boolean>()
    val showPrevLive = MutableLiveData<Boolean>()
    val hasCourseStatusLive = MutableLiveData<Boolean>()
    val courseIncompleteLive = MutableLiveData<Boolean>()

    /** Adds the seconds spent on the shown item to the cached time of the course (course_table). */
    fun upsertItem(timeSpent: Long) {
        // Runs on the IO dispatcher inside viewModelScope, so the work is cancelled when the
        // ViewModel is cleared and does not run on the calling thread.
        viewModelScope.launch(Dispatchers.IO) { UpsertTimeSpentCoroutine(this@ContentVM, timeSpent).run() }
    }

    var materials: ArrayList<SecondaryMaterial>? = null
    var contentSource: SecondaryMaterialAdapter? = null

    companion object {
        @JvmStatic
        fun buildCompletionPayload(
            isCompleted: Boolean,
            isCompletionConfirmed: Boolean
        ): JsonObject = JsonObject().apply {
            addProperty("is_completed", isCompleted)
            addProperty("is_completion_confirmed", isCompletionConfirmed)
        }
    }
}
