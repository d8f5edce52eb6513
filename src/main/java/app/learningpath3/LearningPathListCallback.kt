/*
 * Serves LearningPathFragment as a callback in two modes: mode 0 receives a clicked
 * BrowseLearningPath and loads its details, and any other mode receives Paging CombinedLoadStates
 * and updates the refresh spinner, the loading gate, the empty and error layouts and the adapter
 * footer.
 */
package app.learningpath3

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.learningpath3.LearningPathFragment.Companion.setLoadingState
import app.observers.ResponseObserver
import app.paging.isEndOfPagination
import com.syrenor.upskill.model.BrowseLearningPath

class LearningPathListCallback(private val owner: LearningPathFragment, private val mode: Int): (Any?)->Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val browseItem = p1 as BrowseLearningPath
                // Items without an id are ignored.
                val courseId = browseItem.id ?: return
                owner.viewModel.getLearningPathDetails(
                    courseId
                ).observe(owner.viewLifecycleOwner, ResponseObserver(4, owner, courseId))
                return
            }
            else -> {
                val loadState = p1 as CombinedLoadStates
                if (loadState.refresh is LoadState.Loading) {
                    owner.learningPathAdapter.hasFooter = true
                } else {
                    val swipeRefreshLayout = owner.binding?.swipeRefreshLayout
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing) {
                        swipeRefreshLayout.isRefreshing = false
                    }
                    // Every refresh state other than Loading asks the fragment to re-check its
                    // loading gate.
                    owner.maybeFetch()
                    if (owner.refreshPending) owner.refreshPending = false
                }
                // When appending has finished and isEndOfPagination holds, zero items shows the
                // empty layout; otherwise, or while more pages may come, the empty layout is
                // hidden.
                if ((loadState.source.append is LoadState.NotLoading && isEndOfPagination(loadState))) {
                    if (owner.learningPathAdapter.getItemCount() == 0) owner.setLoadingState(true, false)
                    else owner.setLoadingState(false, false)
                }else{
                    owner.setLoadingState(false, false)
                }
                // Source states are checked before the combined ones, append before prepend before
                // refresh, and the first error found is used.
                val error =
                    (loadState.source.append as? LoadState.Error)
                        ?: (loadState.source.prepend as? LoadState.Error)
                            ?: (loadState.source.refresh as? LoadState.Error)
                                ?: (loadState.append as? LoadState.Error)
                                    ?: (loadState.prepend as? LoadState.Error)
                                        ?: loadState.refresh as? LoadState.Error
                // An error with a null message leaves the layouts as set above.
                if (error != null && error.error.message != null) {
                    owner.setLoadingState(true, true)
                }
                val reachedEnd = (loadState.source.append is LoadState.NotLoading) && isEndOfPagination(loadState)
                owner.learningPathAdapter.hasFooter = reachedEnd
                return
            }
        }
    }
}
