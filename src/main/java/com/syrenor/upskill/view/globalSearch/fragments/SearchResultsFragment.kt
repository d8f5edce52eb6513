/*
 * Runs one search and shows its results in five vertical lists: events, courses, learning paths,
 * books and snippets, each with its own adapter. The query comes from the "searchKey" argument on
 * creation and from SearchDone events afterwards. Either way, createAdapters and then setupViews
 * build fresh adapters and start the request through callAPI, and the result is observed against
 * the view lifecycle. The parent sets tabListener so this fragment can ask for another tab.
 * onResume and onPause pair up to hold FLAG_SECURE only while the fragment is resumed, and onPause
 * also pauses snippet videos.
 */
package com.syrenor.upskill.view.globalSearch.fragments

import app.adapter2.GlobalCourseAdapter
import app.adapter2.GlobalEventAdapter
import app.adapter2.GlobalSearchBookAdapter
import app.adapter2.GlobalSnippetAdapter
import app.adapter2.LearningPathAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrenor.upskill.R
import com.syrenor.upskill.model.GlobalSnippetData
import com.syrenor.upskill.model.LikeUnlike
import com.syrenor.upskill.model.SearchDone
import com.syrenor.upskill.view.globalSearch.model.GlobalSearchViewModel
import data.callAPI
import app.databinding.SkillsBinding
import app.fragment.NetworkFragment
import app.globalsearch.SearchResultClickHandler
import app.globalsearch.SearchRetryClickListener
import app.globalsearch.SearchStateObserver
import app.globalsearch.ShowDetailsDialogHandler
import app.globalsearch.ShowItemDialogHandler
import app.globalsearch.ShowSearchDialogHandler
import app.network.NetworkObserver
import app.observers.LiveDataCallback
import app.observers.ViewObserverLambda
import app.observers.ResultObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import globalsearch.GlobalSearchRepoFetch
import globalsearch.LikeUnlikeRepoFetch
import app.util.CommonUtils
import app.util.PreferencesHelper

class SearchResultsFragment : NetworkFragment() {
    lateinit var binding: SkillsBinding
    val viewModel: GlobalSearchViewModel by activityViewModels()
    lateinit var allEventAdapter: GlobalEventAdapter
    lateinit var allCourseAdapter: GlobalCourseAdapter
    lateinit var allSearchLearningPathAdapter: LearningPathAdapter
    lateinit var allBookAdapter: GlobalSearchBookAdapter
    var searchQuery:String ?= null
    /**
     * Null until the parent that created this fragment sets it.
     */
    var tabListener: TabSelectionListener? = null
    lateinit var allSnippetAdapter: GlobalSnippetAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.skills, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key gives ""; missing arguments give null, in which case setupViews starts no
        // search.
        searchQuery = arguments?.getString("searchKey", "")
        // The adapters must exist before setupViews attaches them to the lists.
        createAdapters()
        setupViews()
    }

    private fun createAdapters() {
        // Like/unlike handler: sends the snippet id with the liked flag to the like endpoint and
        // observes the reply for as long as the view lives.
        val snippetClickHandler: (GlobalSnippetData, Boolean) -> Unit = { snippet, isLiked ->
            callAPI { LikeUnlikeRepoFetch(viewModel.searchRepository, LikeUnlike(isLiked), snippet.id.toString()).fetch() }
                .observe(viewLifecycleOwner, SearchStateObserver(this))
        }
        allSnippetAdapter = GlobalSnippetAdapter(
            snippetClickHandler,
            ShowItemDialogHandler(this),
            SearchResultClickHandler(this, 1)
        )
        allBookAdapter = GlobalSearchBookAdapter(
            ViewObserverLambda(this, 28),
            ShowItemDialogHandler(this)
        )

        allSearchLearningPathAdapter = LearningPathAdapter(
            SearchResultClickHandler(this, 2),
            ShowDetailsDialogHandler(this)
        )
        allCourseAdapter = GlobalCourseAdapter(
            LiveDataCallback(this, 20),
            ShowSearchDialogHandler(this, Any(), Any())
        )
        allEventAdapter = GlobalEventAdapter(
            SearchResultClickHandler(this, 0),
            ShowDetailsDialogHandler(this)
        )
    }

    private fun setupViews() {
        // On first creation this runs from onViewCreated, before onStart, and LiveData delivers to
        // a lifecycle-bound observer only once the view is started. By then the adapters below are
        // attached.
        searchQuery?.let { performSearch(it) }
        binding.emptyLayout.setOnClickListener(SearchRetryClickListener(this, 0))
        binding.educationList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // List ids do not match their content: educationList shows events, certList courses,
        // experienceList learning paths, skillsList books and projectList snippets.
        binding.educationList.adapter = allEventAdapter
        binding.certList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.certList.adapter = allCourseAdapter
        binding.experienceList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.experienceList.adapter = allSearchLearningPathAdapter
        binding.skillsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.skillsList.adapter = allBookAdapter
        binding.projectList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.projectList.adapter = allSnippetAdapter
    }

    override fun onStateChanged(networkState: NetworkObserver.NetworkState2) {
        CommonUtils.isFlagged(networkState)
    }

   @Subscribe
    fun onReceive(event: SearchDone) {
        // Null or empty searches are ignored, so the current results stay on screen.
        if (event.search.isNullOrEmpty()) {
            return
        } else {
            searchQuery = event.search
            // Hides the content and rebuilds every adapter, dropping the old results, then starts
            // a new request. Each such event adds another observer for its own request.
            binding.contentLayout.visibility = View.GONE
            createAdapters()
            setupViews()
        }
   }

    override fun onStart() {
        super.onStart()
        // Guarded for the same reason as in the parent: onStart repeats, and registering twice
        // throws. Events arrive from the first onStart until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    fun performSearch(search: String) {
        callAPI { GlobalSearchRepoFetch(viewModel.searchRepository, search).fetch() }
            .observe(viewLifecycleOwner, ResultObserver(this, 19))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // A missing preference counts as false, which leaves the window capturable.
        if (PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission", false)) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Pause any snippet video that is still on screen.
        val snippetList = binding.projectList
        // Only views attached to the list are checked, so players in holders that are off screen
        // and detached are not reached here.
        if (snippetList.layoutManager is LinearLayoutManager) {
            val layoutManager = snippetList.layoutManager as LinearLayoutManager
            for (i in 0 until layoutManager.childCount) {
                val view = layoutManager.getChildAt(i)
                val viewHolder = view?.let { snippetList.getChildViewHolder(it) }
                if (viewHolder is GlobalSnippetAdapter.SnippetViewHolder) {
                    val player = viewHolder.binding.playerView.player
                    player?.pause()
                }
            }
        }
        // Cleared every time, so the flag set in onResume holds only while this fragment is
        // resumed.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Implemented by GlobalSearchFragment, whose selectTab maps the code to a TabLayout position.
     */
    interface TabSelectionListener {
        fun selectTab(item: Int)
    }
}
