package base

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.syrenor.upskill.view.documents.ViewDocumentActivity

/**
 * Web client of the document viewer: the loading indicator shows while the viewer page loads and
 * hides when it has loaded or failed.
 */
class DocumentWebViewClient(private val activity: ViewDocumentActivity) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        activity.setLoadingVisible(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.setLoadingVisible(false)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) {
            activity.setLoadingVisible(false)
        }
    }
}
