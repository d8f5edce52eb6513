/*
 * Intercepts a web page's request for fullscreen video. Instead of showing the page's custom view,
 * it opens PlayVideoSnippet with videoUrl, publicVimeo and a start position of 0.
 */
package app.feed.snippets

import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity
import com.syrenor.upskill.view.video.PlayVideoSnippet

class FullscreenVideoClient(
    val activity: SnippetDetailActivity,
    val videoUrl: String?,
    val publicVimeo: String?,
) : WebChromeClient() {
    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // Reports the custom view as hidden at once, because it is never attached anywhere.
        callback?.onCustomViewHidden()
        activity.startActivity(
            Intent(activity, PlayVideoSnippet::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("videoUrl", videoUrl)
                .putExtra("currentPosition", 0)
                .putExtra("publicVimeo", publicVimeo),
        )
    }

    override fun onHideCustomView() {
    }
}
