package app.network

import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import app.feed2.JsResultCallback
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalNotification
import com.syrenor.upskill.view.video.PlayVideoSnippet
import org.json.JSONObject

/**
 * Runnable that runs one of several deferred actions, picked by [kind],
 * on [target] with [argument].
 */
class DispatchRunnable(
    val kind:   Int,
    val target: Any,
    val argument: Any
) : Runnable {

    /**
     * Casts target and argument to the types paired with kind; a mismatched pair throws
     * ClassCastException when the runnable runs, not when it is built.
     */
    override fun run() {
        when (kind) {
            // Kind 0 fans one network state out to every listener of a BaseNetworkObserver;
            // ConnectivityNetworkObserver posts it to the main-looper handler, so listeners run on
            // the main thread.
            0 -> {
                val observer = target as BaseNetworkObserver
                val state = argument as NetworkObserver.NetworkState2
                // The live listener set is iterated directly, so listeners must not add or remove
                // listeners from inside onStateChanged.
                for (listener in observer.listeners) {
                    listener.onStateChanged(state)
                }
            }
            // Kinds 1 to 21 are the posted actions of library classes. Where the served library
            // has a public method doing the same work, the kind calls it; where the class or the
            // action's body is internal to the library (it runs its own), the kind does nothing.
            1, 2, 3, 7, 8, 9, 10, 11, 12, 13, 14, 20 -> {}
            4  -> (target as AudioRendererEventListener.EventDispatcher).enabled(argument as DecoderCounters)
            5  -> (target as AudioRendererEventListener.EventDispatcher).audioTrackInitialized(argument as AudioSink.AudioTrackConfig)
            6  -> (target as AudioRendererEventListener.EventDispatcher).audioSinkError(argument as Exception)
            15 -> FragmentStrictMode.onPolicyViolation(argument as Violation)
            // Kinds 16 to 19 take com.google.android.exoplayer2 types, not the androidx.media3
            // types of kinds 4 to 6; the cast must match the package.
            16 -> (target as com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher)
                .audioSinkError(argument as Exception)
            17 -> (target as com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher)
                .disabled(argument as com.google.android.exoplayer2.decoder.DecoderCounters)
            18 -> (target as VideoRendererEventListener.EventDispatcher).videoSizeChanged(argument as VideoSize)
            19 -> (target as VideoRendererEventListener.EventDispatcher).decoderReleased(argument as String)
            21 -> (target as RemovalListener<Any?, Any?>).onRemoval(argument as RemovalNotification<Any?, Any?>)
            else  -> {
                // Any other kind, negatives included, is taken as a video URL string for a
                // PlayVideoSnippet.
                val activity     = target as PlayVideoSnippet
                val url  = argument   as String
                // JSONObject.quote turns the URL into a quoted string literal, so quotes or
                // backslashes in it stay inside the setVideoSrc argument. A null binding or
                // webView skips the call.
                activity.binding?.webView?.evaluateJavascript("setVideoSrc(${JSONObject.quote(url)});", JsResultCallback(4))
            }
        }
    }
}
