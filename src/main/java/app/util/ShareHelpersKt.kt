/*
 * Download and share helpers. downloadMaterial passes a material's URL to the system
 * DownloadManager and reports the enqueue id. shareImage shares an existing Uri directly.
 * Otherwise it loads the image with Picasso on a worker thread and then, from the main thread,
 * starts a SaveImageRunnable thread that saves the image and shares it. The final function shares
 * only through one hard-coded package and stops with a toast if that package is missing.
 */
package app.util

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.squareup.picasso.Picasso
import com.syrenor.upskill.R
import com.syrenor.upskill.model.SecondaryMaterial
import java.io.File
import java.util.concurrent.Executors

fun Context.downloadMaterial(material: SecondaryMaterial, listener: (Long) -> Unit) {
    // url must be non-null or !! throws. The material name serves as both title and file name, so
    // the description reads, for example, "Downloading Week 1 Notes".
    enqueueDownload(
        material.url!!,
        "Downloading ${material.name}",
        material.name,
        material.name,
        this,
        listener
    )
}

fun enqueueDownload(
    url: String,
    description: String,
    title: String,
    fileName: String,
    context: Context,
    listener: (Long) -> Unit
) {

    val request: DownloadManager.Request = DownloadManager.Request(Uri.parse(url)).apply {
        setDescription(description)
        setTitle(title)
        allowScanningByMediaScanner()
        setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The saved path becomes Downloads/<download_path_1>/<fileName>, and SaveImageRunnable
        // uses the same subfolder under Pictures.
        setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            context.getString(R.string.download_path_1) + File.separator + fileName
        )
    }

    val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    listener(manager.enqueue(request))
}

fun shareImage(
    mContext: Activity,
    fileUrl: String,
    uri: Uri?,
    message: String?,
    listener: (String, Uri, Boolean) -> Unit
) {

    if (uri != null) {
        mContext.shareToInstagram(uri)
    } else {
        // The single-thread executor runs only this task, and the shutdown below lets that task
        // finish before the thread is freed.
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())

        executor.execute {
            try {
                // get() loads synchronously, which is why it runs off the main thread, and any
                // failure it throws lands in the catch.
                val loadedImage = Picasso.with(mContext)
                    .load(fileUrl)
                    .placeholder(R.drawable.emprty_placeholder)
                    .error(R.drawable.emprty_placeholder)
                    .get()

                handler.post {
                    val thread = Thread(
                        SaveImageRunnable(
                            loadedImage,
                            mContext,
                            fileUrl,
                            listener = listener
                        )
                    )
                    thread.start()
                }
            } catch (e: Exception) {
                // Toasts are shown from the main thread, hence the post.
                Handler(Looper.getMainLooper()).post {
                    mContext.showToast(mContext.getString(R.string.error_sharing_image))
                }
            }
        }
        executor.shutdown()

    }
}

fun Context.shareToInstagram(
    uri: Uri?,
) {

    val packageName = "com.instagram.android"
    if (packageName.isEmpty()) {
        showToast(this.getString(R.string.error_failed_to_share_image))
        return
    }

    val pm = packageManager
    try {
        // This throws NameNotFoundException when the package is not installed, and in that case a
        // failure toast is shown instead.
        pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
    } catch (e: PackageManager.NameNotFoundException) {
        showToast(this.getString(R.string.error_failed_to_share_image))
        return
    }

    val intent = Intent(Intent.ACTION_SEND).apply {
        this.setPackage(packageName)
        this.type = "image/*"
        this.putExtra(Intent.EXTRA_STREAM, uri)
    }
    // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when this Context is not an Activity.
    startActivity(Intent.createChooser(intent, this.getString(R.string.title_share_via)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

}
