/*
 * Shows a paged, swipe-refreshable list of learning-path search results for a search key that
 * comes from the fragment arguments or from a SearchDone event posted on EventBus. onCreateView
 * inflates the binding, and onViewCreated reads the key and calls setupLists. setupLists builds a
 * new adapter, wires refresh and the retry footer, and adds a load-state listener that switches
 * the error, loading, empty and content layouts through updateVisibility. It then starts loadData
 * and watches load states to pass the loaded items to gsViewModel. The fragment registers with
 * EventBus in onStart and unregisters in onDestroy, and a SearchDone event reruns setupLists once
 * a view exists.
 */
package app.globalsearch

import app.observers.LiveDataCallback
import com.syrenor.upskill.view.globalSearch.model.GlobalSearchViewModel
import com.syrenor.upskill.model.GlobalSearchBookData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.syrenor.upskill.R
import app.adapter2.BookSearchAdapter
import app.databinding.RefreshListBaseBinding
import userlist.LoadStateFooterFactory
import com.syrenor.upskill.model.SearchDone
import com.syrenor.upskill.utils.WrapContentLinearLayoutManager
import com.syrenor.upskill.view.course.fragment.LearningViewModel
import com.syrenor.upskill.view.globalSearch.viewModels.GsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class GlobalSearchFragment2 : LinkClickListener() {
    /**
     * Activity-scoped view models are shared with the other fragments of the hosting activity and
     * outlive this fragment's view.
     */
    val gsViewModel: GsViewModel by activityViewModels()
    lateinit var learningPathAdapter: BookSearchAdapter
    /**
     * Null until onCreateView runs, so every view access uses safe calls, and calls made before
     * then change nothing.
     */
    var binding: RefreshListBaseBinding? = null
    val learningViewModel: LearningViewModel by activityViewModels()
    val searchViewModel: GlobalSearchViewModel by activityViewModels()
    var shouldLoad = true

    companion object {
        /**
         * Worked cases: error with loading shows the loading and content layouts and hides the
         * empty layout and the title. Error without loading shows the empty layout and the title
         * and hides the other two. No error only hides errorLayout and leaves the rest as the last
         * call set them. The title text is reset on every call.
         */
        fun updateVisibility(gsFragment: GlobalSearchFragment2, error: Boolean, loading: Boolean) {
            gsFragment.binding?.titleText?.text = gsFragment.getString(R.string.topic_related_in_books)
            if (error) {
                gsFragment.binding?.errorLayout?.visibility = View.VISIBLE
                when (loading) {
                    true -> {
                        gsFragment.binding?.loadingLayout?.visibility = View.VISIBLE
                        gsFragment.binding?.contentLayout?.visibility = View.VISIBLE
                        gsFragment.binding?.emptyLayout?.visibility = View.GONE
                        gsFragment.binding?.titleText?.visibility = View.GONE
                    }

                    else -> {
                        gsFragment.binding?.loadingLayout?.visibility = View.GONE
                        gsFragment.binding?.contentLayout?.visibility = View.GONE
                        gsFragment.binding?.emptyLayout?.visibility = View.VISIBLE
                        gsFragment.binding?.titleText?.visibility = View.VISIBLE

                    }
                }
            } else {
                gsFragment.binding?.errorLayout?.visibility = View.GONE
            }
        }
    }


    /**
     * Null until the arguments or a SearchDone event supply a key; loadData returns early while it
     * is null.
     */
    var searchKey: String? = null
    /**
     * Keeps the running paging job so the next loadData can cancel it; it runs in the view
     * lifecycle scope, so it also ends when the view is destroyed.
     */
    private var searchJob: Job? = null

    /** A learning path row: its details decide between the detail and the preview screen. */
    fun onItemClicked(item: GlobalSearchBookData) {
        LiveDataCallback(this, 23)(item)
    }

    /** A row's share action: the feed item sheet of the learning path. */
    fun callback(id: String?, type: String?, name: String?, image: String?, fromGs: Boolean, isIlc: Boolean) {
        ShowSearchDialogHandler(Any(), Any(), this)(id, type, name, image, fromGs, isIlc)
    }

    /** Pages the learning paths matching searchKey into the list. */
    fun loadData() {
        val key = searchKey ?: return
        // Only one paging run feeds the list at a time, for example when a SearchDone event makes
        // setupLists call loadData again.
        searchJob?.cancel()
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            SearchLpPagingCoroutine(this@GlobalSearchFragment2, key).run()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current key is the fallback, so a key set earlier by an event is kept when the
        // arguments hold no "searchKey".
        searchKey = arguments?.getString("searchKey", searchKey)
        setupLists()
    }

    fun setupLists() {
        // A fresh adapter is built on each call, so a rerun after an event drops the old adapter
        // and its listeners and binds the current searchKey.
        learningPathAdapter = BookSearchAdapter(::onItemClicked, ::callback, searchKey)

        binding?.recyclerView?.layoutManager = WrapContentLinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = learningPathAdapter
        binding?.refreshLayout?.setOnRefreshListener { learningPathAdapter.refresh() }

        // This footer-wrapped adapter replaces the plain one set above and is what the list shows;
        // the footer's retry action calls retry on the same adapter.
        binding?.recyclerView?.adapter = learningPathAdapter.withLoadStateFooter(
            footer = LoadStateFooterFactory { learningPathAdapter.retry() }
        )


        // With a null or empty key, no listener is added and nothing loads, so the list stays
        // empty.
        if (!searchKey.isNullOrEmpty()) {
            searchKey?.let {
                // The spinner is cleared once refresh leaves Loading. A finished load with no
                // rows, such as a search with no results, first hides the error layout and then
                // shows it again with the empty layout and the title.
                learningPathAdapter.addLoadStateListener { loadState ->
                    if (loadState.refresh !is LoadState.Loading) binding?.refreshLayout?.isRefreshing = false
                    when (loadState.refresh) {
                        is LoadState.Error -> {
                            updateVisibility(this, true, false)

                        }
                        is LoadState.Loading -> {
                            updateVisibility(this, true, true)
                        }
                        is LoadState.NotLoading -> {
                            updateVisibility(this, false, false)
                            if (learningPathAdapter.itemCount == 0) {
                                updateVisibility(this, true, false)
                            }
                        }


                    }

                }
                // The listener is attached before loading starts, so it receives the refresh
                // states of this load.
                loadData()
                // lastId starts empty and is filled with the last row's id while more pages can be
                // appended. Items are passed to gsViewModel only when the first row's id matches
                // that recorded id. For example, a first page A..J records J and A does not match,
                // so nothing is passed on, while a one-row list records its only row and matches.
                // A null id is stored as the text "null".
                viewLifecycleOwner.lifecycleScope.launch {
                    var lastId = ""
                    learningPathAdapter.loadStateFlow.collectLatest {
                        val append = it.source.append
                        if (append is LoadState.NotLoading && it.prepend.endOfPaginationReached) {
                            val canAppend = it.refresh != LoadState.Loading && !append.endOfPaginationReached
                            if (canAppend) {
                                // The cast holds because the check above found the same source
                                // append state to be NotLoading.
                                val appendState = it.source.append as LoadState.NotLoading
                                if (!appendState.endOfPaginationReached) {
                                    val items = learningPathAdapter.snapshot()
                                    if (items.size > 0) {
                                        val lastItem = items.lastOrNull()
                                        if (lastItem?.id != lastId) {
                                            lastId = lastItem?.id.toString()
                                        }
                                    }
                                }

                            }

                            val snapshot = learningPathAdapter.snapshot()
                            if (snapshot.size > 0) {
                                if (lastId.isNotEmpty() && snapshot.firstOrNull()?.id.toString() == lastId) {
                                    gsViewModel.setBookFlow(snapshot.items)
                                }
                            }

                        }
                    }
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching it, because the fragment adds the returned root
        // to the container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.refresh_list_base, container, false
        )
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart; the isRegistered guard there stops a second
        // onStart from registering twice, which EventBus rejects.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onReceive(searchDone: SearchDone) {
        searchDone.let {
            if (!it.search.isNullOrEmpty()) {
                searchKey = searchDone.search
                if (view != null) setupLists()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }
}
