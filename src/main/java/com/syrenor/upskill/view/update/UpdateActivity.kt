/*
 * Downloads an update APK from the URL passed under INTENT_URL into the app's external downloads
 * folder with the system DownloadManager, and reports its progress. The start is gated on
 * permissionGranted. onCreate sets it when storage permission is already held and otherwise
 * requests it. onRequestPermissionsResult or onStateChanged can set it later, and all three paths
 * call startDownload, whose downloadStarted guard lets the download begin only once. startDownload
 * registers a completion receiver, enqueues the request and schedules progressPoller every second
 * on a one-thread executor. checkDownloadProgress queries the download by id, posts percentages to
 * the UI thread, and on success or failure unregisters the receiver and cancels the schedule.
 */
package com.syrenor.upskill.view.update

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import ui.update.HiltUpdateActivity
import app.feed.search.ClickListener
import com.syrenor.upskill.R
import app.databinding.ProgressBinding2
import dagger.hilt.android.AndroidEntryPoint
import app.listeners2.ClickDispatcher
import app.todo.ui.ClickDispatcher as ClickAction
import app.network.NetworkObserver.NetworkState2
import app.assignment.ActionRunnable
import app.dispatch.WorkObserverTask
import app.util.CommonUtils
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Activity that downloads the update APK and shows the download progress.
 */
@AndroidEntryPoint
class UpdateActivity : HiltUpdateActivity() {

    /**
     * Null until onCreate inflates the layout, so every view access goes through safe calls.
     */
    var binding: ProgressBinding2? = null

    private var downloadUrl: String? = null
    private var apkUri: Uri? = null
    /**
     * The id returned by enqueue stays 0 until startDownload runs, and checkDownloadProgress
     * filters its query by it.
     */
    private var downloadId: Long = 0
    /**
     * downloadManager and downloadHandle are assigned only in startDownload, and
     * checkDownloadProgress reads both, so it must not run before a download has started.
     */
    private lateinit var downloadManager: DownloadManager
    private lateinit var downloadHandle: ScheduledFuture<*>
    private var permissionGranted = false
    private var downloadStarted = false
    private var receiverRegistered = false
    private var apkPath = ""
    private val executor = Executors.newScheduledThreadPool(1)
    val progressPoller = ActionRunnable(this, 18)

    /**
     * Runs on the main thread when a download completes and re-reads the status, so success or
     * failure is handled even between polls.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkDownloadProgress()
        }
    }

    override fun onStateChanged(state: NetworkState2) {
        permissionGranted = CommonUtils.isFlagged(state)

        // Only the first grant starts the download; later state changes only update
        // permissionGranted.
        if (!downloadStarted && permissionGranted) {
            startDownload()
            downloadStarted = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.progress)

        val rootView = findViewById<View>(R.id.main)
        CommonUtils.setupWindowInsets(this, rootView)

        binding?.iconImage?.setOnClickListener(ClickDispatcher(this, 19))

        // Callers must supply INTENT_URL, because startDownload asserts the URL is non-null.
        this.downloadUrl = intent.getStringExtra(INTENT_URL)

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            permissionGranted = true
            startDownload()
        } else {
            // Request code 101 must match the check in onRequestPermissionsResult, where a grant
            // starts the download.
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                101
            )
        }

        binding?.titleText?.setOnClickListener(ClickAction(this, 12))
        binding?.iconImage?.setOnClickListener(ClickListener(this, 13))
    }

    private fun startDownload() {
        // This branch is also reached when a download has already begun, so a repeated call shows
        // the permission toast instead of starting a second download.
        if (!downloadStarted && permissionGranted) {
            downloadStarted = true
        } else {
            CommonUtils.showToast(this, getString(R.string.sw_permission_denied))
            return
        }

        // The app-specific external downloads folder plus SKILL_LAKE; mkdirs creates any missing
        // directories.
        apkPath = "${getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/"
        apkPath += SKILL_LAKE
        File(apkPath).mkdirs()

        apkUri = "file://$apkPath/$APK_NAME".toUri()

        // Deletes any copy left from an earlier run so that no old file remains at the
        // destination.
        File(apkPath, APK_NAME).apply {
            if (exists()) delete()
        }

        downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager

        val uri = downloadUrl!!.toUri()
        val request = DownloadManager.Request(uri).apply {
            setMimeType(APK_MIME_TYPE)
            setTitle(getString(R.string.su_app_name))
            setDescription(getString(R.string.desc_app_download))
            setDestinationUri(apkUri)
        }

        val filter = IntentFilter().apply {
            addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        }

        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to the receiver. The
        // flag lets releaseReceiver unregister it exactly once.
        registerReceiver(
            receiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            Context.RECEIVER_NOT_EXPORTED
        )
        receiverRegistered = true

        downloadId = downloadManager.enqueue(request)

        CommonUtils.showToast(this, getString(R.string.desc_app_download))
        // Polling starts immediately and repeats every second until success, failure or onDestroy
        // stops it.
        downloadHandle = executor.scheduleAtFixedRate(progressPoller, 0, 1, TimeUnit.SECONDS)
    }

    /**
     * Reads the row for downloadId. Pending or paused downloads, or a missing row, change nothing.
     * Range is suppressed because getColumnIndex would return -1 for an absent column.
     */
    @SuppressLint("Range")
    fun checkDownloadProgress() {
        val query = DownloadManager.Query().apply {
            setFilterById(downloadId)
        }

        val cursor = downloadManager.query(query)
        if (cursor.moveToFirst()) {
            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            val reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))

            when (status) {
                DownloadManager.STATUS_RUNNING -> {
                    val total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    // A total of -1 means the size is not known yet, so no percentage is shown.
                    // Multiplying by 100 before dividing keeps whole-percent precision: 3,500,000
                    // of 7,000,000 bytes gives 350,000,000 / 7,000,000 = 50.
                    if (total >= 0) {
                        val downloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                        val progress = ((downloaded * 100L) / total).toInt()
                        runOnUiThread(WorkObserverTask(progress, 2, this@UpdateActivity))
                    }
                }

                DownloadManager.STATUS_SUCCESSFUL -> {
                    runOnUiThread(WorkObserverTask(100, 2, this@UpdateActivity))
                    CommonUtils.showToast(this, "Download success")
                    // Both end states stop tracking. releaseReceiver checks its flag under a lock,
                    // so a receiver call and a poll arriving together unregister only once.
                    releaseReceiver()
                    downloadHandle.cancel(true)
                }

                DownloadManager.STATUS_FAILED -> {
                    CommonUtils.showToast(this, "Download failed")
                    releaseReceiver()
                    downloadHandle.cancel(true)
                }
            }
        }
        cursor.close()
    }

    override fun onDestroy() {
        // Unregisters the receiver if the download never finished, and stops polling so nothing
        // runs after the activity is gone.
        releaseReceiver()
        executor.shutdownNow()
        super.onDestroy()
    }

    /**
     * Synchronized together with the receiverRegistered check, so two callers cannot both pass it
     * and unregister twice.
     */
    @Synchronized
    private fun releaseReceiver() {
        if (receiverRegistered) {
            receiverRegistered = false
            unregisterReceiver(receiver)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101) {
            // A denial or an empty result leaves the download unstarted, with no further notice.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionGranted = true
                startDownload()
            }
        }
    }

    companion object {
        private const val SKILL_LAKE = "Skilllake"
        private const val APK_NAME = "InfinceUpskill.apk"
        private const val APK_MIME_TYPE = "application/vnd.android.package-archive"
        const val INTENT_URL = "intent_url"
    }
}
