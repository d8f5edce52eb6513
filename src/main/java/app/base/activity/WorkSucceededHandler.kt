/*
 * Takes a list of WorkInfo and deletes the course time stored under the given position for each
 * succeeded work item. Other states and a null list do nothing, and it always returns Unit.
 */
package app.base.activity

import androidx.work.WorkInfo
import com.syrenor.upskill.view.test.GuidedTestActivity

class WorkSucceededHandler(
    private val activity: GuidedTestActivity,
    private val position: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        val workInfos = value as List<WorkInfo>?
        if (workInfos != null) {
            for (info in workInfos) {
                when (info.state) {
                    WorkInfo.State.SUCCEEDED -> {
                        val result = info.outputData.getString("resultKey")
                        // Runs for every SUCCEEDED entry, so two succeeded items trigger two
                        // deletes with the same position.
                        activity.timerVM.deleteCourseTimeBySecondaryID(position)
                    }

                    else -> {}
                }
            }
        }
        return Unit
    }
}
