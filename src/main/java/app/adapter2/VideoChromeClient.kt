/*
 * Turns a WebView's fullscreen video request into a launch of PlayVideoSnippet, passing the video
 * URL, the row's position and the publicVimeo value.
 */
package app.adapter2

import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import com.syrenor.upskill.view.video.PlayVideoSnippet

class VideoChromeClient(private val holder: MaterialSnippetAdapter.MaterialViewHolder, private val videoUrl: String?, private val publicVimeo: String?) : WebChromeClient() {

    override fun onHideCustomView() = Unit

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // Dismissing the custom view at once keeps the WebView out of its own fullscreen mode.
        callback?.onCustomViewHidden()

        this.holder.itemView.context.apply {
            startActivity(
                Intent(this, PlayVideoSnippet::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("videoUrl", videoUrl)
                    .putExtra("currentPosition", this@VideoChromeClient.holder.position)
                    .putExtra("publicVimeo", publicVimeo)
            )


        }
    }
}
