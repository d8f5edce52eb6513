/*
 * When a page finishes loading, normalises the snippet's video URL and posts a DispatchRunnable
 * with it to the WebView 100 ms later.
 */
package app.player

import android.webkit.WebView
import android.webkit.WebViewClient

import app.network.DispatchRunnable
import com.syrenor.upskill.view.video.PlayVideoSnippet

import R.MultiRoleHelper

class SnippetWebClient(private val snippet: PlayVideoSnippet) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        // Clean the URL if necessary
        val cleanedUrl = snippet.videoUrl?.replace("//video//", "/video/")
        MultiRoleHelper.logDebugConcat("Cleaned URL: ", cleanedUrl.toString(), "onPageFinished")

        // Skipped if the URL or the view is null.
        cleanedUrl?.let { cleanedUrl ->
            view?.postDelayed(DispatchRunnable(22, snippet, cleanedUrl), 100)
        }
    }
}
