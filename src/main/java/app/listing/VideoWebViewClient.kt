/*
 * After the page loads, passes the video URL to the page's setVideoSrc JavaScript function. It
 * first collapses a doubled video path segment and escapes the string.
 */
package app.listing

import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding.BaseVideoBinding
import app.feed2.JsResultCallback2

class VideoWebViewClient(
    val url: String?,
    val binding: BaseVideoBinding
) : WebViewClient() {
    companion object {
        const val UNSET_VALUE = 0
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Escape backslashes and quotes so the URL stays inside the JS string literal
        val videoUrl = this.url?.replace("//video//", "/video/")
            ?.replace("\\", "\\\\")?.replace("'", "\\'")
        // A null url prints as the text null inside the quotes, because string templates render
        // null that way.
        binding.webView.evaluateJavascript(
            "setVideoSrc('$videoUrl');",
            JsResultCallback2(2)
        )
    }
}
