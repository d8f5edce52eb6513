/*
 * Each branch casts target, data and the argument to the types it needs, so a mismatched pairing
 * throws ClassCastException. The picked account feeds a Firebase messaging token request whose
 * completion goes to ListenerBridge with code 12. The snippet branch ignores its argument.
 */
package splash.callbacks

import android.content.Context
import android.content.Intent
import app.observers.ListenerBridge
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.syrenor.upskill.model.UpSkillUser
import com.syrenor.upskill.model.UpdateResponse
import com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity
import com.syrenor.upskill.view.home.HomeActivity
import com.syrenor.upskill.view.splash.SplashScreen
import com.syrenor.upskill.view.update.UpdateActivity
import com.syrenor.upskill.view.video.PlayYoutubeActivity
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Lambda

/**
 * target and data change type with action. Action 0 handles the account pick, 1 opens a snippet video,
 * and others handle the update prompt.
 */
class SplashRouteLambda(private val action: Int, private val target: Any, private val data: Any) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(actionType: Any?) {
        when (action) {
            0 -> {
                // Any position other than 1000 must be a valid index into the account list, or the
                // lookup throws.
                val position = (actionType as Number).toInt()
                // 1000 means no account was picked
                if (position != 1000) {
                    val viewModel = (target as SplashScreen).viewModel
                    viewModel.selectedUser = (data as ArrayList<UpSkillUser>)[position]
                    // selectedUser is assigned first so it is in place before the token request
                    // completes.
                    FirebaseMessaging.getInstance().token.addOnCompleteListener(ListenerBridge(viewModel, 12) as OnCompleteListener<String>)
                }
            }

            1 -> {
                val snippetActivity = target as SnippetDetailActivity
                // data is a Ref.ObjectRef whose element must be Serializable; playback starts at
                // position 0, and FLAG_ACTIVITY_NEW_TASK is added.
                snippetActivity.startActivity(Intent(snippetActivity, PlayYoutubeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("material", (data as Ref.ObjectRef<*>).element as Serializable)
                    .putExtra("currentPosition", 0))
            }

            else -> {
                // Only the value 100 continues; a null or empty buildUrl also does nothing,
                // leaving HomeActivity open.
                if ((actionType as Number).toInt() != 100) return
                val updateResponse = target as UpdateResponse
                if (updateResponse.buildUrl?.isNotEmpty() == true) {
                    val activity = data as HomeActivity
                    activity.dismissLoading()
                    val context: Context? = activity.applicationContext
                    // The intent is built on the application context but started from the
                    // activity, which then finishes so the update screen replaces it.
                    val intent = Intent(context, UpdateActivity::class.java)
                    intent.putExtra("intent_url", updateResponse.buildUrl)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
        }
    }
}
