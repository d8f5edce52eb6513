package com.syrenor.upskill.view.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.syrenor.upskill.R
import app.databinding.ShellBinding
import dagger.hilt.android.AndroidEntryPoint
import app.player.HiltPlayPublicVideoActivity
import app.util.PreferencesHelper

/**
 * Activity to play public videos in WebView.
 */
@AndroidEntryPoint
class PlayPublicVideoActivity : HiltPlayPublicVideoActivity() {

    @SuppressLint("SetJavaScriptEnabled", "SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ShellBinding>(
            this@PlayPublicVideoActivity,
            R.layout.activity_public_vimeo
        )

        // Prevent screenshots if enabled in preferences
        val preferences = PreferencesHelper.preferences
        if (preferences.getBoolean("prevent_screenshot_permission", false)) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        val webView: WebView = findViewById(R.id.webView)!!
        val webSettings: WebSettings = webView.getSettings()
        webSettings.setJavaScriptEnabled(true)
        webView.webViewClient = WebViewClient()

        webView.loadUrl("file:///android_asset/vimeo_test.html")

    }
}
