/*
 * Shows caller-supplied HTML in a transparent WebView with JavaScript turned off. The constructor
 * reads the text size and the nbsp flag from XML, applies night-mode darkening according to the
 * API level, and splits drags between the view and its parent. loadHtml wraps the content in fixed
 * markup and styles, rewrites table, nbsp and pre tags, and then loads the result. ContentClient
 * marks the view as loaded, reports the content height in pixels, and hands links that are not web
 * links to other apps.
 */
package com.syrenor.upskill.view.custom

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import ui.attrs.AttributeIds
import com.syrenor.upskill.R
import com.syrenor.upskill.model.WebTextParams
import java.util.regex.Pattern
import kotlin.math.abs
import listener.HeightListener
import app.util.CommonUtils

class WebTextView(context: Context, attr: AttributeSet) : WebView(context, attr) {
    /**
     * Receives the rendered content height, in device pixels, each time a page finishes loading.
     */
    var heightListener: HeightListener? = null
    var spaceAllowed = false
    /**
     * ContentClient.onPageFinished sets this to true, and this class never sets it back to false.
     */
    var isLoaded = false

    init {
        val arr = context.obtainStyledAttributes(attr, AttributeIds.ATTRS_FOURTH)
        // Values that are not positive, including the default 0 when the attribute is unset, leave
        // the WebView's own font size in place.
        val textSize = arr.getInt(1, DEFAULT_VALUE)
        // Index 0 decides whether loadHtml keeps &nbsp; entities.
        spaceAllowed = arr.getBoolean(0, false)

        val settings = settings
        settings.javaScriptEnabled = false
        if (textSize > 0) {
            settings.defaultFontSize = textSize
        }
        webChromeClient = WebChromeClient()
        webViewClient = ContentClient()
        isVerticalScrollBarEnabled = true
        isHorizontalScrollBarEnabled = true
        isNestedScrollingEnabled = false
        // These captured locals hold the gesture's start point, so every move event is compared
        // against the ACTION_DOWN position.
        var startX = 0f
        var startY = 0f
        setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    // horizontal drags stay in the web view, vertical ones go to the parent
                    view.parent?.requestDisallowInterceptTouchEvent(
                        abs(event.x - startX) > abs(event.y - startY)
                    )
                }
            }
            // Returning false lets the WebView still handle every touch event itself.
            false
        }
        setBackgroundColor(Color.TRANSPARENT)
        // On API 32 and below, the webkit force-dark setting is turned on only in night UI mode.
        // In any other mode the setting is left untouched.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
                    }
                }
            }
        } else {
            // webkit 1.4.0 has no ALGORITHMIC_DARKENING feature: the framework's API 33 setting does it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        settings.isAlgorithmicDarkeningAllowed = true
                    }
                }
            }
        }

    }

    /**
     * textData must be non-null. Its content may be null or empty, in which case the wrapper loads
     * with no body text.
     */
    fun loadHtml(textData: WebTextParams?) {
        val style: String
        val wrapper: String
        // Masking removes the alpha byte so only RGB reaches the CSS; for example, the colour
        // 0x80336699 becomes #336699.
        val hexColor: String? =
            String.format(
                "#%06X",
                0xFFFFFF and ContextCompat.getColor(context, R.color.default_web_color)
            )
        // When removePadding is set, the body margin and padding are set to zero; otherwise the
        // WebView's default body spacing applies.
        style =
            if (textData!!.removePadding) "<div style=\"font-family: 'Lato', sans-serif;\"><body style='margin: 0; padding: 0'>" else "<div style=\"font-family: 'Lato', sans-serif;\"><body>"
        wrapper =
            "<html> <head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, shrink-to-fit=yes\"><meta name=\"color-scheme\" content=\"dark light\"><style>" + "table{display: block;width: 100%;overflow-x: auto;white-space: nowrap;-webkit-overflow-scrolling: touch;\n" + "}</style>" + "</head><body style=\"overflow-wrap: break-word; word-wrap: break-word; \"></body></html>"
        val htmlCheckStyle = ("<style type=\"text/css\">img{display: inline; height: auto; max-width: 100%;} table {display: block; overflow-x: scroll; table-layout: fixed; width: 100%; resize: none;} a{word-break: break-all;} ol {list-style-position: inside;} ul {list-style-position: inside;} body {color: "
                + hexColor + ";}</style>")
        val head =
            "<link href=\"https://fonts.googleapis.com/css2?family=Poppins:wght@400&display=swap\" rel=\"stylesheet\"><link href=\"https://fonts.googleapis.com/css2?family=Poppins:wght@600&display=swap\" rel=\"stylesheet\"></head>"
        var textContent: String? = ""
        if (!textData.content.isNullOrEmpty()) {
            // Every opening table tag, in any letter case and with any attributes, is replaced
            // whole, so its original attributes are dropped. For example, <TABLE border=1> becomes
            // the fixed bordered, full-width tag.
            textContent = Pattern.compile("(?i)<table[^>]*>").matcher(textData.content)
                .replaceAll("<table class=\"table table-bordered\" style=\"width: 100%;\">")
        }
        // This step works on the text that already has its tables rewritten, so it must stay after
        // that step.
        if (!spaceAllowed && !textData.content.isNullOrEmpty()) {
            // &nbsp; becomes a plain space, so text can wrap there.
            textContent = Pattern.compile("&nbsp;").matcher(textContent).replaceAll(" ")
        }
        val builder = StringBuilder()
            .append(wrapper)
            .append(htmlCheckStyle)
            .append(head)
            .append(style)
            .append(textContent)
        builder.append("</body></div></html>")
        Log.d("Tag", "loadTextData: $builder")
        // Opening and closing pre tags are removed across the whole assembled page, in any letter
        // case and with any attributes, while the text between them stays. For example, <pre
        // class=x>a</PRE> becomes a.
        val preRegex = Pattern.compile("(?i)<pre[^>]*>")
        val matcher = preRegex.matcher(builder.toString())
        val innerData = matcher.replaceAll("")
        val preEndRegex = Pattern.compile("(?i)</pre[^>]*>")
        val preEndMatcher = preEndRegex.matcher(innerData)
        val endData = preEndMatcher.replaceAll("")
        // The page is loaded with a null base URL and a null history URL, and it is decoded as
        // UTF-8.
        loadDataWithBaseURL(null, endData, "text/html; charset=UTF-8", "UTF-8", null)
    }

    private inner class ContentClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            isLoaded = true
            view?.setBackgroundColor(Color.TRANSPARENT)
            view?.let {
                val dm = view.context.resources.displayMetrics
                // contentHeight is measured in CSS pixels, and multiplying by density gives device
                // pixels; for example, 400 × 2.5 gives 1000f.
                val webViewHeight = view.contentHeight * dm.density
                heightListener?.onSizeChangeTextView(webViewHeight)
                // Any toast last stored in CommonUtils is cancelled once a page finishes loading.
                val toast = CommonUtils.lastToast
                if (toast != null) {
                    toast.cancel()
                }
                val height = webViewHeight.toString()
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            if (null != request?.url) {
                if (request.url?.toString()?.startsWith("http://") == false && request.url?.toString()
                        ?.startsWith("https://") == false
                ) {
                    try {
                        view!!.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                    } catch (e: ActivityNotFoundException) {
                        Log.d("Tag", "No activity for: ${request.url}")
                    }
                    return true
                }
            }
            // Web URLs and a null request or URL reach this line, and the WebView then loads them
            // itself.
            return false
        }
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
