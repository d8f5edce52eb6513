/*
 * Writes a bitmap as a JPEG into the shared Pictures folder under the app subfolder, then reports
 * the resulting Uri to the listener and opens a share chooser for it. Android Q and later insert
 * through MediaStore with a relative path, and older versions write a file directly and use a file
 * Uri. shareImage runs it on its own thread.
 */
package app.util

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.syrenor.upskill.R
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class SaveImageRunnable(
        private val bitmap: Bitmap?,
        private val mContext: Activity,
        private val fileUrl: String,
        private val listener: (String, Uri, Boolean) -> Unit
    ) : Runnable {

        // Images are saved beside the app's downloads, in a folder named by download_path_1.
        private val picturesSubFolder = File.separator + mContext.getString(R.string.download_path_1)

        override fun run() {
            // A null bitmap ends the run silently, and the listener is not called.
            if (bitmap == null) return
            val title = System.currentTimeMillis().toString()
            // The file name is the current epoch milliseconds followed by .jpg.
            val fileName = "$title.jpg"
            var uri: Uri? = null
            var outputStream: OutputStream? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mContext.contentResolver?.apply {
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_PICTURES + picturesSubFolder
                        )
                    }
                    // insert returns null on failure, which leaves outputStream null, so nothing
                    // is written and the listener is not called.
                    uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    uri?.let {
                        outputStream = openOutputStream(it)
                    }
                }
            } else {
                val imagesDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + picturesSubFolder)
                imagesDir.mkdirs()
                val image = File(imagesDir, fileName)
                outputStream = FileOutputStream(image)
                uri = Uri.fromFile(image)
            }

            outputStream?.use {
                // Quality 100 is the highest JPEG quality, and use closes the stream once compress
                // returns.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                uri?.let {
                    // The listener only ever receives true, because no failure path calls it.
                    listener(fileUrl, it, true)
                    mContext.shareToInstagram(it)
                }
            }

        }
    }
