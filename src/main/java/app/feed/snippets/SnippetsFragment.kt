/*
 * Shows a paged, pull-to-refresh list of learning snippets in one of two modes, chosen by whether
 * topicFilter is null. Topic mode loads snippets for tagName and the selected ids. Search mode
 * fetches the topic list for the filter sheet and loads snippets by search query. Every load
 * cancels snippetsJob before launching a new collector that feeds PagingData to the adapter and
 * sets isSnippetsLoaded. EventBus events, registered in onStart, restart the load on a search or
 * reload. FLAG_SECURE is set on resume when the preference asks for it and cleared on pause.
 */
package app.feed.snippets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RefreshListBinding5
import app.feed.data.getPostedUsers
import app.feed.data.getTopicList
import app.feed.search.FeedItemFragment
import app.feed.search.ImagePreviewSheet
import app.feed2.SnippetAdapter
import app.journal.CallbackAdapter
import app.listeners2.ClickDispatcher
import app.observers.LiveDataCallback
import app.observers.ScreenObserver
import app.util.PreferencesHelper
import com.syrenor.upskill.R
import com.syrenor.upskill.model.FilterCount
import com.syrenor.upskill.model.LikeUnlike
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.model.SearchEvent
import com.syrenor.upskill.view.feed.snippets.SnippetViewModel
import com.syrenor.upskill.view.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import userlist.LoadStateFooterFactory

@AndroidEntryPoint
class SnippetsFragment : AppConfig() {

    var binding: RefreshListBinding5? = null
    private var isFragmentVisible = false
    /**
     * isTopicReady and isSnippetsLoaded must both be true before maybeFetchSnippets calls
     * dismissLoading.
     */
    var isTopicReady = false
    var isSnippetsLoaded = false
    lateinit var snippetAdapter: SnippetAdapter
    val viewModel: SnippetViewModel by activityViewModels()
    var isFirstLoad = true
    var searchQuery = ""
    /**
     * Starts non-null, so with no arguments bundle the fragment stays in topic mode; onViewCreated
     * overwrites it whenever arguments exist.
     */
    private var topicFilter: String? = "isFromTopic"
    private var tagName: String? = ""
    /**
     * Held so callEvneBexSnippets can remove the previous listener before adding a new one;
     * otherwise repeated calls would stack listeners on the adapter.
     */
    private var loadStateListener: LiveDataCallback? = null
    /**
     * The single collecting job; each load cancels it first so two flows never submit data to the
     * same adapter at once.
     */
    private var snippetsJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_snippets,
            container,
            false
        )
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        val mPreferences = PreferencesHelper.preferences
        val preventScreenshot = mPreferences.getBoolean("prevent_screenshot_permission", false)
        if (preventScreenshot) {
            requireActivity().window.apply {
                setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }
    override fun onStart() {
        super.onStart()
        // The isRegistered check prevents a second registration when onStart runs again after
        // onStop, since unregistering happens only in onDestroy.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * On a first load the body and empty layouts show and the top layout hides; later loads invert
     * that. When loading ends only the header is hidden, and the other layouts keep their last
     * state.
     */
    fun setLoadingVisibility(isLoading: Boolean, isFirstLoad: Boolean) {
        if (isLoading) {
            binding?.headerLayout?.visibility = View.VISIBLE
            if (isFirstLoad) {
                binding?.bodyLayout?.visibility = View.VISIBLE
                binding?.emptyLayout?.visibility = View.VISIBLE
                binding?.topLayout?.visibility = View.GONE
            } else {
                binding?.bodyLayout?.visibility = View.GONE
                binding?.emptyLayout?.visibility = View.GONE
                binding?.topLayout?.visibility = View.VISIBLE
            }
        } else {
            binding?.headerLayout?.visibility = View.GONE
        }
    }

    /**
     * Fetches nothing itself: it dismisses loading once both the topic and snippet flags are set,
     * and outside topic mode it also requires isFragmentVisible.
     */
    fun maybeFetchSnippets() {
        if (topicFilter != null) {
            if (isSnippetsLoaded && isTopicReady) {
                dismissLoading()
            }
        } else if (isFragmentVisible && isSnippetsLoaded && isTopicReady) {
            dismissLoading()
        }
    }

    /**
     * Reloads topic-mode snippets. The listener swap and job cancel keep exactly one listener and
     * one collector active.
     */
    private fun callEvneBexSnippets() {
        loadStateListener?.let { snippetAdapter.removeLoadStateListener(it) }
        loadStateListener = LiveDataCallback(this, 15).also { snippetAdapter.addLoadStateListener(it) }
        snippetsJob?.cancel()
        snippetsJob = viewLifecycleOwner.lifecycleScope.launch {
            // When tagName is null no flow is collected, yet the footer is still shown. The
            // selected ids are copied with toList, so later selection changes do not alter this
            // request.
            tagName?.let { t ->
                viewModel.getSnippetList(t, viewModel.selectedIds.toList()).collectLatest {
                    // collectLatest cancels a pending submitData as soon as a newer PagingData
                    // arrives.
                    isSnippetsLoaded = true
                    snippetAdapter.submitData(it)
                }
            }
        }
        binding?.footerLayout?.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getString returns null for a missing key, so a bundle without "isFromTopic" switches the
        // fragment to search mode.
        arguments?.let {
            tagName = it.getString("tagName")
            topicFilter = it.getString("isFromTopic")
        }
        // Removes the context menu and long-press behaviour from the root view.
        view.setOnCreateContextMenuListener(null)
        view.isLongClickable = false
        val from = HomeActivity.DEFAULT_TAB_INDEX
        viewModel.clearSelections()
        searchQuery = ""
        setupRecyclerView()
        if (topicFilter != null) {
            val params = binding?.headerLayout?.layoutParams as ViewGroup.MarginLayoutParams
            // setMargins takes pixels, so the header is pushed down 120 px whatever the screen
            // density.
            params.setMargins(0, 120, 0, 0)
            binding?.headerLayout?.layoutParams = params
            observeSnippetsState()
            callEvneBexSnippets()
            postFilterCount()
            // The isAdded guard stops a tap that arrives after detachment from touching the view
            // model; the tap clears selections and reloads with an empty id list.
            binding?.footerLayout?.setOnClickListener action@{
                if (!isAdded)  return@action
                viewModel.clearSelections()
                callEvneBexSnippets()
                postFilterCount()
            }
        } else {
            binding?.footerLayout?.visibility = View.GONE
            // The "learning-snippets" topics become viewModel.filterTags, and their arrival marks
            // the topic side as ready.
            viewModel.repository.getTopicList("learning-snippets").observe(viewLifecycleOwner, {
                // The snippet topics are the filter sheet's tag chips.
                it.data?.result?.let { tags -> viewModel.filterTags = tags }
                binding?.footerLayout?.visibility = View.GONE
                isTopicReady = true
            })
            observeSnippetsState()
            // This listener is not stored in loadStateListener, so nothing removes it later.
            snippetAdapter.addLoadStateListener(LiveDataCallback(this, 15))
            snippetsJob?.cancel()
            snippetsJob = viewLifecycleOwner.lifecycleScope.launch {
                viewModel.getSnippets(searchQuery).collectLatest {
                    isSnippetsLoaded = true
                    snippetAdapter.submitData(it)
                }
            }
            postFilterCount()
        }
        postFilterCount()
    }

    private fun observeSnippetsState() {
        viewModel.repository.getPostedUsers().observe(viewLifecycleOwner, ScreenObserver(this, 13))
    }

    /** Clears the chosen posted-by and tag filters (the empty-result view's action). */
    fun clearSnippets() {
        viewModel.clearSelections()
        postFilterCount()
    }

    /**
     * Only search mode reports a count, for example 2 selected tags plus 1 selected id posts
     * FilterCount(3).
     */
    private fun postFilterCount() {
        if(topicFilter == null) {
            EventBus.getDefault().post(FilterCount(viewModel.selectedTags.count() + viewModel.selectedIds.count()))
        }
    }

    /**
     * Creates a new adapter on every call, including each ReloadData, wiring three callbacks: like
     * toggling, opening an item sheet and previewing an image.
     */
    private fun setupRecyclerView() {
        snippetAdapter = SnippetAdapter(tagName, topicFilter, {
            // The like response is observed only to log its message; the list is not updated from
            // it.
            data, isLike -> viewModel.likeUnlike(LikeUnlike(isLike), data.id.toString()).observe(viewLifecycleOwner, {
                it.message?.let {
                    logErrorConsole("Like Unlike", "Response :- $it!!")
                }
            })
        }, { id, type, data ->
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("type", type)
            // The flag is true only when data.can is non-null and its assignAsTodo is true.
            bundle.putBoolean("assign_as_todo", data.can?.assignAsTodo == true)
            val feedItemFragment = FeedItemFragment().apply {
                arguments = bundle
            }
            feedItemFragment.show(
                requireActivity().supportFragmentManager,
                feedItemFragment.tag
            )
        }, { imageUrl ->
            val bundle = Bundle()
            bundle.putString("imageUrl", imageUrl)
            val previewSheetFragment = ImagePreviewSheet().apply { arguments = bundle }
            previewSheetFragment.show(
                requireActivity().supportFragmentManager,
                previewSheetFragment.tag
            )
        })
        binding?.recyclerList?.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = snippetAdapter
        }
        binding?.refreshLayout?.setOnRefreshListener(CallbackAdapter(this, 15))
        // Replaces the adapter set just above with a ConcatAdapter that adds a load-state footer,
        // whose retry action re-runs the adapter's failed load.
        binding?.recyclerList?.adapter = snippetAdapter.withLoadStateFooter(
            LoadStateFooterFactory {
                snippetAdapter.retry()
            }
        )
        binding?.emptyLayout?.setOnClickListener(ClickDispatcher(this, 14))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Only attached children are visited, so only videos on screen or in the layout are
        // paused; recycled holders are not touched.
        val recyclerView = binding?.recyclerList
        recyclerView?.let { rv ->
            val layoutManager = rv.layoutManager as? LinearLayoutManager
            layoutManager?.let { lm ->
                for (i in 0 until lm.childCount) {
                    val childView = lm.getChildAt(i)
                    val viewHolder = if (childView != null) {
                        rv.getChildViewHolder(childView)
                    } else {
                        null
                    }
                    if (viewHolder is SnippetAdapter.SnippetViewHolder) {
                        viewHolder.binding.exoVideoView.player?.pause()
                    }
                }
            }
        }
        // Cleared on every pause whether or not onResume set it; onResume sets it again if the
        // preference is still on.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Scrolls to the top and replaces the running job with a query-based load.
     */
    @Subscribe
    fun onReceive(searchEvent: SearchEvent) {
        searchQuery = searchEvent.query
        binding?.recyclerList?.scrollToPosition(0)
        snippetsJob?.cancel()
        snippetsJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getSnippets(searchQuery).collectLatest {
                isSnippetsLoaded = true
                snippetAdapter.submitData(it)
            }
        }
    }

    @Subscribe
    fun onReceive(reloadData: ReloadData) {
        // Rebuilding the adapter drops the previous adapter's data and listeners, so the reload
        // starts from an empty list with a fresh load state.
        showLoading()
        setupRecyclerView()
        if (topicFilter != null) {
            callEvneBexSnippets()
        } else {
            snippetAdapter.addLoadStateListener(LiveDataCallback(this, 15))
            snippetsJob?.cancel()
            snippetsJob = viewLifecycleOwner.lifecycleScope.launch {
                viewModel.getSnippets(searchQuery).collectLatest {
                    isSnippetsLoaded = true
                    snippetAdapter.submitData(it)
                }
            }
        }
        postFilterCount()
    }
}
