/*
 * Copies a document the user picked into the app's external Documents folder, then submits that
 * copy as an assignment file. The display name comes from the content resolver and the bytes are
 * copied next. A multipart request is built and sent through the fragment's view model only after
 * the copy succeeds, and AssignmentSubmitHandler observes its states. The path of the copy is also
 * stored in the fragment's subtitle.
 */
package app.dispatch

import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.util.Log
import androidx.lifecycle.Observer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream

internal suspend fun AssignmentDetailFragment.copyFileToStorageJob(
    selectedUri: Uri,
    subFolder: String
) {
    val contentResolver = requireContext().contentResolver

    var fileName: String?
    contentResolver.query(
        selectedUri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
        null,
        null,
        null
    ).apply {
        val nameIndex = this?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        this?.moveToFirst()
        // File(it).name keeps only the last path segment of the display name, so a name such as
        // a/b/report.pdf becomes report.pdf.
        fileName = if (nameIndex != null) this?.getString(nameIndex)?.let { File(it).name } else null
        this?.close()
    }

    val filePath = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).toString()
    val file: File
    if (subFolder.isNotEmpty()) {
        val folder = File("$filePath/$subFolder")
        if (!folder.exists()) {
            // mkdir creates only the last level of the path, so this handles a single folder name
            // below the Documents folder.
            folder.mkdir()
        }
        file = File("$filePath/$subFolder/$fileName")
    } else {
        file = File("$filePath/$fileName")
    }

    try {
        val inputStream: InputStream? = requireContext().contentResolver.openInputStream(selectedUri)
            ?: throw FileNotFoundException("No input stream for $selectedUri")

        inputStream.use {
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(1024)
                var read: Int = 0
                // Each read stores its byte count in read and the loop ends when read returns -1.
                // A 2500-byte document is written as 1024, 1024 and 452 bytes.
                while (inputStream?.read(buffer)?.also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
            }
        }
    } catch (e: Exception) {
        Log.e("Exception", e.message ?: e.toString())
        // Any failure while opening or copying is logged and ends the job here, so no submission
        // request is sent.
        return
    }


    subtitle = file.path
    val myFile = File(subtitle)
    val requestfile = RequestBody.create("application/pdf".toMediaTypeOrNull(), myFile)
    val mentee_materials = MultipartBody.Part.createFormData(
        "mentee_materials[0][assignment_file]", myFile.name, requestfile
    )
    val assignmentDescription = "sample description".toRequestBody()
    val isSubmitted = "true".toRequestBody()
    val fileList=ArrayList<MultipartBody.Part>().apply {
        add(mentee_materials)
    }
    viewModel.submitAssignment(assignment?.assignmentId!!,fileList,assignmentDescription,isSubmitted).observe(viewLifecycleOwner, Observer(
        AssignmentSubmitHandler(this))
    )

}
