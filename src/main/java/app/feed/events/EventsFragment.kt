/*
 * Shows a paged, swipe-to-refresh list of events in one of two modes, chosen by the isFromTopic
 * argument. In topic mode (fromScreen non-null), events come through EvneBexEventsCollector, and a
 * load-state collector toggles the header and dismisses loading. Otherwise, the events topic tags
 * are fetched, and a paging stream built from the search query and the activity-scoped selections
 * is submitted to the adapter. EventBus messages for search, topic loading and reload either rerun
 * that stream or call setupViews again, which builds a new adapter.
 */
package app.feed.events

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.callAPI
import app.databinding.SwipeListBinding2
import app.deeplink.CallbackAdapter
import app.feed.data.getTopics
import app.feed.search.ClickListener
import app.feed2.EventsPagingAdapter
import app.listeners2.ClickDispatcher
import app.observers.CallbackHandler
import app.observers.LiveDataCallback
import app.observers.ResultObserver
import app.util.AppState
import com.syrenor.upskill.R
import com.syrenor.upskill.model.FilterCount
import com.syrenor.upskill.model.LoadTopicEvent
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.model.SearchEvent
import com.syrenor.upskill.view.feed.events.EventViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import userlist.LoadStateFooterFactory

@AndroidEntryPoint
class EventsFragment : BaseFragment3() {

    /**
     * Scoped to the activity's ViewModelStore, so the view model and its selections are shared
     * with the activity's other fragments and outlive this fragment's view.
     */
    private val viewModelLazy = createViewModelLazy(EventViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelCreationExtras }, factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    val viewModel: EventViewModel get() = viewModelLazy.value

    var needsReload: Boolean = true

    private val TAG = "EventsFragment"
    /**
     * Non-null by default, so without arguments the fragment runs in topic mode. onViewCreated
     * overwrites this value whenever arguments exist.
     */
    var fromScreen: String? = "isFromTopic"
    var tagName = ""
    private var isResumed = false
    /**
     * Becomes true once a paging stream has been submitted. maybeRefresh reads it to decide when
     * loading may be dismissed.
     */
    var hasSubmittedData = false
    /** Set once the events topic tags have arrived (or failed), see ResultObserver kind 13. */
    var eventsReady = false
    private var searchQuery = ""

    /**
     * Replaced on every setupViews call. onResume relies on onViewCreated having assigned it
     * first.
     */
    lateinit var eventAdapter: EventsPagingAdapter
    var binding: SwipeListBinding2? = null

    fun setupViews() {
        // Create EventAdapter with listeners
        eventAdapter = EventsPagingAdapter(CallbackHandler(this, 11), EventSheetLauncher(this, 0))
        // Reset the search query
        searchQuery = ""

        // Paging 3 setup
        binding?.recyclerList?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerList?.adapter = eventAdapter
        binding?.refreshLayout?.setOnRefreshListener(CallbackAdapter(this, 11))
        // Append a load-state footer with a retry action.
        binding?.recyclerList?.adapter = eventAdapter.withLoadStateFooter(LoadStateFooterFactory { eventAdapter.retry() })

        binding?.footerLayout?.setOnClickListener(ClickListener(this, 3))

        if (fromScreen != null) {
            // Opened with an isFromTopic argument
            val params = binding?.headerLayout?.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 120, 0, 0)
            binding?.headerLayout?.layoutParams = params
            binding?.bottomContainer?.setOnClickListener(ClickDispatcher(this, 10))
            eventAdapter.addLoadStateListener(LiveDataCallback(this, 13))
            showLoading()
            loadEvents()
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest drops handling of an older state when a newer one arrives. Refresh
                // Loading shows the header, while NotLoading and Error both hide it and let
                // maybeRefresh dismiss loading.
                eventAdapter.loadStateFlow.collectLatest { loadStates ->
                    when (loadStates.refresh) {
                        is LoadState.Loading -> {
                            updateLoadingViews(true, true)
                        }
                        is LoadState.NotLoading -> {
                            updateLoadingViews(false, true)
                            maybeRefresh()
                        }
                        is LoadState.Error -> {
                            updateLoadingViews(false, true)
                            maybeRefresh()
                        }
                    }
                }
            }
            binding?.bottomContainer?.visibility = View.VISIBLE
            postFilterCount()
        } else {
            binding?.bottomContainer?.visibility = View.GONE
            // Observed with the view lifecycle, so a result arriving after the view is destroyed
            // is not delivered.
            callAPI { viewModel.repository.getTopics("events") }.observe(viewLifecycleOwner,
                ResultObserver(this, 13)
            )
            eventAdapter.addLoadStateListener(LiveDataCallback(this, 13))
            // Load events for the current query and selections
            viewLifecycleOwner.lifecycleScope.launch {
                // Selected items are sent as strings, and the filter tags as a list snapshot taken
                // now. Later selection changes need another getEvents call.
                viewModel.getEvents(
                    searchQuery,
                    viewModel.selectedItems.map { it.toString() },
                    viewModel.selectedFilterTags.toList()
                ).collectLatest {
                    hasSubmittedData = true
                    eventAdapter.submitData(it)
                }
            }
            postFilterCount()
        }
    }

    /** Loads the topic's events (landing-events of tagName) with the chosen filters. */
    fun loadEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            EvneBexEventsCollector(this@EventsFragment).collect()
        }
    }

    /**
     * Counts selections only in search mode. For example, 2 tags, 1 filter id and 0 event ids post
     * FilterCount(3).
     */
    private fun postFilterCount() {
        if (fromScreen == null) {
            val count = viewModel.selectedFilterTags.size + viewModel.selectedFilterIds.size + viewModel.selectedEventIds.size
            EventBus.getDefault().post(FilterCount(count))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered only here, so messages still arrive while the fragment is stopped. The
        // isRegistered check in onStart prevents a second register, which EventBus rejects.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onReceive(data: SearchEvent) {
        // Topic mode ignores searches. Otherwise the list jumps to the top and a stream for the
        // new query, with the current selections, replaces the adapter's data.
        if (fromScreen == null) {
            searchQuery = data.query
            binding?.recyclerList?.scrollToPosition(0)
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.getEvents(
                    searchQuery,
                    viewModel.selectedItems.map { it.toString() },
                    viewModel.selectedFilterTags.toList()
                ).collectLatest {
                    hasSubmittedData = true
                    eventAdapter.submitData(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // When the shared flag is set, the adapter reloads from its first page. Loading stays
        // visible until maybeRefresh dismisses it.
        if (AppState.refreshOnResume) {
            needsReload = true
            showLoading()
            eventAdapter.refresh()
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing tagName becomes the text "null", because toString is called on a nullable
            // String.
            tagName = (it.getString("tagName") as String?).toString()
            // If arguments exist but lack isFromTopic, this becomes null and the fragment switches
            // to search mode.
            fromScreen = it.getString("isFromTopic")
        }
        // Clears the shared selections before setupViews reads them, so a new view starts
        // unfiltered.
        viewModel.clearSelections()
        setupViews()
    }

    @Subscribe
    fun onReceive(data: LoadTopicEvent) {
        // Requires a non-empty value, so an empty isFromTopic ignores this message even though
        // setupViews treats it as topic mode.
        if (!fromScreen.isNullOrEmpty()) {
            Log.d(TAG, "onReceive:topic $fromScreen")
            showLoading()
            setupViews()
        }
    }

    @Subscribe
    fun onReceive(data: ReloadData) {
        Log.d(TAG, "onReceive: reload $fromScreen")
        showLoading()
        setupViews()
    }

    fun updateLoadingViews(refresh: Boolean, isFeedback: Boolean) {
        // When refresh is true, the header is shown, and isFeedback picks the middle and footer
        // views over the top container. When refresh is false, only the header is hidden and the
        // rest are left as they were.
        if (refresh) {
            binding?.headerLayout?.visibility = View.VISIBLE
            if (isFeedback) {
                binding?.middleContainer?.visibility = View.VISIBLE
                binding?.footerLayout?.visibility = View.VISIBLE
                binding?.topContainer?.visibility = View.GONE
            } else {
                binding?.middleContainer?.visibility = View.GONE
                binding?.footerLayout?.visibility = View.GONE
                binding?.topContainer?.visibility = View.VISIBLE
            }
        } else {
            binding?.headerLayout?.visibility = View.GONE
        }
    }

    fun maybeRefresh() {
        // Topic mode dismisses loading once data was submitted. Search mode also requires that
        // onResume has run at least once.
        if (fromScreen != null) {
            if (hasSubmittedData) {
                dismissLoading()
            }
        } else {
            if (isResumed && hasSubmittedData) {
                dismissLoading()
            }
        }
    }
}
