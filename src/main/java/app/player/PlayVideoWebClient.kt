package app.player

import android.webkit.WebView
import android.webkit.WebViewClient

import com.syrenor.upskill.view.video.PlayVideoActivity

import R.JavascriptResultCallback

class PlayVideoWebClient(private val activity: PlayVideoActivity) : WebViewClient() {

    /**
     * Runs after every finished load. If binding or webView is null, the call is skipped and
     * setVideoSrc never runs.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // once content is loaded, hand the video source to the page script
        this.activity.binding?.fullscreenWebView?.evaluateJavascript("javascript:setVideoSrc('${activity.embedUrl}', ${activity.recentWatchedTime}, ${activity.maxWatchedTime})", JavascriptResultCallback(2))
    }
}
