/*
 * Shows one course document, or a certificate, that is passed in through intent extras.
 * Certificates appear as an image in photoView, and other files open in a WebView through an
 * online or bundled viewer page chosen by file extension. The download button first checks runtime
 * permissions, then calls openDocument to queue a download. When the download-complete broadcast
 * arrives, downloadReceiver stores the file's Uri and may reload the WebView from the local copy.
 * Viewing time runs from onResume to onPause and is stored through TimerVM only when both course
 * ids are present.
 */
package com.syrenor.upskill.view.documents

import android.Manifest
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import base.DocumentWebViewClient
import app.player.ElapsedTimeLogger
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.syrenor.upskill.R
import com.syrenor.upskill.view.learn.viewmodel.TimerVM
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PhotoViewerBinding
import datetime.ChronoManager
import kotlin.time.DurationUnit
import app.util.CommonUtils
import app.util.ContentViewTracker
import app.util.LinkedinShareHelper
import app.util.LoadStateListener
import app.util.PreferencesHelper
import app.util.shareImage
import app.base.fragment.DispatchLambda
import util.enqueueDownload

@AndroidEntryPoint
class ViewDocumentActivity : BaseActivity() {

    /**
     * Source address from the extras; openDocument downloads from it, and onCreate encodes it into
     * viewerUrl.
     */
    var url: String? = null
    var originalUrl: String? = null
    var certificateImageUrl: String? = null
    private var displayName: String? = null

    /**
     * Null until setContentView in onCreate, so every view access goes through safe calls.
     */
    private var binding: PhotoViewerBinding? = null
    private var pendingUri: Uri? = null
    /**
     * Set by downloadReceiver for any download whose extension is not "png".
     */
    var downloadedUri: Uri? = null // Store the downloaded file's URI

    /**
     * Set in onCreate by every branch of the extension check, which the non-null assertion on
     * loadUrl relies on.
     */
    var viewerUrl: String? = null
    /**
     * True for pdf and OpenDocument extensions; it skips cache clearing before the first load and
     * lets refreshDocument reload from the downloaded file.
     */
    var useLocalViewer = false

    private var courseHelper: LinkedinShareHelper? = null
    /**
     * Filled by downloadReceiver only for png downloads and handed to shareImage, where it is
     * still null if no such download has finished.
     */
    var downloadedImageUri: Uri? = null
    var fileExtension: String? = null

    /* ---------------- TIME TRACKING ---------------- */
    private var courseId: String? = null
    /**
     * Copied into TimerVM together with courseId; recordViewingTime stores nothing unless both are
     * non-null.
     */
    private var secondaryId: String? = null

    private val viewModel: DocumentViewModel by viewModels()

    /**
     * The default true is overwritten in onCreate, where Bundle.getBoolean gives false for a
     * missing key, so this is null only when the intent has no extras at all.
     */
    private var isDownloadable: Boolean? = true
    private var isCertificate: Boolean? = false
    private var certificateId: String? = null
    private var screenshotEnabled : Boolean? = false

    private val timerViewModel: TimerVM by viewModels()
    /**
     * Tied to lifecycleScope; started in every onResume, then read and stopped in
     * recordViewingTime from onPause.
     */
    private val timer = ChronoManager(lifecycleScope)
    private fun getTimerVM(): TimerVM{
        return timerViewModel
    }

    /**
     * Turns the elapsed duration into whole seconds (90.7 s becomes 90) and upserts it. The timer
     * is stopped only on that path; when either id is null, nothing is stored and the timer is
     * left running.
     */
    private fun recordViewingTime() {
        val elapsed = timer.elapsed
        val elapsedSeconds = elapsed.toLong(DurationUnit.SECONDS)
        Log.d("Tag", "Inserting time: $elapsedSeconds seconds")
        if (getTimerVM().courseId != null && getTimerVM().secondaryId != null) {
            getTimerVM().upsertTimeSpent(elapsedSeconds)
            timer.stop()
        } else {
            Log.e("Tag", "courseID or secondary_id is null, unable to insert time")
        }
    }

    /**
     * GONE rather than INVISIBLE, so the spinner also gives up its layout space.
     */
    fun setLoadingVisible(visible: Boolean) {
        binding?.progressBar?.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Closes the screen directly instead of calling the superclass handler.
     */
    override fun onBackPressed() {
        Log.d("!!onback","onback")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.photo_viewer)
        // The non-null assertion throws if the inflated layout has no viewerRoot view.
        val root : View = findViewById(R.id.viewerRoot)!!
        CommonUtils.setupWindowInsets(this, root)
        binding?.let{
            getTimerVM()
        }
        courseId = intent?.extras?.getString("courseId")

        secondaryId = intent?.extras?.getString("secondaryId")

        intent.getBooleanExtra("isEnrolled", false)

        // The ids must be in TimerVM before the first onPause, because recordViewingTime reads
        // them from there, not from this activity's fields.
        getTimerVM().courseId = courseId
        getTimerVM().secondaryId = secondaryId

        url = intent?.extras?.getString("url")
        originalUrl = url

        certificateImageUrl = intent?.extras?.getString("certificateImageUrl")
        fileExtension = intent?.extras?.getString("extension")
        displayName = intent?.extras?.getString("dispName")
        // A missing "is_downloadable" extra reads as false, which hides the close button below.
        isDownloadable = intent?.extras?.getBoolean("is_downloadable")
        isCertificate = intent?.extras?.getBoolean("isCertificate")
        certificateId = intent?.extras?.getString("certificateID")
        screenshotEnabled = intent?.extras?.getBoolean("enableScreenshot",false)
        courseHelper = LinkedinShareHelper(this, displayName)


        // The close button shows only when url is non-empty and isDownloadable is exactly true; a
        // null value counts as not downloadable.
        if (url.isNullOrEmpty() || isDownloadable != true) {
            binding?.closeButton?.setVisibility(View.GONE)
        }else{
            binding?.closeButton?.setVisibility(View.VISIBLE)
        }

        // FLAG_SECURE blocks screenshots when the preference is on and screenshotEnabled is
        // exactly false. If the intent has no extras, screenshotEnabled is null, so the flag is
        // not set.
        if (PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission", false) && screenshotEnabled == false) {
            this.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        ContentViewTracker.logViewEvent("doc")

        /* ---------------- DOCUMENT TYPE CHECK ---------------- */
        val encodedUrl = Uri.encode(url)
        fileExtension?.let {
            when (it) {
                "pdf",
                -> {
                    // PDFs open first in the online viewer, yet the local flag is set, so a
                    // finished download makes refreshDocument switch them to the bundled viewer.
                    useLocalViewer = true
                    viewerUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url=$encodedUrl"
                }

                "odp",
                "ods",
                "odt",
                "otp",
                "ots",
                "ott",
                "fodp",
                "fods",
                "fodt" -> {
                    // OpenDocument files use the bundled viewer
                    useLocalViewer = true
                    // The bundled asset page is given the document's address in its file
                    // parameter.
                    viewerUrl = "file:///android_asset/docviewer/index.html?file=$encodedUrl"
                }

                else -> {
                    // Any other extension uses the online viewer and is never reloaded from a
                    // local copy.
                    useLocalViewer = false
                    viewerUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url=$encodedUrl"

                }
            }
        } ?: run {
            // No extension: fall back to the online viewer
            useLocalViewer = false
            viewerUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url=$encodedUrl"
        }

        // Certificates are shown as an image with the download button visible, and the WebView
        // stays hidden and unloaded.
        if (isCertificate == true) {

            setLoadingVisible(true)
            binding?.downloadButton?.setVisibility(View.VISIBLE)
            binding?.webView?.visibility = View.GONE
            binding?.photoView?.visibility = View.VISIBLE

            // The error drawable replaces a failed load; the spinner is hidden only when the
            // listener reports the image ready.
            binding?.photoView?.let { imageView ->
                Glide.with(imageView.context)
                    .load(certificateImageUrl)
                    .apply(RequestOptions().error(R.drawable.ic_cancel))
                    .listener(LoadStateListener { isReady ->
                        if(isReady) setLoadingVisible(false)
                    })
                    .into(imageView)
            }

        } else {
            binding?.webView?.visibility = View.VISIBLE
            binding?.photoView?.visibility = View.GONE
            // JavaScript and file-URL access let the bundled page, loaded from a file URL, script
            // itself and read the file address passed to it, including the local path set by
            // refreshDocument.
            binding?.webView?.settings?.apply {
                javaScriptEnabled = true
                builtInZoomControls = true
                setSupportZoom(true)
                loadWithOverviewMode = true
                useWideViewPort = true
                allowFileAccessFromFileURLs = true
                allowUniversalAccessFromFileURLs = true
            }

            // Long clicks are consumed so no selection menu opens; the selection-disabling styles
            // are applied again by the chrome client once a page finishes loading.
            if (PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission", false)) {
                binding?.webView?.apply {
                    setOnLongClickListener(android.view.View.OnLongClickListener { true })
                    isLongClickable = false

                    settings.apply {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                    }

                    // Disable text selection, copy/paste
                    loadUrl("javascript:document.body.style.webkitUserSelect='none';")
                    loadUrl("javascript:document.body.style.MozUserSelect='none';")
                    loadUrl("javascript:document.body.style.msUserSelect='none';")
                    loadUrl("javascript:document.body.style.userSelect='none';")
                }
            }

            binding?.webView?.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // At 100% progress the page's body is loaded, so user selection is turned off
                    // on the document actually displayed.
                    if (newProgress == 100 && PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission", false)) {
                        view?.evaluateJavascript("document.body.style.webkitUserSelect='none';document.body.style.MozUserSelect='none';document.body.style.msUserSelect='none';document.body.style.userSelect='none';", null)
                    }
                }
            }
            // Software rendering is set for the WebView before any page is loaded.
            binding?.webView?.setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null)

            Log.d("url", "$viewerUrl !!")

            // For the online viewer, clearing the cache and history before loading makes the
            // remote page fetch fresh rather than come from WebView storage.
            if(!useLocalViewer) {
                binding?.webView?.clearCache(true)
                binding?.webView?.clearHistory()

            }

            // The non-null assertion holds because every extension branch and the no-extension
            // fallback assign viewerUrl.
            binding?.webView?.loadUrl(viewerUrl!!)

            binding?.webView?.webViewClient =
                DocumentWebViewClient(this)
        }


        binding?.backButton?.setOnClickListener{
            finish()
        }

        // The share sheet slides in here and slides out from each of its own controls.
        binding?.shareButton?.setOnClickListener {
            binding?.shareSheet?.root?.animateShareSheet(true)
        }

        binding?.shareSheet?.leftPanel?.setOnClickListener {
            binding?.shareSheet?.root?.animateShareSheet(false)
            // Image sharing runs only when a certificate image URL exists; it passes any
            // downloaded png Uri along with the certificate id.
            certificateImageUrl?.let { shareImage(this, it, downloadedImageUri, certificateId, DispatchLambda(this, 1)) }
        }
        binding?.shareSheet?.rightPanel?.setOnClickListener {
            CommonUtils.shareCertificateLinkedIn(
                this,
                certificateId,
                certificateImageUrl,
            )
        }


        binding?.shareSheet?.arrowIcon?.setOnClickListener {
            binding?.shareSheet?.root?.animateShareSheet(false)
        }


        binding?.downloadButton?.setOnClickListener {
            requestStoragePermissions()

        }
        binding?.closeButton?.setOnClickListener{
            finish()
        }

        // Registered once per onCreate and unregistered in onDestroy. RECEIVER_NOT_EXPORTED keeps
        // the receiver closed to broadcasts from other apps.
        registerReceiver(
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            Context.RECEIVER_NOT_EXPORTED
        )

        // LinkedIn sharing is shown or hidden by the visibility value returned from CommonUtils.
        binding?.shareSheet?.rightPanel?.visibility = (CommonUtils.getLinkedinVisibility())
    }

    /**
     * The WebView is destroyed only after its cache and child views are cleared, and the receiver
     * is released to match its registration.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("!!ondes","")
        binding?.webView?.clearCache(true)
        binding?.webView?.removeAllViews()
        binding?.webView?.destroy()
        unregisterReceiver(downloadReceiver)
    }

    /**
     * Picks permissions by API level: up to 28, read and write storage; 29 to 32, read storage
     * only; 33 and later, READ_MEDIA_IMAGES. An API 30 device therefore asks only for
     * READ_EXTERNAL_STORAGE.
     */
    private fun requestStoragePermissions() {
        val permissions = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES
            )
        }

        val deniedPermissions = permissions.filter {
            checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
        }

        if (deniedPermissions.isEmpty()) {
            // All permissions granted
            openDocument()
        } else {
            // If the system advises a rationale for any permission in the set, a non-cancelable
            // dialog explains the need before asking again. Both paths use request code 5.
            val shouldShowRationale = permissions.any {
                ActivityCompat.shouldShowRequestPermissionRationale(this, it)
            }

            if (shouldShowRationale) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle(getString(R.string.permission_required))
                    .setMessage(getString(R.string.please_grant_all_permissions_to_access_the_app_features))
                    .setPositiveButton(R.string.ok) { _, _ ->
                        requestPermissions(
                            permissions,
                            5
                        )
                    }
                    .setNegativeButton(R.string.cancel) { d, _ -> d.dismiss() }
                    .setCancelable(false)
                builder.create().show()
            } else {
                // Direct request for permissions
                requestPermissions(
                    permissions,
                    5
                )
            }
        }
    }
    /**
     * The request code is not compared, and only the first grant result decides. An empty result
     * array, as when the request is interrupted, starts no download.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            openDocument()
        }
    }

    /**
     * Returns silently when url or displayName is null. For a certificate with directory string D,
     * name N and extension png, the sub-path is D/N/N.png and the fourth argument is DN.png. Other
     * documents pass the bare display name for both values.
     */
    fun openDocument() {
        val urlToDownload = url ?: return
        val safeDisplayName = displayName ?: return
        CommonUtils.showToast(this, getString(R.string.downloading_started))

        if (isCertificate == true) {
            val destinationDirectory = getString(R.string.certificates)
            val fileExt = "$destinationDirectory$safeDisplayName.$fileExtension"
            val subPath = "$destinationDirectory/$safeDisplayName/$safeDisplayName.$fileExtension"
            val title = getString(R.string.certificate)

            if (subPath != null && title != null) {
                enqueueDownload(
                    urlToDownload,
                    title,
                    subPath,
                    fileExt,
                    this,
                    this::DownloadOperationComplete
                )
            }
        } else {
            val title = getString(R.string.certificate)
            if (title != null) {
                enqueueDownload(
                    urlToDownload,
                    title,
                    safeDisplayName,
                    safeDisplayName,
                    this,
                    this::DownloadOperationComplete
                )
            }
        }
    }

    /**
     * Acts only for local-viewer documents with a non-empty name and extension. It rebuilds the
     * saved path as the root dir plus /Download/Certificates/N/N.ext, or plus /Download/N for
     * other files. Slashes are left unencoded, so the viewer receives a readable path.
     */
    private fun refreshDocument() {
        if (useLocalViewer && displayName?.isNotEmpty() == true && fileExtension?.isNotEmpty() == true) {
            val localPath = CommonUtils.getRootDirPath(this) + "/Download/" + if (isCertificate == true) "Certificates/"+displayName+"/"+"$displayName."+"$fileExtension" else displayName
            binding?.webView?.loadUrl("file:///android_asset/docviewer/index.html?file=" + Uri.encode(localPath, "/"))
        }
    }

    /**
     * Reloads from the local copy before looking at the id; a missing download id becomes -1.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val downloadId = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            refreshDocument()

            val downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            downloadId?.let {
                // Only the exact extension "png" counts as an image here; any other value,
                // including null, is stored in downloadedUri.
                if (fileExtension == "png") {
                    downloadedImageUri = downloadManager?.getUriForDownloadedFile(it)
                } else {
                    downloadedUri = downloadManager?.getUriForDownloadedFile(it)
                }
            }
            CommonUtils.showToast(this@ViewDocumentActivity, getString(R.string.download_complete))
        }
    }

    /**
     * Completion callback passed to enqueueDownload; it ignores the Uri and only shows the
     * completion toast.
     */
    private fun DownloadOperationComplete(uri: Uri?) {
        CommonUtils.showToast(this, getString(R.string.download_complete))
    }

    /**
     * Restarts the timer on every resume, so each visible stretch is measured separately and
     * recorded by the matching onPause.
     */
    override fun onResume() {
        super.onResume()
        timer.start(ElapsedTimeLogger.NOOP_START)
    }

    override fun onPause() {
        super.onPause()
        recordViewingTime()
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
