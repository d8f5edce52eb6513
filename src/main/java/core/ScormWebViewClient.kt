package core

import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.observers.ClickHandler2
import com.syrenor.upskill.view.scorm.ViewScormActivity

/**
 * Web client of the SCORM player: the package's pages stay inside the web view, and once the
 * first page has loaded the close control shows; it saves the time spent and closes the screen
 * (ClickHandler2 code 26).
 */
class ScormWebViewClient(private val activity: ViewScormActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.binding?.fromPieImageView?.visibility = View.VISIBLE
        activity.binding?.fromPieImageView?.setOnClickListener(ClickHandler2(activity, 26))
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = false
}
