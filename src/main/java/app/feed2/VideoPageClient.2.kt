package app.feed2

import android.webkit.WebView
import android.webkit.WebViewClient
import app.util.concatThree

class VideoPageClient(
    private val url: String?,
    private val parent: MaterialSnippetViewHolder
) : WebViewClient() {

    companion object {
        private const val ZERO = 0
    }

    override fun onPageFinished(view: WebView?, url: String?) {

        parent.binding.webView.evaluateJavascript(
            concatThree(
                "setVideoSrc('",
                this.url?.replace(
                    "//video//",
                    "/video/",
                ),
                "');"
            ),
            JsResultCallback(ZERO),
        )
    }
}
