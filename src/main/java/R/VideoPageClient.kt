/*
 * After the page loads, passes a cleaned video URL to the page's setVideoSrc script through the
 * activity's bound WebView.
 */
package R

import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONObject
import com.syrenor.upskill.view.announcements.activity.AnnouncementsActivity

class VideoPageClient (url: String?, activity: AnnouncementsActivity): WebViewClient() {
    val videoUrl: String? = url
    val activity: AnnouncementsActivity = activity
    override fun onPageFinished(view: WebView?, pageUrl: String?) {
        if (videoUrl != null) {
            // Collapses the doubled path segment, e.g. "a//video//12" becomes "a/video/12"; other
            // text is untouched.
            videoUrl.replace("//video//", "/video/")
        } else {
            // A null URL reaches the script as the quoted string "null", because toString is
            // applied before quoting.
            null
        }.let { activity.binding.webView.evaluateJavascript("setVideoSrc(${JSONObject.quote(it.toString())});", JavascriptResultCallback(0)) }
    }

    companion object {
        /** The result kind of the setVideoSrc call. */
        const val DEFAULT_KIND = 0
    }
}
