/*
 * Shows the paged home feed in a vertical list with swipe-to-refresh, an empty and loading state,
 * and a permission-gated snippets button. On a fresh creation, onViewCreated sets feedAdapter on
 * the list and links its load states to toggleViews. It then starts a Pager whose PagingData is
 * collected into that adapter while the view lives. feedAdapter is built along with the fragment
 * and sends feed actions to repository calls on the activity-scoped FeedViewModel or to bottom
 * sheets. EventBus stays registered from the first onStart until onDestroy, so a ReloadData event
 * refreshes the feed even while the fragment is stopped.
 */
package app.feed3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListBinding2
import app.feed.search.FeedItemFragment
import app.feed.search.ImagePreviewSheet
import app.feed.data.getBookDetailsPreview
import app.feed.data.getCourseNew
import app.feed.data.getLearningPathDetails
import app.feed.data.getUserPermissions
import app.feed.data.likeUnlike
import app.feed2.FeedAdapter
import app.listeners2.ClickDispatcher
import app.observers.ApiResultObserver
import app.observers.ResponseObserver
import app.util.CommonUtils
import app.util.PreferencesHelper
import com.google.firebase.messaging.FirebaseMessaging
import com.syrenor.upskill.R
import com.syrenor.upskill.model.LikeUnlike
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.view.feed.FeedViewModel
import com.syrenor.upskill.view.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import journal.data.FeedPagingSourceFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import userlist.LoadStateFooterFactory

@AndroidEntryPoint
class HomeFragment : BaseFragment3() {
    var binding: ListBinding2? = null
    /**
     * Scoped to the activity, so the repository and the viewModelScope used for cachedIn are
     * shared with the activity's other fragments and outlive this fragment's view.
     */
    private val viewModel: FeedViewModel by activityViewModels()
    var reloaded = false
    var firstLoad = true
    var actionOnVisibilityChange: ((Boolean) -> Unit)? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.list2, container, false)
        val intent = arguments?.getString("intentType")
        return binding?.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only here pairs with the guarded register in onStart, so the fragment
        // keeps receiving ReloadData while stopped.
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // FLAG_SECURE belongs to the activity's window, so it is cleared when this fragment pauses
        // and does not carry over to whatever the activity shows next.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
    @Subscribe
    fun onReceive(reloadData: ReloadData) {
        feedAdapter.refresh()
        reloaded = true
    }

    override fun onResume() {
        super.onResume()
        if (PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission", false)) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment starts again, but unregistering happens only in
        // onDestroy. This check stops a second register call, which EventBus rejects for a
        // subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (PreferencesHelper.isLoggedIn()) {
            val handler = PermissionsHandler(this)
            // Observed with the fragment as lifecycle owner, and each permission result goes to
            // PermissionsHandler; this is skipped for logged-out users.
            viewModel.repository.getUserPermissions().observe(this){
                handler(it)
            }
        }
        // The list, adapter, listeners and pager below are set up only when there is no saved
        // state, which means on the first creation of this fragment.
        if (savedInstanceState == null) {
            // A failed token task is ignored; only a successful token reaches CommonUtils.getTabs.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    CommonUtils.getTabs(task.result, null)
                }
            }
            val tabIndex = HomeActivity.DEFAULT_TAB_INDEX

            // Initialize adapter and RecyclerView
            binding?.recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding?.recyclerView?.adapter = feedAdapter

            // Add load state footer
            binding?.recyclerView?.adapter = feedAdapter.withLoadStateFooter(
                LoadStateFooterFactory { feedAdapter.retry() }
            )
            // Set up snippets button
            setupSnippetsButton()
            // The swipe spinner is dismissed at once, and refresh progress is shown by the loading
            // overlay through the load state listener instead.
            binding?.refreshLayout?.setOnRefreshListener {
                feedAdapter.refresh()
                binding?.refreshLayout?.isRefreshing = false
            }
            // An empty listener makes the overlay clickable, so while it is visible it consumes
            // taps and the list behind it cannot be used.
            binding?.loadingOverlay?.setOnClickListener {  }
            // Set up load state listener
            feedAdapter.addLoadStateListener { loadState ->
                val isLoading = loadState.refresh is LoadState.Loading
                // Example: a refresh with 5 items loaded passes true and true, so the overlay and
                // footer show. If the refresh ends with 0 items, it passes true and false, so the
                // header and empty state show. If it ends with items, the empty state, footer and
                // overlay are hidden.
                toggleViews(isLoading || feedAdapter.itemCount == 0, isLoading)
            }

            initialize()
            // Load initial data
            viewLifecycleOwner.lifecycleScope.launch {
                val repository = viewModel.repository
                // Pages hold ten items and use no placeholders. cachedIn keeps loaded pages in the
                // view model's scope, and collectLatest cancels an unfinished submitData when
                // newer PagingData arrives. Collection stops when the view's lifecycle ends.
                Pager(
                    PagingConfig(pageSize = 10, enablePlaceholders = false),
                    pagingSourceFactory = FeedPagingSourceFactory(repository, 1)
                ).flow.cachedIn(viewModel.viewModelScope).collectLatest { pagingData ->
                    feedAdapter.submitData(pagingData)
                }
            }
        }


    }

    /**
     * Created together with the fragment, before any view exists, so the callbacks reach the view
     * model and the fragment manager only when invoked. The seven lambdas go to FeedAdapter by
     * position: like/unlike, item sheet, learning path, book preview, two course lookups, and
     * image preview.
     */
    val feedAdapter = FeedAdapter(
        { feedResponse, isPublic ->
            val handler = ErrorHandler(this)
            // The result is handed to ErrorHandler, and the feed is not refreshed here.
            viewModel.repository.likeUnlike(LikeUnlike(isPublic), feedResponse.id.toString()).observe(this,handler::invoke);
        },
        { id, type, name, image, fromGlobalSearch, isILC ->
            val hasPermission = CommonUtils.hasMentorPermission() && CommonUtils.hasPermission("add_to_do_own_learners") || CommonUtils.hasPermission("add_to_do_all_users_own_group")
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("type", type)
            bundle.putString("name", name)
            bundle.putString("image", image)
            bundle.putBoolean("fromGs", fromGlobalSearch)
            bundle.putBoolean("isILC", isILC)
            bundle.putBoolean("assign_as_todo", hasPermission)
            val fragment = FeedItemFragment().apply {
                arguments = bundle
            }
            fragment.show(requireActivity().supportFragmentManager, fragment.tag)
        },
        { id ->
            viewModel.repository.getLearningPathDetails(id).observe(this, ResponseObserver(1, this, id))
        },
        { id ->
            val handler = ApiResultObserver(4, this, id)
            viewModel.repository.getBookDetailsPreview(id).observe(this, handler)

        },
        { id ->
            val handler = CourseDetailObserver(this,id,1)
            viewModel.repository.getCourseNew(id).observe(this, handler)

        },
        { id ->
            val handler = CourseDetailObserver(this,id,0)
            viewModel.repository.getCourseNew(id).observe(this, handler)

        },
        { imageUrl ->
            val bundle = Bundle()
            bundle.putString("imageUrl", imageUrl)
            val sheet = ImagePreviewSheet().apply {
                arguments = bundle
            }
            sheet.show(requireActivity().supportFragmentManager, sheet.tag)
        }
    )

    /**
     * shouldShow toggles the empty state, and isLoading then chooses between footer plus overlay
     * and the header. When shouldShow is false, the footer and the loading overlay are hidden.
     */
    fun toggleViews(shouldShow: Boolean, isLoading: Boolean) {
        if (shouldShow) {
            binding?.emptyState?.visibility = View.VISIBLE
            if (isLoading) {
                binding?.footer?.visibility = View.VISIBLE
                binding?.loadingOverlay?.visibility = View.VISIBLE
                binding?.header?.visibility = View.GONE
            } else {
                binding?.footer?.visibility = View.GONE
                binding?.loadingOverlay?.visibility = View.GONE
                binding?.header?.visibility = View.VISIBLE
            }
        } else {
            binding?.emptyState?.visibility = View.GONE
            binding?.footer?.visibility = View.GONE
            binding?.loadingOverlay?.visibility = View.GONE
        }
    }


    private fun setupSnippetsButton() {
        // This is called only from onViewCreated, so the button reflects the permissions known at
        // view setup.
        if (CommonUtils.hasPermission("create_snippets")) {
            binding?.backButton?.visibility = View.VISIBLE
            binding?.backButton?.setOnClickListener(ClickDispatcher(this, 11))
        } else {
            binding?.backButton?.visibility = View.GONE
        }
    }
}
