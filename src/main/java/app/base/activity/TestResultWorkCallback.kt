/*
 * For each WorkInfo in the list whose state is SUCCEEDED, deletes the course time stored under
 * index through TestResultActivity's timer view model. Other states and a null list do nothing.
 */
package app.base.activity

import androidx.work.WorkInfo
import com.syrenor.upskill.view.test.TestResultActivity

internal class TestResultWorkCallback(
    private val activity: TestResultActivity,
    private val index: Int,
) : (List<WorkInfo>?) -> Unit {

    override fun invoke(workInfoList: List<WorkInfo>?) {
        workInfoList?.forEach { workInfo ->
            when (workInfo.state) {
                WorkInfo.State.SUCCEEDED -> {
                    workInfo.outputData.getString("resultKey")
                    activity.timerViewModel.deleteCourseTimeBySecondaryID(index)
                }

                else -> {
                }
            }
        }
    }
}
