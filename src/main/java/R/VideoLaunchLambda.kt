/*
 * Runs one of two actions chosen by kind: kind 0 opens PlayYoutubeActivity for a material, and any
 * other kind cancels a Runnable pending on a HandlerContext's handler.
 */
package R

import android.content.Intent
import com.syrenor.upskill.view.announcements.activity.AnnouncementsActivity
import com.syrenor.upskill.view.video.PlayYoutubeActivity
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.handler.HandlerContext

class VideoLaunchLambda(val kind: Int, val owner: Any?, val payload: Any?): Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(t: Any?): Unit {
        if (kind == 0){
            val owner = this.owner as AnnouncementsActivity
            val materialRef = this.payload as Ref.ObjectRef<*>
            // A null element goes through as a null extra; an element that is not Serializable
            // throws ClassCastException.
            owner.startActivity(Intent(owner, PlayYoutubeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("material", materialRef.element as Serializable?).putExtra("currentPosition", 0))
        }else{
            val owner = this.owner as HandlerContext
            val callback = this.payload as Runnable
            val e = t as Throwable
            // Only queued posts of this exact Runnable are removed; one that is already running is
            // not stopped.
            owner.handler.removeCallbacks(callback)
        }

    }
}
