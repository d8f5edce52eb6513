/*
 * Shows event search results for a query in a paged list with a load-state footer and
 * pull-to-refresh. The query comes from the searchKey argument and later from SearchDone events on
 * EventBus, which is registered in onStart and unregistered in onDestroy. Each new non-empty query
 * reruns setupViews. A load-state listener then drives updateVisibility, which switches the body
 * between the result header and the toolbar and empty layouts.
 */
package app.globalsearch

import app.todo.ui.ClickDispatcher
import app.observers.CallbackHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.EventSearchAdapter
import app.databinding.RefreshListBinding2
import app.feed.events.EventSheetLauncher
import app.fragment.NetworkFragment
import com.syrenor.upskill.R
import com.syrenor.upskill.model.SearchDone
import com.syrenor.upskill.view.globalSearch.viewModels.GsEventViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import userlist.LoadStateFooterFactory

class SearchEventFragment : NetworkFragment() {
    val viewModel: GsEventViewModel by activityViewModels()
    private var searchQuery: String? = null
    /**
     * Kept so that a new search can cancel the one still running before it launches.
     */
    private var searchJob: Job? = null
    var binding: RefreshListBinding2? = null
    /**
     * Stays true until the adapter's refresh first reaches NotLoading or Error, and keeps the body
     * hidden during the initial load.
     */
    var firstLoad = true
    lateinit var searchEventAdapter: EventSearchAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing searchQuery as the default keeps any earlier value when the arguments have no
        // searchKey.
        searchQuery = arguments?.getString("searchKey", searchQuery)

        setupViews()
    }

    private fun setupViews() {
        searchEventAdapter = EventSearchAdapter(
            CallbackHandler(this, 18),
            EventSheetLauncher(this, 1),
            searchQuery
        )

        binding?.recyclerList?.apply {
            layoutManager = LinearLayoutManager(this@SearchEventFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = searchEventAdapter
        }

        binding?.refreshLayout?.setOnRefreshListener { searchEventAdapter.refresh() }

        // Replaces the adapter set just above with a ConcatAdapter that appends the retry footer.
        binding?.recyclerList?.adapter =
            searchEventAdapter.withLoadStateFooter(footer = LoadStateFooterFactory { searchEventAdapter.retry() })

        binding?.emptyLayout?.setOnClickListener(ClickDispatcher(this, 11))

        // A null or empty query skips both the listener and the search, leaving the list as built.
        searchQuery?.apply {
            if (isNotEmpty()) {
                searchEventAdapter.addLoadStateListener {
                    // visible is computed before firstLoad is cleared, so the event that ends the
                    // first refresh still passes false. For example, Loading then NotLoading gives
                    // hidden, hidden, and only a later NotLoading or Error shows the body.
                    updateVisibility(
                        visible = !firstLoad && (it.refresh is LoadState.NotLoading || it.refresh is LoadState.Error),
                        hasResults = it.refresh is LoadState.NotLoading
                    )
                    if ((it.refresh is LoadState.NotLoading || it.refresh is LoadState.Error) && firstLoad) firstLoad =
                        false
                }
                showLoading()
                val search = this
                searchJob?.cancel()
                // Launched on the view lifecycle scope, so the search stops when the view is
                // destroyed.
                searchJob = viewLifecycleOwner.lifecycleScope.launch {
                    searchEvents(this@SearchEventFragment, search)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.search_events_fragment, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onReceive(searchDone: SearchDone) {
        if (!searchDone.search.isNullOrEmpty()) {
            searchQuery = searchDone.search
            // Without a view, only the query is stored. onViewCreated later replaces it with the
            // searchKey argument when one is present.
            if (view != null) setupViews()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and EventBus rejects a second
        // registration, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun updateVisibility(visible: Boolean, hasResults: Boolean) {
        binding?.apply {
            if (visible) {
                bodyLayout.visibility = View.VISIBLE
                // With results, the toolbar and emptyLayout show and the header hides; without
                // results, the reverse applies.
                if (hasResults) {
                    toolbarLayout.visibility = View.VISIBLE
                    emptyLayout.visibility = View.VISIBLE
                    headerLayout.visibility = View.GONE
                } else {
                    toolbarLayout.visibility = View.GONE
                    emptyLayout.visibility = View.GONE
                    headerLayout.visibility = View.VISIBLE
                }
            } else {
                bodyLayout.visibility = View.GONE
            }
        }
    }
}
