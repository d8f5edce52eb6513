/*
 * Shows a presentation from the intent's SecondaryMaterial in a WebView, loaded through an online
 * embed viewer, and records how long the screen stays open. onCreate reads the material, course id
 * and secondary id from the intent extras, copies the ids into the TimerVM, starts the
 * ChronoManager and configures the WebView. onResume starts the timer again, and onPause hands the
 * elapsed seconds to reportElapsedTime. When the prevent_screenshot_permission preference is true,
 * the window is marked secure and long-press and text selection are blocked. The WebView state
 * goes into the instance bundle on save and comes back on restore, and the page is loaded only on
 * a fresh start.
 */
package com.syrenor.upskill.view.ppt

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebSettings
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.WebBinding
import app.observers.ViewClickHandler
import app.ppt.HiltViewPptActivity
import app.ppt.PptWebViewClient
import app.util.ContentViewTracker
import app.util.CommonUtils
import app.util.PreferencesHelper
import com.syrenor.upskill.R
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.view.learn.viewmodel.TimerVM
import dagger.hilt.android.AndroidEntryPoint
import datetime.ChronoManager
import kotlin.time.DurationUnit

@AndroidEntryPoint
class ViewPptActivity : HiltViewPptActivity() {

    var binding: WebBinding? = null
    var material: SecondaryMaterial? = null
    /**
     * These ids are copied into the TimerVM in onCreate, and reportElapsedTime checks the view
     * model's copies rather than these fields.
     */
    var courseId: String? = null
    var secondaryId: String? = null
    private val viewModel: TimerVM by viewModels()

    /**
     * The timer is tied to the activity's lifecycleScope; it is started in onCreate and again in
     * every onResume, and it is stopped only after a report is written.
     */
    val timer = ChronoManager(lifecycleScope)

    fun reportElapsedTime() {
        // The elapsed duration is truncated to whole seconds, so 90.7 s is reported as 90.
        val elapsed = timer.elapsed.toLong(DurationUnit.SECONDS)
        // When either id is null, nothing is stored and stop is skipped, so the timer keeps
        // running.
        if (timerViewModel.courseId != null
            && timerViewModel.secondaryId != null
        ) {
            timerViewModel.upsertTimeSpent(elapsed)
            timer.stop()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web)

        // The extra must be present and must be a SecondaryMaterial, because the cast to a
        // non-null type fails on null.
        material = intent?.extras?.getSerializable("material") as SecondaryMaterial
        val container = findViewById<View>(R.id.container)
        CommonUtils.setupWindowInsets(this, container)
        val preventScreenshot = PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission", false)
        if (preventScreenshot) {
            // FLAG_SECURE stops the window's content from appearing in screenshots or screen
            // recordings.
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        if (binding != null) {
            // Accessing the view model creates it
            timerViewModel
        }
        courseId =
            intent?.extras?.getString("courseId")
        secondaryId =
            intent?.extras?.getString("secondaryId")
        val isEnrolled = intent.getBooleanExtra("isEnrolled", false)
        timerViewModel.courseId = courseId
        timerViewModel.secondaryId = secondaryId
        ContentViewTracker.logViewEvent("ppt")
        this.timer.start { }
        // This plain chrome client is replaced further down when screenshot prevention is on.
        binding?.webView?.setWebChromeClient(WebChromeClient())
        binding?.webView?.getSettings()?.setLoadsImagesAutomatically(true)
        binding?.webView?.getSettings()?.setJavaScriptEnabled(true)
        binding?.webView?.getSettings()?.setAllowFileAccess(true)
        binding?.webView?.getSettings()?.setJavaScriptCanOpenWindowsAutomatically(true)
        // LOAD_NO_CACHE makes every load fetch from the network instead of using cached copies.
        binding?.webView?.getSettings()?.setCacheMode(WebSettings.LOAD_NO_CACHE)
        binding?.webView?.requestFocus(View.FOCUS_DOWN)
        binding?.webView?.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        // On recreation the page is not reloaded; onRestoreInstanceState refills the WebView from
        // the saved bundle instead.
        if (savedInstanceState == null) {
            val downloadUrl = material?.url

            if (downloadUrl != null) {
                // The client is set only when there is a URL to load.
                binding?.webView?.webViewClient = PptWebViewClient(this)

                // The material's URL is passed as the src parameter, so the viewer page fetches
                // the file and renders it.
                binding?.webView?.loadUrl("https://view.officeapps.live.com/op/embed.aspx?src=$downloadUrl")
            }

            if (PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission", false)) {
                binding?.webView?.let { webView ->
                    webView.setOnLongClickListener(
                        View.OnLongClickListener { true })
                    webView.setLongClickable(false)
                    webView.getSettings().setJavaScriptEnabled(true)
                    webView.getSettings().setDomStorageEnabled(true)
                    // This client replaces the earlier one; once a page reports 100% progress, it
                    // injects scripts that set user-select to none under each vendor prefix, which
                    // turns off text selection.
                    webView.setWebChromeClient(object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView, newProgress: Int) {
                            super.onProgressChanged(view, newProgress)
                            if (newProgress == 100) {
                                view.loadUrl("javascript:document.body.style.webkitUserSelect='none';")
                                view.loadUrl("javascript:document.body.style.MozUserSelect='none';")
                                view.loadUrl("javascript:document.body.style.msUserSelect='none';")
                                view.loadUrl("javascript:document.body.style.userSelect='none';")
                            }
                        }
                    })
                }
            }
        }
        binding?.iconImage?.setOnClickListener(ViewClickHandler(this, 12))
    }

    /**
     * Elapsed time is reported each time the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        reportElapsedTime()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // This rebuilds the WebView's history and page from the state written by saveState in
        // onSaveInstanceState.
        binding?.webView?.restoreState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        Log.e("resume called","resumed")
        timer.start { }
    }
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.webView?.saveState(outState)
    }

    /**
     * This is a private alias for the viewModels delegate, and the rest of the activity reads the
     * view model through it.
     */
    private val timerViewModel: TimerVM
        get() = viewModel

}
