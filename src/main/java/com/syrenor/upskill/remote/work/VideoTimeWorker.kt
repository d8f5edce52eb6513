/*
 * A Hilt-injected WorkManager worker that sends a video's recent and maximum playback positions
 * for a content material. When "contentMaterialId" is present in the input data, it wraps an
 * UpdateVideoPositionCoroutine call in callAPI. It then observes the resulting LiveData forever on
 * the main thread. The worker reports success without waiting for the request to finish.
 */
package com.syrenor.upskill.remote.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.course.data.CourseRepository
import app.course.data.UpdateVideoPositionCoroutine
import app.data.callAPI
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltWorker
class VideoTimeWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val repository: CourseRepository
) : CoroutineWorker(context, workerParams) {
    private val inputData: Data? = workerParams.inputData
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                // Both times are passed as strings and are null when their keys are missing.
                val recentTime = inputData?.getString("recentTime")
                val maximumTime = inputData?.getString("maximumTime")
                // Without "contentMaterialId", nothing is sent and the worker still returns
                // success.
                inputData?.getString("contentMaterialId")?.let { contentMaterialId ->
                    callAPI { UpdateVideoPositionCoroutine(repository,
                        contentMaterialId, recentTime, maximumTime)() }
                }?.let{result->
                    // The API call only runs while the LiveData is observed
                    GlobalScope.launch(Dispatchers.Main){
                            result.observeForever {

                            }
                    }
                }

                 // Failure is returned only when an exception is thrown before this line.
                 Result.success()
            } catch (e: Exception) {
                Result.failure()
            }
        }
    }
}
