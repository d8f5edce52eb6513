/*
 * Handles course resources and, together with CombinedUpdateObserver, joins two results into one
 * Pair. Statuses other than ERROR and SUCCESS are ignored. On either of those, the data, which may
 * be null, goes into the courseResult ref shared with the other observer, and courseFlag is set to
 * true. Once both flags are true, mergedResult gets the pair of update and course results, so an
 * error still counts as an arrival.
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

class CombinedCourseObserver(val courseResult: Ref.ObjectRef<ApiResponse<LastUpdatedCourse>?>, val courseFlag: MutableLiveData<Boolean>, val updateFlag: MutableLiveData<Boolean>, val mergedResult: MediatorLiveData<Pair<ApiResponse<UpdateResponse>?, ApiResponse<LastUpdatedCourse>?>>, val updateResult: Ref.ObjectRef<ApiResponse<UpdateResponse>?>) : Function1<Resource<out ApiResponse<LastUpdatedCourse>?>, Unit> {
    override fun invoke(resource: Resource<out ApiResponse<LastUpdatedCourse>?>) {
        val status = resource.status
        if (status == Status.ERROR || status == Status.SUCCESS) {
            this.courseResult.element = resource.data
            this.courseFlag.setValue(true)
            // Neither observer resets the flags, so after both results have arrived, each later
            // course result publishes a fresh pair.
            if (this.updateFlag.getValue() == true && this.courseFlag.getValue() == true) {
                this.mergedResult.setValue(Pair(this.updateResult.element, this.courseResult.element))
            }
        }
    }
}
