/*
 * Downloads an image from fileUrl on whatever thread runs this task, decodes it into a Bitmap, and
 * posts a SaveImageRunnable to the handler with that bitmap, the cache key and the listener. A
 * malformed URL reports failure to the listener and returns before anything is posted. An I/O
 * error reports failure, shows a toast on the UI thread and leaves the bitmap null, and the save
 * step is still posted.
 */
package app.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.widget.Toast
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class BitmapLoaderTask(
    val activity: Activity,
    val fileUrl: String,
    val listener: (String?, Uri?, Boolean) -> Unit,
    val handler: Handler,
    val cacheKey: String
) : Runnable {
    override fun run() {
        var bitmap: Bitmap?
        bitmap = null
        var url: URL? = null
        try {
            url = URL(fileUrl)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            listener.invoke(null, null, false)
            return
        }
        var connection: HttpURLConnection? = null
        try {
            connection = url!!.openConnection() as HttpURLConnection
            connection.connect()
            val input = connection.inputStream
            val bufferedInputStream = BufferedInputStream(input)
            // use closes the buffered stream after decoding, whether or not decoding throws;
            // decodeStream yields null when the bytes are not a decodable image.
            bitmap = bufferedInputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e1: IOException) {
            listener.invoke(null, null, false)
            e1.printStackTrace()
            // Toasts have to be shown on the UI thread, and run() may be executing on a background
            // thread.
            activity.runOnUiThread(Runnable { Toast.makeText(activity, "Something went wrong", Toast.LENGTH_LONG).show() })
        } finally {
            // Runs on success and on failure, so the connection is released either way.
            connection?.disconnect()
        }
        handler.post(
            SaveImageRunnable(
                bitmap,
                activity,
                cacheKey,
                listener
            )
        )
    }

}
