package app.network

import android.graphics.SurfaceTexture
import android.view.View
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.source.preload.PreloadMediaSource
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.room.QueryInterceptorDatabase
import androidx.room.TransactionExecutor
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import app.feed2.JsResultCallback
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.syrenor.upskill.view.video.PlayVideoSnippet
import java.io.IOException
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
            // Kinds 1 to 21 forward target and argument unchanged to a static helper of the named
            // class; only the casts are checked here.
            1  -> ViewTransition.a(target as ViewTransition, argument as Array<View>)
            2  -> DispatchQueue.a(target as DispatchQueue, argument as Runnable)
            3  -> SimpleBasePlayer.p(target as SimpleBasePlayer, argument as ListenableFuture<*>)
            4  -> AudioRendererEventListener.EventDispatcher.d(
                target as AudioRendererEventListener.EventDispatcher,
                argument as DecoderCounters
            )
            5  -> AudioRendererEventListener.EventDispatcher.i(
                target as AudioRendererEventListener.EventDispatcher,
                argument as AudioSink.AudioTrackConfig
            )
            6  -> AudioRendererEventListener.EventDispatcher.j(
                target as AudioRendererEventListener.EventDispatcher,
                argument as Exception
            )
            7  -> OfflineLicenseHelper.b(target as OfflineLicenseHelper, argument as SettableFuture<*>)
            8  -> DownloadHelper.c(target as DownloadHelper, argument as IOException)
            9  -> BasePreloadManager.b(target as BasePreloadManager<*>, argument as MediaSource)
            10 -> PreloadMediaSource.f(target as PreloadMediaSource, argument as Timeline)
            11 -> SphericalGLSurfaceView.b(target as SphericalGLSurfaceView, argument as SurfaceTexture)
            12 -> QueryInterceptorDatabase.b(target as QueryInterceptorDatabase, argument as String)
            // Kind 13 is the only case with the Runnable as target and the TransactionExecutor as
            // argument, the reverse of the other kinds.
            13 -> TransactionExecutor.a(target as Runnable, argument as TransactionExecutor)
            14 -> SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(
                target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper,
                argument as WindowLayoutInfo
            )
            15 -> FragmentStrictMode.b(target as FragmentStrictMode.Policy, argument as Violation)
            // Kinds 16 to 20 take com.google.android.exoplayer2 types, not the androidx.media3
            // types of kinds 3 to 11; the cast must match the package.
            16 -> com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.b(
                target as com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher,
                argument as Exception
            )
            17 -> com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.i(
                target as com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher,
                argument as com.google.android.exoplayer2.decoder.DecoderCounters
            )
            18 -> VideoRendererEventListener.EventDispatcher.f(
                target as VideoRendererEventListener.EventDispatcher,
                argument as VideoSize
            )
            19 -> VideoRendererEventListener.EventDispatcher.j(
                target as VideoRendererEventListener.EventDispatcher,
                argument as String
            )
            20 -> com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView.b(
                target as com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView,
                argument as SurfaceTexture
            )
            21 -> RemovalListeners.a(target as RemovalListener<*, *>, argument as RemovalNotification<*, *>)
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
