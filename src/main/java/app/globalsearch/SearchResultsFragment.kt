/*
 * Shows paged snippet results for a search query, with a load-state footer, pull-to-refresh and
 * video players inside the rows. setupViews builds a fresh MaterialSnippetAdapter. For a non-empty
 * query it also registers a load-state listener, shows loading and starts CallSearchSnippets in
 * the view's lifecycle scope. It runs from onViewCreated with the searchKey argument and again for
 * each non-empty SearchDone event received while the view exists. onPause pauses the players in
 * the attached rows, and onResume may mark the window secure.
 */
package app.globalsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrenor.upskill.R
import app.adapter2.MaterialSnippetAdapter
import app.base.fragment.DispatchLambda
import app.databinding.SwipeListBinding3
import app.deeplink.CallbackAdapter
import app.observers.LiveDataCallback
import app.util.PreferencesHelper
import com.syrenor.upskill.model.SearchDone
import com.syrenor.upskill.utils.WrapContentLinearLayoutManager
import com.syrenor.upskill.view.globalSearch.viewModels.GsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import userlist.LoadStateFooterFactory

@AndroidEntryPoint
class SearchResultsFragment : ClickListener() {
    val viewModel: GsViewModel by activityViewModels()
    var searchQuery: String? = null
    var binding: SwipeListBinding3? = null
    var autoLoad = true
    lateinit var gsSnippetsAdapter: MaterialSnippetAdapter

    /**
     * Only progressContainer changes when loading is false; e.g. (true, true) shows progress,
     * content and error and hides the toolbar, while (true, false) shows progress and the toolbar
     * and hides content and error.
     */
    fun setViewsVisibility(loading: Boolean, withError: Boolean) {
        if (loading) {
            binding?.progressContainer?.visibility = VISIBLE
            if (withError) {
                binding?.content?.visibility = VISIBLE
                binding?.errorContainer?.visibility = VISIBLE
                binding?.toolbar?.visibility = GONE
            } else {
                binding?.content?.visibility = GONE
                binding?.errorContainer?.visibility = GONE
                binding?.toolbar?.visibility = VISIBLE
            }
        } else {
            binding?.progressContainer?.visibility = GONE
        }

    }


    private fun setupViews() {
        // Each call replaces the lateinit adapter, so a new query gets a new adapter built with
        // that query.
        gsSnippetsAdapter = MaterialSnippetAdapter(
            LikeToggleHandler(this),
            DispatchLambda(this, 2),
            { CourseSearchHandler(this, 2)(it) }
        ,searchQuery)

        binding?.list?.layoutManager = WrapContentLinearLayoutManager(requireContext())
        binding?.list?.adapter = gsSnippetsAdapter
        binding?.swipeRefresh?.setOnRefreshListener(CallbackAdapter(this, 13))
        // This replaces the adapter set just above, so the list shows the snippets followed by a
        // footer whose retry calls retry() on the snippet adapter.
        binding?.list?.adapter = gsSnippetsAdapter.withLoadStateFooter(
            LoadStateFooterFactory { gsSnippetsAdapter.retry() }
        )

        if (searchQuery != null && searchQuery?.isNotEmpty() == true) {
            searchQuery?.let { query ->
                gsSnippetsAdapter.addLoadStateListener(LiveDataCallback(this, 24))
                showLoading()
                // The job belongs to the view's lifecycle scope and is cancelled when the view is
                // destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    CallSearchSnippets(this@SearchResultsFragment, query)()
                }
            }
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.gs_snippet_fragment,
            container,
            false
        )
        return binding?.root
    }

    override fun onPause() {
        super.onPause()

        binding?.list?.let {
            (it.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                for (i in 0 until layoutManager.childCount) {
                    val childView = layoutManager.getChildAt(i)
                    val holder = childView?.let { v -> it.getChildViewHolder(v) }

                    if (holder is MaterialSnippetAdapter.MaterialViewHolder) {
                        holder.binding.playerView.player?.pause()
                    }
                }
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         // An absent argument gives an empty string, which setupViews treats as no query, so it
         // skips the search.
         searchQuery = arguments?.getString("searchKey", "")
        setupViews()


    }

    override fun onStart() {
        super.onStart()
          if (!EventBus.getDefault().isRegistered(this)) {
           EventBus.getDefault().register(this)
        }
    }

    @Subscribe
    fun onReceive(searchDone:SearchDone) {

        if (!searchDone.search.isNullOrEmpty()) {
            this.searchQuery = searchDone.search
            // setupViews uses viewLifecycleOwner and requireContext, and both throw when there is
            // no view.
            if (view != null) {
                setupViews()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // FLAG_SECURE applies to the whole activity window, not just this fragment, and blocks
        // screenshots of it.
        if (PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission", false)) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

}
