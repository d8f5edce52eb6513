package app.feed.snippets

import androidx.lifecycle.lifecycleScope
import d2.r_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun SnippetsFragment.loadRefreshData() {
    // collectLatest cancels the block still running for an older emission as soon as a newer one
    // arrives.
    lifecycleScope.launch {
        snippetViewModel.getSnippets(
            searchQuery = searchQuery,
            selectedIds = r_2.D(snippetViewModel.selectedIds),
            selectedTags = r_2.D(snippetViewModel.selectedTags)
        ).collectLatest {
            // Set on every emission, before the data is handed to the adapter.
            isSnippetsLoaded = true
            snippetAdapter.submitData(it)
        }
    }
}
