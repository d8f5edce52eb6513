/*
 * Has two roles, picked by componentId. For 0, the argument is a clicked Course, and the
 * repository's getCourse result is observed through a ResponseObserver. For any other id, the
 * argument is Paging's CombinedLoadStates. These keep the fragment's refresh spinner, loading
 * footer and loading views in step with the paging state.
 */
package app.base.fragment

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import announcement.view.Dispatcher
import app.observers.ResponseObserver
import com.syrenor.upskill.model.Course

class LoadStateHandler(private val fragment: AllCoursesFragment, private val componentId: Int): (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (componentId) {
            // Course click: load the course and observe the result
            0 -> {
                // Callers must pass a Course for id 0; any other type throws ClassCastException.
                val course = t as Course
                (fragment.viewModel).repository.getCourse(course.id).observe(fragment.viewLifecycleOwner, ResponseObserver(2, fragment, course.id))
            }
          // Paging load-state updates
          else -> {
              val loadState = t as CombinedLoadStates
              // When refresh finishes, the spinner stops and loadIfReady runs, plus once more if
              // shouldReload was set. The flag is cleared first, so the extra call happens once.
              if (loadState.refresh is LoadState.Loading) {
                  fragment.allCoursesAdapter.hasLoadingFooter = true
              } else {
                  if (fragment.binding?.refreshLayout != null && fragment.binding!!.refreshLayout.isRefreshing) {
                      fragment.binding!!.refreshLayout.isRefreshing = false
                  }
                  fragment.loadIfReady()
                  if (fragment.shouldReload) {
                      fragment.shouldReload = false
                      fragment.loadIfReady()
                  }
              }
              // At the end of pagination an empty adapter gets isLoading = true and a non-empty
              // one gets false. Every other state also gets false.
              if (loadState.source.append is LoadState.NotLoading && Dispatcher.isEndOfPagination(loadState)) {
                  if (fragment.allCoursesAdapter.itemCount == 0) {
                      fragment.updateLoadingViews(isLoading = true, hasItems = false)
                  } else {
                      fragment.updateLoadingViews(isLoading = false, hasItems = false)
                  }
              } else {
                  fragment.updateLoadingViews(isLoading = false, hasItems = false)
              }

              // Takes the first error, checking the source append, prepend and refresh states
              // before the combined ones.
              val errorState = loadState.source.append as? LoadState.Error
                  ?: loadState.source.prepend as? LoadState.Error
                  ?: loadState.source.refresh as? LoadState.Error
                  ?: loadState.append as? LoadState.Error
                  ?: loadState.prepend as? LoadState.Error
                  ?: loadState.refresh as? LoadState.Error

              errorState?.let {
                  val errorMessage = it.error.message
                  if (errorMessage != null) {
                      // Runs after the calls above, so an error with a message overrides their
                      // loading views.
                      fragment.updateLoadingViews(isLoading = true, hasItems = true)
                  }
              }
                // Runs last and replaces the footer value set during refresh: the footer shows
                // only when source append is NotLoading and pagination has ended.
                fragment.allCoursesAdapter.hasLoadingFooter = ((loadState.source.append as? LoadState.NotLoading != null) && Dispatcher.isEndOfPagination(loadState))
            }
        }
    }
}
