/*
 * Shows paged course results for a search key in a refreshable list and keeps the empty, error and
 * footer views in step with paging load states. The key comes from fragment arguments in
 * onViewCreated or from a SearchDone event received through EventBus. Each call to setupViews
 * rebuilds the adapter, and with a non-empty key it cancels the previous collection job and starts
 * a new Pager. Item taps go through CourseSearchHandler kind 0, and dialog requests go through
 * CourseDialogLauncher.
 */
package app.globalsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import announcement.view.Dispatcher
import app.adapter2.BookSearchAdapter
import app.databinding.RefreshListBaseBinding
import com.syrenor.upskill.R
import com.syrenor.upskill.model.GlobalSearchBookData
import com.syrenor.upskill.model.SearchDone
import com.syrenor.upskill.utils.WrapContentLinearLayoutManager
import com.syrenor.upskill.view.globalSearch.viewModels.GsViewModel
import dagger.hilt.android.AndroidEntryPoint
import globalsearch2.GsBookDaoProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import userlist.LoadStateFooterFactory

@AndroidEntryPoint
class GlobalSearchCourseFragment : ButtonClickWrapper(){
    /**
     * Null until onCreateView inflates the layout; every view access goes through safe calls.
     */
    var binding : RefreshListBaseBinding ?= null
    lateinit var courseAdapter: BookSearchAdapter
    val viewModel: GsViewModel by activityViewModels()
    var initialLoad = true
    var searchKey: String ?= null
    /**
     * Held so that a newer search can cancel the older collection before starting its own.
     */
    private var searchJob: Job? = null
    /**
     * Called from onViewCreated and from onReceive, so each call replaces the adapter and, with a
     * non-empty key, the running search.
     */
    private fun setupViews() {
        courseAdapter =
            BookSearchAdapter(
                { CourseSearchHandler(this, 0)(it) },
                { id, type, name, image, fromGs, isIlc ->
                    CourseDialogLauncher(this).showCourseDialog(id.toString(), type.toString(), name, image, fromGs, isIlc)
                },
                searchKey
            )
            binding?.recyclerView?.layoutManager =
                WrapContentLinearLayoutManager(requireContext())
            binding?.recyclerView?.adapter = courseAdapter
            binding?.refreshLayout?.setOnRefreshListener {
                courseAdapter.refresh()
            }
        // Replaces the adapter set above with a wrapped one whose footer retry calls
        // courseAdapter.retry().
        binding?.recyclerView?.adapter = courseAdapter.withLoadStateFooter(
            footer = LoadStateFooterFactory { courseAdapter.retry() }
        )
        // With a null or empty key the adapter is installed but no listener or search starts, so
        // the list stays empty.
        if (!searchKey.isNullOrEmpty()) {
            searchKey?.let { search ->
                courseAdapter.addLoadStateListener { state ->
                    if(state.refresh is LoadState.Loading){
                        courseAdapter.showFooter = true
                    }else{
                        if (binding?.refreshLayout?.isRefreshing == true) {
                            binding?.refreshLayout?.isRefreshing = false
                        }
                        dismissLoading()
                        if(initialLoad){
                            initialLoad = false
                            dismissLoading()
                        }
                    }
                    // Handle the end of pagination
                    if (state.source.append is LoadState.NotLoading && Dispatcher.isEndOfPagination(state)) {
                        if (courseAdapter.itemCount == 0) {
                            updateVisibility(true, false)
                        } else {
                            updateVisibility(false, false)
                        }
                    }
                    else {
                        updateVisibility(false, false)
                    }
                    // Show the error layout when any load failed with a message
                    val error = state.source.append as? LoadState.Error
                        ?: state.source.prepend as? LoadState.Error
                        ?: state.source.refresh as? LoadState.Error
                        ?: state.append as? LoadState.Error
                        ?: state.prepend as? LoadState.Error
                        ?: state.refresh as? LoadState.Error
                    // Only an error carrying a message switches to the error layout; for example,
                    // a source append Error with message "timeout" calls updateVisibility(true,
                    // true).
                    if (error != null) {
                        val errorMessage = error.error.message
                        if (errorMessage != null) {
                            updateVisibility(true, true)
                        }
                    }
                    // The footer is shown only after the last page, whatever value the refresh
                    // branch set above.
                    courseAdapter.showFooter =
                        state.source.append is LoadState.NotLoading && Dispatcher.isEndOfPagination(state)
                }
                showLoading()
                // courseAdapter is read as a property inside the job, so an older job left running
                // would submit its pages into the newly built adapter.
                searchJob?.cancel()
                searchJob = viewLifecycleOwner.lifecycleScope.launch {
                    // Uses pages of 10 without placeholders. cachedIn uses the activity-scoped
                    // view model's scope, so cached pages outlive this fragment's view, while
                    // collection stops with the view lifecycle scope.
                    val pager = Pager(
                        config = PagingConfig(
                            pageSize = 10,
                            enablePlaceholders = false
                        ),
                        pagingSourceFactory = GsBookDaoProvider(
                            viewModel.eventRepository,
                            search
                        ) as () -> PagingSource<Int, GlobalSearchBookData>
                    ).flow.cachedIn(viewModel.viewModelScope)
                    pager.collectLatest {
                        courseAdapter.submitData(it)
                    }
                }
            }
        }
    }


    /**
     * Sets the title to the no-results string on every call. showTitle false only hides
     * errorLayout. showTitle true shows errorLayout, then shows the loading and content views for
     * an error, or the empty view and title otherwise.
     */
    fun updateVisibility(showTitle: Boolean, error: Boolean) {
        binding?.titleText?.text = getString(R.string.no_results)
        if(showTitle){
            binding?.errorLayout?.isVisible = true
            if(error){
                binding?.loadingLayout?.isVisible = true
                binding?.contentLayout?.isVisible = true
                binding?.emptyLayout?.isVisible = false
                binding?.titleText?.isVisible = false
            }else {
                binding?.loadingLayout?.isVisible = false
                binding?.contentLayout?.isVisible = false
                binding?.emptyLayout?.isVisible = true
                binding?.titleText?.isVisible = true
            }
        }else{
            binding?.errorLayout?.isVisible = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.refresh_list_base, container , false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getString with a default keeps a key already set by an earlier SearchDone when
        // the arguments hold none.
        searchKey =
            arguments?.getString("searchKey", searchKey)
        setupViews()
    }

  @Subscribe
    fun onReceive(searchDone: SearchDone) {
      if(!searchDone.search.isNullOrEmpty()){
          searchKey = searchDone.search
          // Events can arrive while no view exists; the key is then only stored, and onViewCreated
          // uses it only if the arguments hold no key.
          if (view != null) {
              setupViews()
          }
      }
    }
    override fun onStart() {
        super.onStart()
        // The check avoids a second registration when onStart runs again after onStop, since
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
