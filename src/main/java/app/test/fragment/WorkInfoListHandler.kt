/*
 * Scans a WorkInfo list and deletes the course time at the fixed position once per SUCCEEDED
 * entry, so two succeeded entries mean two calls. A null list does nothing.
 */
package app.test.fragment

import androidx.work.WorkInfo

class WorkInfoListHandler(
    private val fragment: CourseTestFragment,
    private val position: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val workInfos = value as List<WorkInfo>?
        workInfos?.let {
            for (workInfo in it) when (workInfo.state) {
                WorkInfo.State.SUCCEEDED -> {
                    fragment.viewModel.let { viewModel ->
                        viewModel.deleteCourseTime(position)
                    }
                }
                else -> {

                }
            }
        }
    }
}
