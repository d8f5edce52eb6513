/*
 * Connects a slide web view to ViewPptActivity. When a page finishes loading, the divider is made
 * visible and given a click handler. Links to presentation files are handed to whichever activity
 * handles an ACTION_VIEW intent.
 */
package app.ppt

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.observers.ClickHandler
import com.syrenor.upskill.view.ppt.ViewPptActivity

class PptWebViewClient(private val activity: ViewPptActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.binding?.divider?.visibility = View.VISIBLE
        activity.binding?.divider?.setOnClickListener(ClickHandler(activity, 12))
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString()!!
        // The match is a substring anywhere in the URL, such as a query string, not only at its
        // extension.
        if (url.contains(".ppt") || url.contains(".pptx")) {
            val pptIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(pptIntent)
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
