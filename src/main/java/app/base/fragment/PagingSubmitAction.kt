/*
 * Hands each PagingData page to the courses fragment, which it marks as loaded. The page is then
 * submitted to allCoursesAdapter under the fragment's lifecycle, and the type value does not
 * change what happens.
 */
package app.base.fragment

import androidx.paging.PagingData
import com.syrenor.upskill.model.Course

class PagingSubmitAction(private val fragment: AllCoursesFragment, private val type: Int) : (PagingData<Course>) -> Unit {
    override fun invoke(pagingData: PagingData<Course>) {
        // Both variants submit the page to the same adapter
        when (type) {
            0 -> {
                fragment.isDataLoaded = true
                fragment.allCoursesAdapter.submitData(fragment.lifecycle, pagingData)
            }
            else -> {
                fragment.isDataLoaded = true
                fragment.allCoursesAdapter.submitData(fragment.lifecycle, pagingData)
            }
        }
    }
}
