/*
 * One callback type serves several search screens. The constructor's kind picks the branch, and
 * owner is cast to the screen that branch expects, so a mismatched owner or argument type throws
 * ClassCastException. Kind 0 fetches a course for a tapped book result, kind 1 reacts to paging
 * load states, kind 2 opens an image preview sheet, and any other kind slices owner text. Branches
 * 0 to 2 return Unit; only the text branch returns a value.
 */
package app.globalsearch

import android.os.Bundle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import announcement.view.Dispatcher
import app.feed.search.ImagePreviewSheet
import app.observers.ApiStateObserver
import com.syrenor.upskill.model.GlobalSearchBookData

class CourseSearchHandler (
    private val owner: Any,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val item = p1 as GlobalSearchBookData
                val fragment = owner as GlobalSearchCourseFragment
                // The ApiStateObserver is bound to the view lifecycle, so it stops receiving once
                // the fragment's view is destroyed.
                fragment.viewModel.repository.getCourse(item.id.toString())
                    .observe(fragment.viewLifecycleOwner, ApiStateObserver(5, fragment, item))
            }

            1 -> {
                val loadStates = p1 as CombinedLoadStates
                val isRefreshing = loadStates.refresh is LoadState.Loading
                // True once the source has finished appending and Dispatcher reports no further
                // pages; it drives both the empty-state choice and the footer below.
                val hasEndOfPagination =
                    loadStates.source.append is LoadState.NotLoading && Dispatcher.isEndOfPagination(loadStates)

                val fragment = owner as GlobalSearchFragment2
                if (isRefreshing) {
                    fragment.learningPathAdapter.showFooter = true
                } else {
                    if (fragment.binding?.refreshLayout?.isRefreshing == true) {
                        fragment.binding?.refreshLayout?.isRefreshing = false
                    }
                    fragment.dismissLoading()
                    if (fragment.shouldLoad) {
                        fragment.shouldLoad = false
                        fragment.dismissLoading()
                    }
                }

                if (hasEndOfPagination) {
                    // Only an empty result at the end of pagination passes true as the first flag;
                    // every other state passes false, false.
                    if (fragment.learningPathAdapter.itemCount == 0) {
                        GlobalSearchFragment2.updateVisibility(fragment, true, false)
                    } else {
                        GlobalSearchFragment2.updateVisibility(fragment, false, false)
                    }
                } else {
                    GlobalSearchFragment2.updateVisibility(fragment, false, false)
                }

                // Takes the first Error found, checking the source states (append, prepend,
                // refresh) before the combined ones; for example, a source append Error wins over
                // a combined refresh Error.
                val error = loadStates.source.append as? LoadState.Error
                    ?: loadStates.source.prepend as? LoadState.Error
                    ?: loadStates.source.refresh as? LoadState.Error
                    ?: loadStates.append as? LoadState.Error
                    ?: loadStates.prepend as? LoadState.Error
                    ?: loadStates.refresh as? LoadState.Error
                if (error != null) {
                    val errorMessage = error.error.message
                    // An error whose throwable has a null message changes nothing here.
                    if (errorMessage != null) {
                        GlobalSearchFragment2.updateVisibility(fragment, true, true)
                    }
                }
                fragment.learningPathAdapter.showFooter = loadStates.source.append is LoadState.NotLoading && Dispatcher.isEndOfPagination(loadStates)
            }

            2 -> {
                val imageUrl = p1 as String
                val args = Bundle().apply {
                    putString("imageUrl", imageUrl)
                }
                val bottomSheet = ImagePreviewSheet().apply {
                    arguments = args
                }
                val fragment = owner as SearchResultsFragment
                bottomSheet.show(
                    fragment.requireActivity().supportFragmentManager,
                    bottomSheet.tag
                )
            }


            else -> {
                // Stdlib substring with an inclusive range: owner "search" with 0..2 returns
                // "sea".
                val range = p1 as IntRange
                val text = owner as CharSequence
                return text.substring(range)
            }
        }
        return Unit
    }
}
