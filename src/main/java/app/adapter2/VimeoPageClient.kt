/*
 * After the WebView page loads, calls the page's setVideoSrc function with the embed URL, once
 * "//video//" has been collapsed to "/video/". escapeJsString keeps the URL inside the
 * single-quoted JavaScript literal.
 */
package app.adapter2

import android.webkit.WebView
import android.webkit.WebViewClient
import app.feed2.JsResultCallback

class VimeoPageClient(private val embedUrl: String?, private val holder: MaterialSnippetAdapter.MaterialViewHolder) : WebViewClient() {

    companion object {
        const val NO_OFFSET = 0

        private fun escapeJsString(value: String): String {
            val sb = StringBuilder(value.length)
            for (c in value) {
                when {
                    c == '\\' -> sb.append("\\\\")
                    c == '\'' -> sb.append("\\'")
                    c == '"' -> sb.append("\\\"")
                    c < ' ' || c == '<' || c == '>' || c == '\u2028' || c == '\u2029' ->
                        sb.append(String.format("\\u%04x", c.code))
                    else -> sb.append(c)
                }
            }
            return sb.toString()
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // A null embedUrl becomes the text "null" through toString below.
        val modifiedUrl = this.embedUrl?.replace("//video//", "/video/")
        this.holder.binding.webView.evaluateJavascript(
            "setVideoSrc('" + escapeJsString(modifiedUrl.toString()) + "');",
            JsResultCallback(2)
        )
    }
}
