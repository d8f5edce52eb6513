package app.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A web client that keeps every page a web view opens inside that web view.
 */
class WebPageClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = false

    companion object {
        /** The result kind of a script whose result is not used. */
        const val EMPTY = 1
    }
}
