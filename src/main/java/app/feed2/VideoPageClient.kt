package app.feed2

import android.webkit.WebView
import android.webkit.WebViewClient
import app.course.UtilityDispatcher
import R.JavascriptResultCallback

class VideoPageClient(private val videoUrl: String?, private val holder: FeedAdapter.MaterialSnippetViewHolder) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        val formattedVideoUrl = videoUrl?.replace("//video//", "/video/")
        holder.binding.webView.evaluateJavascript(UtilityDispatcher.concatThree("setVideoSrc('", formattedVideoUrl, "');"), JavascriptResultCallback(1))
    }

}
