package app.player

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player

class PlayerErrorLogger : Player.Listener {
    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        // Errors are only printed here, never rethrown or otherwise handled.
        error.printStackTrace() // You can check the stack trace here
    }
}
