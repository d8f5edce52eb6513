package app.observers

import com.syrenor.upskill.model.InstructorLedCourse
import androidx.paging.PagingData
import kotlin.jvm.internal.Lambda

// Both kinds mark the list as loaded and hand the page data to the course adapter.
class PagingSubmitCallback(val fragment: CourseListFragment, val kind: Int) : Lambda<Any>(1),
    Function1<Any?, Any> {
    /**
     * Either kind marks levels ready and submits the page. A null page throws NullPointerException
     * at the !!.
     */
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            val pagingData = value as PagingData<InstructorLedCourse>?
            fragment.levelsReady = true
            fragment.allCoursesAdapter.submitData(fragment.lifecycle, pagingData!!)
        }
        else -> run {
            val pagingData = value as PagingData<InstructorLedCourse>?
            fragment.levelsReady = true
            fragment.allCoursesAdapter.submitData(fragment.lifecycle, pagingData!!)
        }
    }
}
