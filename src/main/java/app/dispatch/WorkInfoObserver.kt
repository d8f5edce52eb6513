/*
 * Handles a list of WorkManager job states for a content fragment. For each job reported as
 * succeeded, it launches DeleteCourseTimeCoroutine for the stored position on the IO dispatcher,
 * in the content view model's scope. A null list and all other states do nothing, and two
 * succeeded entries start two launches.
 */
package app.dispatch

import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import app.learn.viewmodel.DeleteCourseTimeCoroutine
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class WorkInfoObserver(
    val viewModelHolder: ContentFragment,
    val position: Int,
) : Lambda<Unit>(1), (List<WorkInfo>?) -> Unit {
    override fun invoke(workInfos: List<WorkInfo>?) {
        workInfos?.forEach { workInfo ->
            when (workInfo.state) {
                WorkInfo.State.SUCCEEDED -> {
                    // The result value is read and then discarded.
                    workInfo.outputData.getString("resultKey")
                    val vm = viewModelHolder.contentVM
                    vm.viewModelScope.launch(Dispatchers.IO) {
                        DeleteCourseTimeCoroutine(vm, position).run()
                    }
                }
                else -> {}
            }
        }
    }
}
