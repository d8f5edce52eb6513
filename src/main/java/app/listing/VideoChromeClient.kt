/*
 * WebChromeClient for a video row. When the WebView asks to go fullscreen, it dismisses the custom
 * view at once and opens the video player screen instead, passing the video URL, the row's
 * position and publicVimeo.
 */
package app.listing

import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import com.syrenor.upskill.view.video.PlayVideoSnippet

class VideoChromeClient(
    val holder: TopicSnippetAdapter.TopicViewHolder,
    val videoUrl: String?,
    val publicVimeo: String?
) : WebChromeClient() {
    /**
     * Nothing to undo here, since onShowCustomView never keeps the custom view.
     */
    override fun onHideCustomView() {

    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // Called before the activity starts, so the WebView does not stay in its fullscreen state.
        callback?.onCustomViewHidden()
        val context = holder.itemView.context
        // NEW_TASK lets a non-Activity context start the screen. holder.position is read at tap
        // time.
        context.startActivity(
            Intent(context, PlayVideoSnippet::class.java).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            ).putExtra("videoUrl", videoUrl).putExtra(
                "currentPosition", holder.position
            ).putExtra("publicVimeo", publicVimeo)
        )
    }
}
