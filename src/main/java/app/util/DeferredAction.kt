/*
 * Runnable for two deferred actions picked by kind, with its four untyped slots cast per kind, so
 * callers must pass exactly the expected types in that order or run() throws ClassCastException.
 */
package app.util

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import com.facebook.shimmer.ShimmerFrameLayout

class DeferredAction(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        // Kind 0 swaps the loading shimmer for the loaded drawable; any other kind releases an
        // audio track.
        if (kind == 0) {
            val shimmerFrameLayout = primary as ShimmerFrameLayout
            val imageLayout = secondary as ConstraintLayout
            val imageView = tertiary as ImageView
            val resource = quaternary as Drawable
            shimmerFrameLayout.stopShimmer()
            shimmerFrameLayout.visibility = View.GONE
            imageLayout.visibility = View.VISIBLE
            imageView.setImageDrawable(resource)
            return
        }
        val track = primary as AudioTrack
        val listener = secondary as AudioSink.Listener?
        val handler = tertiary as Handler
        val config = quaternary as AudioSink.AudioTrackConfig
        // The body of DefaultAudioSink's private release task, through the public calls it makes.
        try {
            track.flush()
            track.release()
        } finally {
            // The finally block still posts the release callback when flush or release throws, but
            // only while the handler's looper thread is alive.
            if (listener != null && handler.looper.thread.isAlive) {
                handler.post { listener.onAudioTrackReleased(config) }
            }
        }
    }
}
