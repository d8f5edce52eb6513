/*
 * Applies a course structure result to the browse screen's adapter and can be passed wherever a
 * (Resource<*>?) -> Unit function is expected. Each call branches on the status ordinal to update
 * the loading state and the adapter's secondary lists.
 */
package app.observers

import app.data.Resource
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.CourseSecondaryResponse
import com.syrenor.upskill.view.mivalio.BrowseMivaLioDetailActivity

/**
 * Handles a course structure result the same way as kind 1 of ApiResultObserver. Here the
 * secondaries go to the browse activity's courseAdapter through putSecondaryCourses.
 */
class CourseStructureHandler(
    private val activity: BrowseMivaLioDetailActivity,
    private val courseId: String
) : Function1<Resource<*>?, Unit> {
    override fun invoke(res: Resource<*>?) {
        // A null resource is ignored and leaves the loading state as it is.
        if (res == null) return
        val self = activity
        val cId = courseId
        when (res.status.ordinal) {
            0 -> {
                self.dismissLoading()
                val response = res.data as ApiResponse<*>?
                if (response != null) {
                    val data = response.result as CourseSecondaryResponse?
                    if (data != null) {
                        val sec = data.secondaries
                        // A missing primary id, or a null or empty secondary list, falls back to
                        // the requested course id with an empty list.
                        if (data.structurePrimaryId == null || sec == null || sec.isEmpty()) {
                            // Nothing is stored while the activity's courseAdapter is null.
                            val cb = self.courseAdapter
                            if (cb != null) {
                                cb.putSecondaryCourses(cId, ArrayList())
                            }
                        } else {
                            val cb = self.courseAdapter
                            if (cb != null) {
                                cb.putSecondaryCourses(data.structurePrimaryId, data.secondaries)
                            }
                        }
                    }
                }
            }
            // An error stores the same empty list under the course id, matching an empty result.
            1 -> {
                self.dismissLoading()
                val cb = self.courseAdapter
                if (cb != null) {
                    cb.putSecondaryCourses(cId, ArrayList())
                }
            }
            // Only this branch shows the indicator; success and error dismiss it.
            2 -> {
                self.showLoading()
            }
        }
    }
}
