/*
 * Shows the courses that the repository returns for the "completed" query as a paged list with
 * pull-to-refresh, switching the search bar, header, footer and filter views as loads start and
 * finish. onViewCreated registers the load-state listener, feeds the repository's paging stream
 * into the adapter and wires swipe-to-refresh. onResume triggers one reload when the shared
 * AppState.needsReload flag is set. Each adapter refresh reports back through changeLoadState,
 * which passes the loading state and whether rows exist to setLoadingVisibility.
 */
package app.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListRefreshBinding
import app.course.adapter2.CourseAdapter
import app.network.NetworkObserver
import app.util.AppState
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.view.course.viewmodel.CompletedVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompletedFragment : BaseFragment4() {

    /**
     * viewModels() ties the view model to this fragment, so its viewModelScope and the pages
     * cached in it outlive view recreation.
     */
    private val viewModel: CompletedVM by viewModels()

    /**
     * Stays null until onCreateView, and every access uses safe calls, so touching views earlier
     * does nothing.
     */
    var binding: ListRefreshBinding? = null

    /**
     * Created once per fragment instance rather than per view, so it keeps its data across view
     * recreation.
     */
    val adapter = CourseAdapter(false)

    var needsRefresh = true

    override fun onStateChanged(state: NetworkObserver.NetworkState2) {
        CommonUtils.isFlagged2(state)
        // Network changes only toggle the adapter's showEmpty flag.
        adapter.showEmpty = CommonUtils.isFlagged2(state)
    }

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.list_refresh, parent, false
        ) as ListRefreshBinding?
        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        if (AppState.needsReload) {
            // Cleared before refreshing, so later resumes do not reload again unless the flag is
            // set anew.
            AppState.needsReload = false

            showLoading()
            adapter.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before data is submitted, so the first refresh's Loading state already
        // reaches changeLoadState.
        adapter.addLoadStateListener(::changeLoadState)
        showLoading()
        // submitData gets the view's lifecycle, so collection is tied to the view while the cached
        // pages stay with the view model.
        viewModel.repository.getCourses("completed", null, null, null, null)
            .cachedIn(viewModel.viewModelScope)
            .observe(viewLifecycleOwner) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }

        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@CompletedFragment.context)
            // With no item animator, rows change without animation when pages are replaced.
            itemAnimator = null
            adapter = this@CompletedFragment.adapter
        }

        binding?.swipeRefresh?.setOnRefreshListener {
            showLoading()
            adapter.refresh()
        }

        binding?.footerLayout?.setOnClickListener {

        }
    }

    private fun changeLoadState(state: CombinedLoadStates) {
        // Only the refresh state counts, so append or prepend loads leave the layout unchanged.
        val isLoading = state.refresh is LoadState.Loading
        setLoadingVisibility(isLoading, adapter.itemCount > 0)
    }

    companion object {
        // Shows the loading bar; while loading, either the list footer/filter or the empty header is shown
        fun CompletedFragment.setLoadingVisibility(isLoading: Boolean, isListSet: Boolean) {
            if (isLoading) {
                binding?.searchBar?.visibility = View.VISIBLE
                // Example: the first load with zero items gives isLoading true and isListSet
                // false, so the header shows the loading text while footer and filter are hidden.
                if (!isListSet) {
                    binding?.apply {
                        emptyText.text = getString(R.string.loading_data)
                    }
                    binding?.filterLayout?.visibility = View.GONE
                    binding?.footerLayout?.visibility = View.GONE
                    binding?.headerLayout?.visibility = View.VISIBLE
                } else {
                    binding?.headerLayout?.visibility = View.GONE
                    binding?.footerLayout?.visibility = View.VISIBLE
                    binding?.filterLayout?.visibility = View.VISIBLE
                }
            } else {
                // The search bar is hidden here. With a list shown, the header is hidden and footer
                // and filter are shown; otherwise they keep their last visibility.
                binding?.searchBar?.visibility = View.GONE
                if (isListSet) {
                    binding?.headerLayout?.visibility = View.GONE
                    binding?.footerLayout?.visibility = View.VISIBLE
                    binding?.filterLayout?.visibility = View.VISIBLE
                }
            }
        }
    }
}
