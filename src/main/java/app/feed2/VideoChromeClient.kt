/*
 * Redirects a WebView's fullscreen video request to the PlayVideoSnippet activity, passing the
 * video URL, the Vimeo value and a start position of 0.
 */
package app.feed2

import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import com.syrenor.upskill.view.video.PlayVideoSnippet

class VideoChromeClient(
    private val holder: FeedAdapter.MaterialViewHolder,
    private val videoUrl: String?,
    private val publicVimeo: String?
) : WebChromeClient() {
    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // Dismissing the custom view at once keeps the WebView out of its own fullscreen mode.
        callback?.onCustomViewHidden()

        val context = holder.itemView.context
        context.startActivity(
            Intent(context, PlayVideoSnippet::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("videoUrl", videoUrl)
                .putExtra("currentPosition", 0)
                .putExtra("publicVimeo", publicVimeo)
        )
    }

    override fun onHideCustomView() {}
}
