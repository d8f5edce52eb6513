/*
 * When the embedded web player asks to go fullscreen, the custom view is dismissed at once and the
 * video opens in the PlayVideoSnippet activity instead. That activity receives the video URL, the
 * card's position and the public Vimeo URL, which may be null.
 */
package app.feed2

import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import com.syrenor.upskill.view.video.PlayVideoSnippet

class FullscreenVideoClient(private val holder: SnippetAdapter.SnippetViewHolder, private val videoUrl: String, private val publicVimeoUrl: String?) : WebChromeClient() {

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        callback?.onCustomViewHidden()
        val context = holder.itemView.context
        context.startActivity(
            Intent(context, PlayVideoSnippet::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("videoUrl", videoUrl).putExtra("currentPosition", holder.position).putExtra("publicVimeo", publicVimeoUrl)
        )
    }

    override fun onHideCustomView() {}
}
