/*
 * Receives the result of one part upload and decides what comes next. A transport failure or an
 * unsuccessful response reports 101 and ends the chain. The last part reports 102, and any earlier
 * part reports 100 and then starts the next upload.
 */
package upload

import android.util.Log
import com.google.gson.JsonObject
import java.io.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Status codes passed to the callback: 100 part uploaded, 101 failure, 102 all parts uploaded
class UploadCallback(
    private val partIndex: Int,
    private val callback: (Int) -> Unit,
    private val partCount: Int,
    private val uploader: LogUploader,
    private val fileName: String,
    private val fileList: ArrayList<File>
) : Callback<JsonObject> {
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        Log.d("upload stat", "part ${partIndex + 1} failed")
        callback(101)
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        Log.d("upload stat", "part ${partIndex + 1} success")
        if (response.isSuccessful) {
            when {
                // With three parts, index 2 reports 102, while indexes 0 and 1 report 100 and each
                // upload the next part.
                partIndex == partCount - 1 -> {
                    callback(102)
                }
                partIndex < partCount -> {
                    callback(100)
                    uploader.uploadPart(fileName, fileList, partIndex + 1, callback)
                }
            }
        } else {
            callback(101)
        }
    }
}
