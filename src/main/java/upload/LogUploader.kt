/*
 * Uploads a list of file parts one after another to the upload endpoint. The constructor builds
 * one Retrofit client. uploadPart sends a single part as a multipart request and gives an
 * UploadCallback what it needs to call uploadPart again with the next index. Parts therefore go
 * strictly in order, never in parallel.
 */
package upload

import com.google.gson.GsonBuilder
import com.syrenor.upskill.BuildConfig
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LogUploader {

    /**
     * When null, uploadPart sends nothing and its callback is never called.
     */
    val api: UploadService?

    init {
        val gson = GsonBuilder()
            .setLenient()
            .create()
        val logging = HttpLoggingInterceptor()
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.apply {
            // 100000 seconds, close to 28 hours, used for connect, read and write alike.
            val timeoutSeconds = 100_000L
            connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            addInterceptor(logging)
        }
        val client = clientBuilder.build()
        val retrofit = Retrofit.Builder().apply {
            baseUrl(BuildConfig.UPLOAD_URL)
            addConverterFactory(GsonConverterFactory.create(gson))
            client(client)
        }.build()
        api = retrofit?.create(UploadService::class.java)
    }

    // Uploads the part at partIndex; the callback chains the upload of the next part
    fun uploadPart(
        fileName: String,
        fileList: ArrayList<File>,
        partIndex: Int,
        callback: (Int) -> Unit
    ) {
        val partCount = fileList.size
        // Throws if partIndex is outside fileList, including when the list is empty.
        val file = fileList[partIndex]
        val requestBody = file.asRequestBody("text/*".toMediaType())
        // Every part goes out under the same fileName; only its content differs.
        val filePart = fileName.let {
            MultipartBody.Part.createFormData("file", it, requestBody)
        }
        // Sent one-based: index 0 of three parts goes out as 1 with a count of 3.
        val partIndexBody = (partIndex + 1).toString().toRequestBody("text/plain".toMediaType())
        val partCountBody = partCount.toString().toRequestBody("text/plain".toMediaType())
        val uploadMediaCall = api?.uploadLogFile(filePart, partIndexBody, partCountBody)
        uploadMediaCall?.enqueue(UploadCallback(partIndex, callback, partCount, this, fileName, fileList))
    }

}
