package app.feed2

import android.webkit.WebView
import android.webkit.WebViewClient

class VideoWebViewClient(
    private val videoSrc: String?,
    private val holder: FeedAdapter.MaterialViewHolder
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        // Collapses "//video//" to "/video/", so "a//video//b" becomes "a/video/b"; a null source
        // reaches the script as "null".
        val videoUrl =
            if (videoSrc != null) videoSrc.replace("//video//", "/video/") else null
        // Escape backslashes and quotes so the URL stays inside the script's string literal
        val scriptVideoUrl = videoUrl.toString().replace("\\", "\\\\").replace("'", "\\'")
        holder.binding.webView.evaluateJavascript(
            "setVideoSrc('${scriptVideoUrl}');", JsResultCallback2(0)
        )
    }
}
