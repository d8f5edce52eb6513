/*
 * Mirrors CombinedCourseObserver for the update request: a finished update resource, success or
 * error, is stored in the shared updateResult ref and marks updateFlag. Both observers run the
 * same both-flags test, so whichever result arrives second publishes the pair to mergedResult. The
 * pair is always ordered update first, course second. Like any LiveData setValue, these calls must
 * run on the main thread.
 */
package ui.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.LastUpdatedCourse
import com.syrenor.upskill.model.UpdateResponse
import kotlin.jvm.internal.Ref
import app.data.Resource
import app.data.Resource.Status

class CombinedUpdateObserver(val updateResult: Ref.ObjectRef<ApiResponse<UpdateResponse>?>, val updateFlag: MutableLiveData<Boolean>, val courseFlag: MutableLiveData<Boolean>, val mergedResult: MediatorLiveData<Pair<ApiResponse<UpdateResponse>?, ApiResponse<LastUpdatedCourse>?>>, val courseResult: Ref.ObjectRef<ApiResponse<LastUpdatedCourse>?>) : Function1<Resource<out ApiResponse<UpdateResponse>?>, Unit> {
    override fun invoke(resource: Resource<out ApiResponse<UpdateResponse>?>) {
        val status = resource.status
        if (status == Status.ERROR || status == Status.SUCCESS) {
            this.updateResult.element = resource.data
            this.updateFlag.setValue(true)
            if (this.updateFlag.getValue() == true && this.courseFlag.getValue() == true) {
                this.mergedResult.setValue(Pair(this.updateResult.element, this.courseResult.element))
            }
        }
    }
}
