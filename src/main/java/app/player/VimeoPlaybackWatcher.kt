/*
 * Starts the video's progress ticker on the handler when playback begins with scrubbing locked,
 * and removes it whenever playback stops.
 */
package app.player

import com.google.android.exoplayer2.Player
import com.syrenor.upskill.view.video.PlayVimeoVideo

class VimeoPlaybackWatcher(private val video: PlayVimeoVideo) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            if (video.material?.isScrubbingLocked == true) {
                video.handler.post(video.progressTicker)
            }
        } else {
            video.handler.removeCallbacks(video.progressTicker)
        }
    }
}
