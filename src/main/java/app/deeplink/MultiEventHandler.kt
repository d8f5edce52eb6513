package app.deeplink

import android.util.Log
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.audio.AudioSink
import app.data.callAPI
import app.login.data.ForgotPasswordLambda
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * One listener class serves several callback interfaces. kind picks the branch and fixes how
 * target and payload are cast, so a kind paired with the wrong objects fails with
 * ClassCastException. The analytics collectors' iteration-finished callbacks are not served here:
 * they need the collectors' private event times, and nothing in the app hands this handler to them.
 */
class MultiEventHandler(val kind: Int, val target: Any, val payload: Any) :
    OnCompleteListener<String?>,
    ListenerSet.Event<Any> {

    override fun onComplete(task: Task<String?>) {
        // kind 0: target is the AuthViewModel, payload the login provider to hand back once the
        // FCM token attempt ends.
        if (kind == 0) {
            val authViewModel = target as com.syrenor.upskill.view.login.AuthViewModel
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
            authViewModel.deviceToken = if (task.isSuccessful()) task.getResult() else null
            Log.d(
                "firebase token",
                if (authViewModel.deviceToken != null) "token received" else "no token",
            )
            // Posted on success and failure alike, so tokenResult observers always receive the
            // provider.
            authViewModel.tokenResult.postValue(loginProvider)
            return
        }
        // Every other kind here takes the forgot-password path: target is the
        // ForgetPasswordActivity, payload the e-mail.
        val forgetPasswordActivity = target as com.syrenor.upskill.view.login.ForgetPasswordActivity
        val email = payload as String
        if (!task.isSuccessful()) {
            Log.w("fetching firebase token", "Fetching FCM registration token failed", task.getException())
        }
        // The reset request is still sent when there is no token; ForgetInput then carries null.
        val token = if (task.isSuccessful()) task.getResult() else null
        if (token != null) {
            Log.d("firebase token", "token received")
        }
        val vm = forgetPasswordActivity.viewModel
        val input = com.syrenor.upskill.model.ForgetInput(email, token, "android")
        val repository = vm.repository
        // The result is observed with the activity as lifecycle owner and rendered by
        // ForgetResultHandler.
        callAPI { ForgotPasswordLambda(repository, input)() }.observe(forgetPasswordActivity, ForgetResultHandler(forgetPasswordActivity))
    }

    /**
     * Analytics dispatch: target is always the EventTime, and payload's type depends on kind. Any
     * kind not listed falls through to the CueGroup case. Each kind hands its payload to the
     * listener callback of that payload type (where several callbacks share a type, the audio one).
     */
    override fun invoke(listener: Any) {
        val analyticsListener = listener as AnalyticsListener
        val eventTime = target as AnalyticsListener.EventTime
        if (kind == 2) {
            analyticsListener.onAvailableCommandsChanged(eventTime, payload as Player.Commands)
            return
        }
        if (kind == 3) {
            analyticsListener.onAudioSinkError(eventTime, payload as Exception)
            return
        }
        if (kind == 5) {
            analyticsListener.onMetadata(eventTime, payload as Metadata)
            return
        }
        if (kind == 6) {
            analyticsListener.onTracksChanged(eventTime, payload as Tracks)
            return
        }
        if (kind == 7) {
            analyticsListener.onAudioDecoderReleased(eventTime, payload as String)
            return
        }
        if (kind == 8) {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            analyticsListener.onCues(eventTime, payload as List<Cue>)
            return
        }
        if (kind == 9) {
            analyticsListener.onAudioEnabled(eventTime, payload as DecoderCounters)
            return
        }
        if (kind == 10) {
            analyticsListener.onDeviceInfoChanged(eventTime, payload as DeviceInfo)
            return
        }
        if (kind == 11) {
            analyticsListener.onAudioTrackInitialized(eventTime, payload as AudioSink.AudioTrackConfig)
            return
        }
        if (kind == 12) {
            analyticsListener.onMediaMetadataChanged(eventTime, payload as MediaMetadata)
            return
        }
        analyticsListener.onCues(eventTime, payload as CueGroup)
    }
}
