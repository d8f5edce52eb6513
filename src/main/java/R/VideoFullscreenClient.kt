/*
 * Answers a WebView's fullscreen request by dismissing the inline custom view and opening
 * PlayVideoSnippet for the announcement's embedded video, passing the public Vimeo value along.
 */
package R

import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import com.syrenor.upskill.model.AnnouncementDetail
import com.syrenor.upskill.view.announcements.activity.AnnouncementsActivity
import com.syrenor.upskill.view.video.PlayVideoSnippet
import kotlin.jvm.internal.Ref

class VideoFullscreenClient (activity: AnnouncementsActivity, announcement: Ref.ObjectRef<AnnouncementDetail>, publicVimeo: String): WebChromeClient() {
    val activity: AnnouncementsActivity = activity
    val announcement: Ref.ObjectRef<AnnouncementDetail> = announcement
    val publicVimeo: String = publicVimeo
    override fun onHideCustomView() {
    }
    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        // Leave the inline fullscreen view and play the video in its own screen instead
        callback?.onCustomViewHidden()
        // The announcement is read through its ref when fullscreen is requested, so a reassigned
        // element is used. A missing materialDetails sends a null videoUrl, and playback starts at
        // position 0.
        activity.startActivity(Intent(activity, PlayVideoSnippet::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("videoUrl", announcement.element.materialDetails?.embedUrl).putExtra("currentPosition", 0).putExtra("publicVimeo", publicVimeo))
    }
}
