/*
 * Shows paged book results for a search key in a list with pull-to-refresh and a load-state
 * footer. The key first comes from the fragment arguments when the view is created, and later from
 * SearchDone events on the default EventBus. Each accepted key rebuilds the adapter and starts a
 * new Pager collection tied to the view lifecycle, cancelling the previous one. updateLoadingState
 * switches the error, empty, loading and content layouts, and binding stays null until
 * onCreateView inflates it.
 */
package app.globalsearch

import com.syrenor.upskill.model.GlobalSearchBookData
import androidx.paging.PagingSource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.syrenor.upskill.R
import app.adapter2.BookSearchAdapter
import app.databinding.RefreshListBaseBinding
import app.observers.LiveDataCallback
import app.observers.ListenerBridge
import app.observers.ViewObserverLambda
import com.syrenor.upskill.model.SearchDone
import com.syrenor.upskill.utils.WrapContentLinearLayoutManager
import com.syrenor.upskill.view.globalSearch.viewModels.GsViewModel
import dagger.hilt.android.AndroidEntryPoint
import globalsearch2.GsProviderFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import userlist.LoadStateFooterFactory

@AndroidEntryPoint
class GlobalSearchBookFragment : BaseFragment2(){


    /**
     * Null until onCreateView inflates the layout; every access uses safe calls, so view updates
     * made before inflation do nothing.
     */
    var binding: RefreshListBaseBinding? = null
    private val viewModel: GsViewModel by activityViewModels()
    var autoLoad = true
    lateinit var gsBookAdapter: BookSearchAdapter
    private var searchKey: String? = null
    private var searchJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key yields "" and missing arguments yield null; setupBookList skips the search
        // in both cases.
        searchKey = arguments?.getString("searchKey", "")
        setupBookList()
    }

    private fun setupBookList(){

        val resultObserver = LiveDataCallback(this, 21)
        // Only bookFragment holds a GlobalSearchBookFragment here, so the handler takes its book
        // branch and opens items with type "book".
        val clickHandler = ShowSearchDialogHandler(
            fragment = Any(), // Ignore for Books
            bookFragment = this, // Pass `this` for the Book fragment
            learningPathFragment = Any() // Ignore for Books
        )
        // A new adapter is built on every call, so a repeated search starts from an empty list
        // instead of keeping the old pages.
        gsBookAdapter = BookSearchAdapter(resultObserver, clickHandler, searchKey)
        binding?.recyclerView?.layoutManager = WrapContentLinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = gsBookAdapter
        binding?.refreshLayout?.setOnRefreshListener(ListenerBridge(this, 16))
        // Replaces the plain adapter with the Paging library's concatenation of the adapter and a
        // footer, whose retry re-runs the failed page load.
        binding?.recyclerView?.adapter = gsBookAdapter.withLoadStateFooter(
            LoadStateFooterFactory(
                retry = { gsBookAdapter.retry() }
            ))

        if(!searchKey.isNullOrEmpty()){
            searchKey?.let { search ->
                gsBookAdapter.addLoadStateListener(ViewObserverLambda(this, 29))
                showLoading()

                // Stops collecting for the previous key before the new one starts, so two Pagers
                // never feed adapters at the same time.
                searchJob?.cancel()
                searchJob = viewLifecycleOwner.lifecycleScope.launch {
                    // Loads 10 items per page. The flow is cached in this coroutine's scope, so it
                    // ends with the next search or with this fragment's view.
                    Pager(
                        PagingConfig(pageSize = 10, enablePlaceholders = false),
                        pagingSourceFactory = GsProviderFactory(viewModel.eventRepository, search, 0) as () -> PagingSource<Int, GlobalSearchBookData>
                    ).flow
                        .cachedIn(this)
                        .collectLatest {
                            // submitData suspends while the page stream is active, and
                            // collectLatest cancels that submission when a newer PagingData
                            // arrives.
                            gsBookAdapter.submitData(it)
                        }
                }
            }
        }
    }

    /**
     * With no result, errorLayout shows and isKeySearched picks the loading/content pair or the
     * empty/title pair. With results, only errorLayout is hidden and the other layouts keep their
     * current state.
     */
    fun updateLoadingState(isNoResultFound: Boolean, isKeySearched: Boolean){
        binding?.titleText?.text = getString(R.string.books)
        if(isNoResultFound){
            binding?.errorLayout?.visibility = View.VISIBLE
            if(isKeySearched){
                binding?.loadingLayout?.visibility = View.VISIBLE
                binding?.contentLayout?.visibility = View.VISIBLE
                binding?.emptyLayout?.visibility = View.GONE
                binding?.titleText?.visibility = View.GONE
            }else{
                binding?.loadingLayout?.visibility = View.GONE
                binding?.contentLayout?.visibility = View.GONE
                binding?.emptyLayout?.visibility = View.VISIBLE
                binding?.titleText?.visibility = View.VISIBLE
            }

        }else{
            binding?.errorLayout?.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.refresh_list_base,
            container,
            false
        )
        return binding?.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onStart but is undone only here, so the fragment keeps receiving
        // events between onStop and onDestroy.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onReceive(searchDone: SearchDone) {
        // Null or empty searches are ignored. Without a view, the key is only stored, and the next
        // onViewCreated uses it.
        if(!searchDone.search.isNullOrEmpty()){
            searchKey = searchDone.search
            if (view != null) {
                setupBookList()
            }
        }
    }
    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground; the check avoids a second registration,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
