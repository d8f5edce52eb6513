/*
 * Handles learn-screen events by kind. A test value replaces the fragment in frame_layout with a
 * test fragment, and a reload event asks the activity to load the course detail for the current
 * course and selected group. Request code 100 starts a material download once storage access
 * allows it, and other codes do nothing. When the permission is missing, a rationale dialog is
 * shown if the system asks for one; otherwise the permission is requested with code 101.
 */
package app.learn

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.test.fragment.CourseTestFragment
import app.util.PositiveClickListener
import app.util.downloadMaterial
import com.syrenor.upskill.R
import com.syrenor.upskill.model.CourseTest
import com.syrenor.upskill.view.learn.LearnActivity

/**
 * kind picks the action: 0 opens a test, 1 reloads the course detail, and any other value is a
 * request code.
 */
class LearnEventHandler(
        private val activity: LearnActivity,
        private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(kind) {
            0 -> {
                (value as CourseTest?)?.let {
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    val testFragment = CourseTestFragment()
                    val bundle = activity.viewModel.createArguments()
                    bundle.putSerializable("test", it)
                    testFragment.arguments = bundle
                    transaction.replace(R.id.frame_layout, testFragment, "TestFragment")
                    transaction.commit()
                }
            }
            1 -> {
                (value as Boolean?).let {
                    // courseId and groupPosition must be set on the view model, and primaryList
                    // must hold an item at that position; otherwise the non-null assertions or the
                    // get call throw.
                    val courseId = activity.viewModel.courseId!!
                    val item = activity.viewModel.primaryList?.get(activity.viewModel.groupPosition!!)
                    activity.loadCourseDetail(courseId, item!!.id, null)
                }
            }
            else -> {
                (value as Number).toInt().let { i ->
                    if (i == 100) {
                        // Up to API 28 the write permission is checked. From API 29 to 32 the
                        // read permission is checked instead; from API 33 none is checked.
                        val permission = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        } else {
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                                ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                            // The download also needs secondaryMaterial; when it is null nothing
                            // happens, not even a toast.
                            val material = activity.secondaryMaterial
                            if(material!= null) {
                                Toast.makeText(activity, activity.getString(R.string.download_started), Toast.LENGTH_LONG).show()
                                // The toast appears before the download call; IgnoreLongCallback
                                // drops any value it is given.
                                activity.downloadMaterial(material, IgnoreLongCallback)
                            }

                        } else if(ActivityCompat.shouldShowRequestPermissionRationale(activity,   permission)) {
                            // Because setCancelable(false) is set, back or an outside tap cannot
                            // dismiss the dialog, so one of its two buttons must be chosen.
                            val builder = AlertDialog.Builder(activity)
                            builder.setTitle(activity.getString(R.string.permission_request_title))
                                    .setMessage(activity.getString(R.string.permission_request_text))
                                    .setPositiveButton(R.string.str_ok, PositiveClickListener(activity, 1))
                                    .setNegativeButton(R.string.str_no, LearningPathFragment(0))
                                    .setCancelable(false)
                            builder.create().show()
                        } else {
                            // Reached when permission is missing and no rationale is needed; the
                            // system prompt is requested directly, under code 101 rather than 100.
                            activity.requestPermissions(arrayOf<String>(permission), 101)
                        }
                    }
                }
            }
        }

    }
}
