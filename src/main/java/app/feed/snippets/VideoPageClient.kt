/*
 * Once a page finishes loading, passes videoUrl to the page's setVideoSrc JavaScript function in
 * the activity's descriptionWeb view.
 */
package app.feed.snippets

import android.webkit.WebView
import android.webkit.WebViewClient
import app.course.UtilityDispatcher
import app.feed2.JsResultCallback2
import com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity

class VideoPageClient(
    val videoUrl: String?,
    val activity: SnippetDetailActivity,
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        // Collapses //video// to /video/, so a//video//b becomes a/video/b. The !! below throws if
        // concatThree returns null.
        val normalized = videoUrl?.let { it.replace("//video//", "/video/") }
        activity.binding?.descriptionWeb?.evaluateJavascript(
            UtilityDispatcher.concatThree("setVideoSrc('", normalized, "');")!!,
            JsResultCallback2(1),
        )
    }

    companion object {
        const val defaultIndex = 0
    }
}
