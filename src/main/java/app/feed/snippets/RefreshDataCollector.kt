/*
 * Does the same as loadData: it requests snippets for the current search and selections and
 * submits each emitted page to the adapter, marking them loaded.
 */
package app.feed.snippets

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun SnippetsFragment.loadRefreshData() {
    lifecycleScope.launch {
        // Passes copies of the selections, so later edits to them do not change this request.
        viewModel.getSnippets(
            searchQuery,
            viewModel.selectedIds.toList(),
            viewModel.selectedTags.toList()
        ).collectLatest {
            isSnippetsLoaded = true
            snippetAdapter.submitData(it)
        }
    }
}
