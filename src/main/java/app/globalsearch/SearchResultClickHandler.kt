/*
 * Handles taps on global search results for a SearchResultsFragment. The action fixed at
 * construction decides what the tapped item is and what opens: an event details screen, an image
 * preview sheet, or learning path details loaded through the fragment's view model.
 */
package app.globalsearch

import android.content.Intent
import android.os.Bundle
import app.feed.search.ImagePreviewSheet
import com.syrenor.upskill.model.GlobalEvents
import com.syrenor.upskill.model.GlobalLearningPath
import com.syrenor.upskill.view.course.EventsDetailsActivity
import com.syrenor.upskill.view.globalSearch.fragments.SearchResultsFragment
import app.observers.ApiResultObserver

class SearchResultClickHandler(
    private val fragment: SearchResultsFragment,
    private val action: Int
):(Any)->Unit{
    override fun invoke(item: Any) {
        val intent: Intent
        // 0: event click, 1: image preview, otherwise learning path click
        when(action){
            0 -> {
                // Each branch casts item to the type it expects, so an item of any other type
                // throws ClassCastException.
                item as GlobalEvents
                intent = Intent(fragment.requireContext(), EventsDetailsActivity::class.java)
                intent.putExtra("eventId", item.id)
                fragment.startActivity(intent)
            }
            1 -> {
                item as String
                val bundle =  Bundle().apply {
                    putString("imageUrl", item)
                }
                val imagePreviewSheet = ImagePreviewSheet().apply {
                    arguments = bundle
                }
                imagePreviewSheet.show(
                    fragment.requireActivity().supportFragmentManager,
                    imagePreviewSheet.tag
                )
            }
            else -> {
                item as GlobalLearningPath
                val id = item.id.toString()
                // Observing with viewLifecycleOwner stops delivery once the fragment's view is
                // destroyed; ApiResultObserver receives the result along with the id.
                fragment.viewModel.feedRepository.getLearningPathDetails(id)
                    .observe(fragment.viewLifecycleOwner, ApiResultObserver(6, fragment, id))
            }
        }

    }
}
