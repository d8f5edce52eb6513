package app.deeplink

import android.util.Log
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.audio.AudioSink
import app.data.callAPI
import app.login.data.ForgotPasswordLambda
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.util.ExoFlags
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * One listener class serves several callback interfaces. kind picks the branch and fixes how
 * target and payload are cast, so a kind paired with the wrong objects fails with
 * ClassCastException.
 */
class MultiEventHandler(val kind: Int, val target: Any, val payload: Any) :
    OnCompleteListener<String?>,
    ListenerSet.Event<Any>,
    ListenerSet.IterationFinishedEvent<Any>,
    com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent<Any> {

    override fun onComplete(task: Task<String?>) {
        // kind 0: target is the AuthViewModel, payload the login provider to hand back once the
        // FCM token attempt ends.
        if (kind == 0) {
            val self = target as com.syrenor.upskill.view.login.AuthViewModel
            val loginProvider = payload as app.util.AppState.LoginProvider
            if (!task.isSuccessful()) {
                Log.w(
                    "firebase token",
                    "token failed",
                    task.getException(),
                )
            }
            // A failed task leaves a null token instead of stopping, so login goes on without a
            // device token.
            self.deviceToken = if (task.isSuccessful()) task.getResult() else null
            Log.d(
                "firebase token",
                if (self.deviceToken != null) "token received" else "no token",
            )
            // Posted on success and failure alike, so tokenResult observers always receive the
            // provider.
            self.tokenResult.postValue(loginProvider)
            return
        }
        // Every other kind here takes the forgot-password path: target is the
        // ForgetPasswordActivity, payload the e-mail.
        val self2 = target as com.syrenor.upskill.view.login.ForgetPasswordActivity
        val email = payload as String
        if (!task.isSuccessful()) {
            Log.w("fetching firebase token", "Fetching FCM registration token failed", task.getException())
        }
        // The reset request is still sent when there is no token; ForgetInput then carries null.
        val token = if (task.isSuccessful()) task.getResult() else null
        if (token != null) {
            Log.d("firebase token", "token received")
        }
        val vm = self2.viewModel.value
        val input = com.syrenor.upskill.model.ForgetInput(email, token, "android")
        val repository = vm.repository
        // The result is observed with the activity as lifecycle owner and rendered by
        // ForgetResultHandler.
        callAPI(ForgotPasswordLambda(repository, input, null)).observe(self2, ForgetResultHandler(self2))
    }

    /**
     * Analytics dispatch: target is always the EventTime, and payload's type depends on kind. Any
     * kind not listed falls through to the CueGroup case.
     */
    override fun invoke(listener: Any) {
        if (kind == 2) {
            DefaultAnalyticsCollector.c0(target as AnalyticsListener.EventTime, payload as Player.Commands, listener as AnalyticsListener)
            return
        }
        if (kind == 3) {
            DefaultAnalyticsCollector.k(target as AnalyticsListener.EventTime, payload as Exception, listener as AnalyticsListener)
            return
        }
        if (kind == 5) {
            DefaultAnalyticsCollector.D(target as AnalyticsListener.EventTime, payload as Metadata, listener as AnalyticsListener)
            return
        }
        if (kind == 6) {
            DefaultAnalyticsCollector.u(target as AnalyticsListener.EventTime, payload as Tracks, listener as AnalyticsListener)
            return
        }
        if (kind == 7) {
            DefaultAnalyticsCollector.e0(target as AnalyticsListener.EventTime, payload as String, listener as AnalyticsListener)
            return
        }
        if (kind == 8) {
            DefaultAnalyticsCollector.L(target as AnalyticsListener.EventTime, payload as List<*>, listener as AnalyticsListener)
            return
        }
        if (kind == 9) {
            DefaultAnalyticsCollector.C(target as AnalyticsListener.EventTime, payload as DecoderCounters, listener as AnalyticsListener)
            return
        }
        if (kind == 10) {
            DefaultAnalyticsCollector.v(target as AnalyticsListener.EventTime, payload as DeviceInfo, listener as AnalyticsListener)
            return
        }
        if (kind == 11) {
            DefaultAnalyticsCollector.p(target as AnalyticsListener.EventTime, payload as AudioSink.AudioTrackConfig, listener as AnalyticsListener)
            return
        }
        if (kind == 12) {
            DefaultAnalyticsCollector.A(target as AnalyticsListener.EventTime, payload as MediaMetadata, listener as AnalyticsListener)
            return
        }
        DefaultAnalyticsCollector.k0(target as AnalyticsListener.EventTime, payload as CueGroup, listener as AnalyticsListener)
    }

    /**
     * Iteration-finished callback for the media3 ListenerSet: target is the collector, payload the
     * Player.
     */
    override fun invoke(listener: Any, flags: FlagSet) {
        DefaultAnalyticsCollector.z(target as DefaultAnalyticsCollector, payload as Player, listener as AnalyticsListener, flags)
    }

    /**
     * The same callback for the com.google.android.exoplayer2 ListenerSet and its types.
     */
    override fun invoke(listener: Any, flags: ExoFlags) {
        AnalyticsCollector.v(target as AnalyticsCollector, payload as com.google.android.exoplayer2.Player, listener as com.google.android.exoplayer2.analytics.AnalyticsListener, flags)
    }
}
