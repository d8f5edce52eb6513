/*
 * On each call, seeks the YouTube player to the position passed in.
 */
package app.player

import android.util.Log

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

class SeekbarListener(private val player:YouTubePlayer, private val seekValue:Float) : Function1<Float, kotlin.Unit> {
    override fun invoke(seekValue: Float) {
        // Logs the constructor's seekValue, not the parameter used for seeking.
        Log.d("Tag", "setSeekbarListener: ${this.seekValue}")
        this.player.seekTo(seekValue)
    }

}
