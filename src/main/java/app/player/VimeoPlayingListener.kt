/*
 * Ties the progress ticker to play state: it is posted on start only when the material locks
 * scrubbing, and cancelled on any stop.
 */
package app.player

import com.google.android.exoplayer2.Player
import com.syrenor.upskill.view.video.PlayVimeoVideo

class VimeoPlayingListener(private val video: PlayVimeoVideo) : Player.Listener {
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
