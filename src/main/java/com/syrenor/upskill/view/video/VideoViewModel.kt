/*
 * Keeps the selected material and decides which link, if any, the player receives. An "upload"
 * source, matched in any case, publishes the material URL on uploadUri. Any other source that is
 * not exactly "youtube" publishes vimeoFileLink on streamUri, and YouTube publishes nothing.
 * getResumeSeconds derives a resume point from the same material.
 */
package com.syrenor.upskill.view.video

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.syrenor.upskill.model.SecondaryMaterial
import dagger.hilt.android.lifecycle.HiltViewModel
import datetime.TimeUtils
import javax.inject.Inject

@HiltViewModel
class VideoViewModel @Inject constructor() : BaseViewModel() {
    var material: SecondaryMaterial? = null
    var streamUri = MutableLiveData<Uri>()
    var uploadUri = MutableLiveData<Uri>()

    // The two links under the names the view-model factory sets them by.
    var videoData: MutableLiveData<Uri> by ::streamUri
    var videoState: MutableLiveData<Uri> by ::uploadUri
    var isUpload = false

    fun loadMaterial(material: SecondaryMaterial?) {
        this.material = material
    
        // The source must equal "upload" ignoring case, so "Upload" also counts.
        isUpload = material?.details?.videoSource?.isNotEmpty() == true &&
                   material?.details?.videoSource.equals("upload", true)
    
        // postValue can be called from any thread, and observers receive the value later on the
        // main thread.
        if (isUpload) {
            uploadUri.postValue(Uri.parse(material?.url))
        } else {
            // Both branches post vimeoFileLink whatever isPublic is, so the only conditions are a
            // source other than "youtube" and a link that is not null.
            if (material?.details?.isPublic == true && material?.details?.videoSource != "youtube") {
                material?.details?.vimeoFileLink?.let {
                    streamUri.postValue(Uri.parse(it))
                }
            } else if (material?.details?.isPublic != true && material?.details?.videoSource != "youtube") {
                material?.details?.vimeoFileLink?.let { streamUri.postValue(Uri.parse(it)) }
            }
        } 
    }

    /**
     * Gives 0 when there is no recent time, or when the recent time equals the full duration, for
     * example both at 300 seconds. Otherwise it gives the recent time as parsed by
     * TimeUtils.parseDurationMillis.
     */
    fun getResumeSeconds(): Long? {
        return if (material?.recentWatchedTime.isNullOrEmpty()) {
            0L
        } else {
            val recentDurationSeconds = material?.recentWatchedTime?.let { TimeUtils.parseDurationSeconds(it) }
    
            // Convert total duration to seconds
            val totalDurationSeconds = material?.details?.duration?.let { d ->
                val hours = d.hours.toInt() * 3600
                val minutes = d.minutes.toInt() * 60
                val seconds = d.seconds.toInt()
                (hours + minutes + seconds).toFloat()
            }
    
            // Check if recent watched time is equal to total duration
            val isWatchedFully = recentDurationSeconds == totalDurationSeconds
    
            if (isWatchedFully) {
                0L
            } else {
                material?.recentWatchedTime?.let { TimeUtils.parseDurationMillis(it) }
            }
        }
    }    

}
