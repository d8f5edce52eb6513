/*
 * Declares the multipart upload request; the field named partCount carries the one-based part
 * number and totalParts the number of parts.
 */
package upload

import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UploadService {
    @Multipart
    @POST("UploadFiles")
    fun uploadLogFile(
        @Part file: MultipartBody.Part,
        @Part("partCount") partCount: RequestBody,
        @Part("totalParts") totalCount: RequestBody
    ): Call<JsonObject>

}
