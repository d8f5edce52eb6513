/*
 * A Hilt-injected WorkManager worker that reports tracked time for a course. It reads
 * "secondaryId", "time" and "courseId" from its input data and builds a JSON body from the first
 * two. If courseId is present, it wraps an AddTrackedTimeContinuation call in callAPI and observes
 * the resulting LiveData forever on the main thread. doWork returns success once that observer is
 * registered; it does not wait for the API result.
 */
package com.syrenor.upskill.remote.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.course.data.AddTrackedTimeContinuation
import app.course.data.CourseRepository
import app.data.callAPI
import com.google.gson.JsonObject
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltWorker
class TimeTrackWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val repository: CourseRepository
) : CoroutineWorker(context, workerParams) {
    private val inputData: Data? = workerParams.inputData

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                val jsonObject = JsonObject().apply {
                    // Gson's addProperty stores JSON null when a key is missing from the input
                    // data.
                    addProperty("course_structure_secondary_id", inputData?.getString("secondaryId"))
                    addProperty("duration", inputData?.getString("time"))
                }
                // Without "courseId", no request is made, but the worker still reports success.
                inputData?.getString("courseId")?.let { courseId ->
                    callAPI {
                        AddTrackedTimeContinuation(
                            data = jsonObject,
                            repository = repository,
                            courseId = courseId
                        )()
                    }
                }?.let { result ->
                    // The API call only runs while the LiveData is observed
                    GlobalScope.launch(Dispatchers.Main) {
                        result.observeForever {

                        }
                    }
                }

                // Only an exception thrown before this point yields failure; the API call's own
                // outcome never changes the Result.
                Result.success()
            } catch (e: Exception) {
                Result.failure()
            }
        }
    }

}
