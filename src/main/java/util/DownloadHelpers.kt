package util

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment

/**
 * Queues a system download of url into Downloads/subPath (title and description shown in the
 * notification). When the download manager reports this download complete, onComplete gets the
 * downloaded file's Uri (null when it failed).
 */
fun enqueueDownload(
    url: String,
    title: String,
    subPath: String,
    description: String,
    context: Context,
    onComplete: (Uri?) -> Unit
) {
    val request = DownloadManager.Request(Uri.parse(url)).apply {
        setTitle(title)
        setDescription(description)
        setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, subPath)
    }
    val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val downloadId = manager.enqueue(request)
    val appContext = context.applicationContext
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            if (intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) return
            appContext.unregisterReceiver(this)
            onComplete(manager.getUriForDownloadedFile(downloadId))
        }
    }
    androidx.core.content.ContextCompat.registerReceiver(
        appContext, receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
        androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED
    )
}
