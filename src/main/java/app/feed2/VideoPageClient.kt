/*
 * After the player page loads, calls its setVideoSrc script with the video URL; the WebView comes
 * from a supplier, so one client serves feed cards and snippet cards.
 */
package app.feed2

import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import app.course.UtilityDispatcher
import R.JavascriptResultCallback

class VideoPageClient(private val videoUrl: String?, private val webView: () -> WebView) : WebViewClient() {

    /** The web player of a feed card. */
    constructor(videoUrl: String?, holder: FeedAdapter.MaterialSnippetViewHolder) :
        this(videoUrl, { holder.binding.webView })

    /** The web player of a snippet card in the snippet list. */
    constructor(videoUrl: String?, holder: SnippetAdapter.SnippetViewHolder) :
        this(videoUrl, { holder.binding.webViewVideo })

    override fun onPageFinished(view: WebView?, url: String?) {
        // Collapses "//video//" to "/video/", then escapes backslashes, single quotes and line
        // breaks so the URL fits the quoted script argument; backslashes go first so later escapes
        // aren't doubled.
        val formattedVideoUrl = videoUrl?.replace("//video//", "/video/")
            ?.replace("\\", "\\\\")?.replace("'", "\\'")?.replace("\n", "\\n")?.replace("\r", "\\r")
        webView().evaluateJavascript(UtilityDispatcher.concatThree("setVideoSrc('", formattedVideoUrl, "');")!!, JavascriptResultCallback(1) as ValueCallback<String>)
    }

}
