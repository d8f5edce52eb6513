/*
 * A one-argument callback whose kind picks the work: kind 0 requests one course and observes it,
 * and any other kind marks levels ready and submits paged courses.
 */
package app.observers

import androidx.paging.PagingData
import com.syrenor.upskill.model.InstructorLedCourse
import kotlin.jvm.internal.Lambda

class CourseDataCallback(val fragment: CourseListFragment, val kind: Int) : Lambda<Any>(1),
    Function1<Any?, Any> {
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            val course = value as InstructorLedCourse
            // A course without an ilcId ends the call with Unit, so no request is made.
            val courseId:String=course.ilcId?:return Unit
                fragment.viewModel.repository.getCourse(courseId)
                    .observe(
                        fragment.viewLifecycleOwner,
                        ApiStateObserver(0, fragment, courseId) ,)
        }

        else -> run {
            val pagingData = value as PagingData<InstructorLedCourse>?
            fragment.levelsReady = true
            fragment.allCoursesAdapter.submitData(fragment.lifecycle, pagingData!!)
        }
    }
}
