/*
 * Shows a SCORM material's URL in a WebView and records how long it stays on screen. onCreate
 * reads the material, courseId and secondaryId from the intent, hands the ids to TimerVM and
 * starts the ChronoManager. It then configures the WebView and loads it on a fresh start. Each
 * onPause converts the elapsed time to seconds and upserts it through TimerVM, stopping the
 * tracker, and onResume starts it again. The WebView's page history survives recreation through
 * saveState and restoreState rather than a reload.
 */
package com.syrenor.upskill.view.scorm

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.WebImageBinding
import app.util.CommonUtils
import app.util.ContentViewTracker
import app.util.PreferencesHelper
import com.syrenor.upskill.R
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.view.learn.viewmodel.TimerVM
import app.player.ElapsedTimeLogger
import core.BaseActivity
import core.ScormWebViewClient
import dagger.hilt.android.AndroidEntryPoint
import datetime.ChronoManager
import kotlin.time.DurationUnit

@AndroidEntryPoint
class ViewScormActivity : BaseActivity() {

    var binding: WebImageBinding? = null
    private var material: SecondaryMaterial? = null

    private var courseId: String? = null
    private var secondaryId: String? = null

    val timerViewModel: TimerVM by viewModels()
    private val timeTracker = ChronoManager(lifecycleScope)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.web_image)
        val mainLayout: View = findViewById(R.id.container)!!
        CommonUtils.setupWindowInsets(this, mainLayout)
        // A missing extra makes the chain null and the non-null cast throws, so the launching
        // intent must carry "material".
        material = getIntent()?.getExtras()?.getSerializable("material") as SecondaryMaterial
        // With the preference on, FLAG_SECURE keeps screenshots and screen recordings from
        // capturing this window.
        if (PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission",false)){
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }

        binding?.also {
            // creates the view model once the layout is bound
            timerViewModel
        }

        courseId = getIntent()?.getExtras()?.getString("courseId")
            secondaryId = getIntent()?.getExtras()?.getString("secondaryId")
            val isEnrolled = getIntent().getBooleanExtra("isEnrolled",false)

            // recordTimeSpent only upserts when both ids are non-null, so missing extras leave the
            // time unrecorded.
            timerViewModel.courseId = courseId
            timerViewModel.secondaryId = secondaryId

            ContentViewTracker.logViewEvent("scorm")

        timeTracker.start(ElapsedTimeLogger.NOOP_START)

        //HyperLink text clients
        binding?.fromPieView?.webChromeClient = WebChromeClient()

        //get resources of webview
        binding?.fromPieView?.settings?.loadsImagesAutomatically = true
        binding?.fromPieView?.settings?.javaScriptEnabled = true
        binding?.fromPieView?.settings?.allowFileAccess = true
        binding?.fromPieView?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding?.fromPieView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        binding?.fromPieView?.settings?.pluginState = WebSettings.PluginState.ON

        binding?.fromPieView?.settings?.mediaPlaybackRequiresUserGesture = false //auto play scrom
        binding?.fromPieView?.settings?.setDomStorageEnabled(true)
       binding?.fromPieView?.settings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // LOAD_NO_CACHE makes every load fetch from the network instead of the HTTP cache.
        binding?.fromPieView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        binding?.fromPieView?.requestFocus(View.FOCUS_DOWN)


        binding?.fromPieView?.setBackgroundColor(ContextCompat.getColor(this,R.color.background));

        binding?.fromPieView?.webViewClient = ScormWebViewClient(this)
        //get urls of webview
        if (savedInstanceState == null) {
            material?.url?.also {url ->
                binding?.fromPieView?.loadUrl(url)
               if (PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission",false)){
                    binding?.fromPieView?.apply {
                        setOnLongClickListener { true }
                        isLongClickable = false
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        // Each javascript: URL runs in the current page and turns off text
                        // selection on the body, one line per vendor-prefixed property.
                        loadUrl("javascript:document.body.style.webkitUserSelect='none';");
                        loadUrl("javascript:document.body.style.MozUserSelect='none';");
                        loadUrl("javascript:document.body.style.msUserSelect='none';");
                        loadUrl("javascript:document.body.style.userSelect='none';");
                    }
            }
            }

            // This block runs on every fresh start, whether or not the preference is set or a URL
            // exists, so selection and long presses are blocked in all those cases.
            binding?.fromPieView?.apply {
                // Returning true consumes the long press, so the WebView shows no selection
                // handles or context menu.
                setOnLongClickListener { true }
                isLongClickable = false
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                loadUrl("javascript:document.body.style.webkitUserSelect='none';");
                loadUrl("javascript:document.body.style.MozUserSelect='none';");
                loadUrl("javascript:document.body.style.msUserSelect='none';");
                loadUrl("javascript:document.body.style.userSelect='none';");
            }
        }


        // Finishing leads to onPause, which records the time spent.
        binding?.fromPieLayout?.setOnClickListener {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        recordTimeSpent()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding?.fromPieView?.restoreState(savedInstanceState);

    }
    override fun onResume() {
        super.onResume()
        Log.e("resume called","resumed")
        // Restarts timing after onPause stopped it; on first launch this follows the start call in
        // onCreate.
        timeTracker.start(ElapsedTimeLogger.NOOP_START)

    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.fromPieView?.saveState(outState);
    }


    fun recordTimeSpent() {
        // toLong(SECONDS) truncates, so 90.7 seconds of viewing are stored as 90.
        val timeSpent = timeTracker.elapsed
        val timeInSeconds = timeSpent.toLong(DurationUnit.SECONDS)

        Log.d("Tag", "Inserting time: $timeInSeconds seconds")

        // With either id null, nothing is upserted and the tracker is not stopped.
        if (timerViewModel.courseId != null && timerViewModel.secondaryId != null) {
            timerViewModel.upsertTimeSpent(timeInSeconds)
            timeTracker.stop()
        } else {
            Log.e("Tag", "courseID or secondary_id is null, unable to insert time")
        }
    }
}
