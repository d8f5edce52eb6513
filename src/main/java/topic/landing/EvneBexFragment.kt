/*
 * Shows a topic landing page built from a single API response keyed by the "tagName" argument,
 * split across four lists. onViewCreated reads the argument, builds each adapter with callbacks
 * that open detail activities or bottom sheets, then calls loadTopic. Swipe-to-refresh calls
 * loadTopic again. isReady is updated by network state changes and decides whether a course tap
 * opens the course. While the fragment is resumed, a stored preference can mark the window secure.
 * onPause clears that flag and pauses any snippet players in view.
 */
package topic.landing

import app.data.Status
import app.data.callAPI
import evnebex.getEvneBex
import evnebex.getLearningPathDetails
import evnebex.likeUnlike
import app.databinding.SwipeRefreshBinding
import app.feed.search.ClickListener
import app.feed.search.FeedItemFragment
import app.feed.search.ImagePreviewSheet
import app.fragment.NetworkFragment
import app.listing.BrowseBookAdapter
import app.listing.CourseAdapter
import app.listing.LearningPathAdapter
import app.listing.TopicEventAdapter
import app.listing.TopicSnippetAdapter
import app.network.NetworkObserver
import app.util.CommonUtils
import app.util.PreferencesHelper
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrenor.upskill.R
import com.syrenor.upskill.model.LikeUnlike
import com.syrenor.upskill.view.course.CourseDetailActivity
import com.syrenor.upskill.view.course.EventsDetailsActivity
import com.syrenor.upskill.view.evneBex.EvneBexViewModel
import com.syrenor.upskill.view.learningPath.activities.LearningPathActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathDetailActivity

class EvneBexFragment : NetworkFragment() {
    /**
     * Assigned in onCreateView. Every use goes through safe calls, so any access before inflation
     * does nothing.
     */
    var binding: SwipeRefreshBinding? = null
    /**
     * Each adapter is built in onViewCreated before the first loadTopic call. loadTopic then
     * replaces the adapters' lists and notifies each whole adapter.
     */
    var topicsAdapter: TopicEventAdapter? = null
    var coursesAdapter: TopicSnippetAdapter? = null
    var snippetsAdapter: CourseAdapter? = null
    var pathsAdapter: LearningPathAdapter? = null
    var learningAdapter: BrowseBookAdapter? = null
    /**
     * Starts false and changes only in onStateChanged. Until the first network callback arrives,
     * course taps show a toast instead of opening the course.
     */
    private var isReady: Boolean = false
    var listener: ItemSelectionListener? = null
    /**
     * Replaced from arguments in onViewCreated before TopicSnippetAdapter receives it, so that
     * order must be kept.
     */
    private var tagName: String? = ""
    /**
     * Scoped to the host activity, so this fragment and other fragments of the same activity share
     * one instance and its repositories.
     */
    private val viewModel: EvneBexViewModel by activityViewModels()
    /**
     * Registered as a property initializer, which places it before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val chooser =
        registerForActivityResult(object : ActivityResultContract<String, String?>() {
            override fun createIntent(context: Context, input: String): Intent {
                return Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI).apply { action = Intent.ACTION_PICK }
            }
            override fun parseResult(resultCode: Int, intent: Intent?): String? {
                if (resultCode == RESULT_OK && intent != null) {
                    intent.data
                }
                return null
            }
        }) { }



    /**
     * Each call creates a new LiveData through callAPI and observes it with the view lifecycle
     * owner, so the observers of earlier calls end when the view is destroyed. Only ERROR and
     * SUCCESS stop the swipe-refresh spinner.
     */
    fun loadTopic(tagName: String) {
        callAPI { getEvneBex(viewModel.topicRepository, tagName) }
            .observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    Status.LOADING -> showLoading()

                    Status.ERROR -> {
                        dismissLoading()
                        binding?.swipeRefresh?.isRefreshing = false
                        val message = it.error?.message
                        // A null or empty error message falls back to the generic no-items string,
                        // so a toast is always shown on error.
                        if (!message.isNullOrEmpty()) {
                            context?.let { ctx -> CommonUtils.showToast(ctx, message) }
                        } else {
                            context?.let { ctx -> CommonUtils.showToast(ctx, getString(R.string.excep_no_item_av)) }
                        }

                    }

                    Status.SUCCESS -> {
                        dismissLoading()
                        binding?.swipeRefresh?.isRefreshing = false
                        val body = it.data?.result
                        // When the response has no result, the spinner is still stopped but every
                        // list keeps its previous content.
                        if (body != null) {
                            // Each section list shows its part of the topic landing.
                            topicsAdapter?.topics = body.events
                            topicsAdapter?.notifyDataSetChanged()
                            coursesAdapter?.snippets = body.snippets
                            coursesAdapter?.notifyDataSetChanged()
                            snippetsAdapter?.courses = body.courses
                            snippetsAdapter?.notifyDataSetChanged()
                            pathsAdapter?.paths = body.learningPaths
                            pathsAdapter?.notifyDataSetChanged()
                            // Only the courses section depends on its list size. For example, zero
                            // courses hides emptyInclude, and one or more shows it.
                            binding?.emptyInclude?.root?.visibility =
                                if (body.courses.isEmpty()) View.GONE else View.VISIBLE
                        }
                    }
                    else -> {}
                }
            })
    }

    /**
     * Runs on each network state change. The latest state decides isReady, which the course tap
     * callback reads at tap time.
     */
    override fun onStateChanged(state: NetworkObserver.NetworkState2) {
        isReady = CommonUtils.isFlagged(state)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_topic_landing, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CommonUtils.getFragmentToShow()

        arguments?.let {
            // A missing key gives a null String, and toString turns it into the text "null" rather
            // than keeping the empty default.
            tagName = it.getString("tagName").toString()
        }
        // The first callback opens the event detail screen with the event id. The second callback
        // does nothing.
        topicsAdapter = TopicEventAdapter({
            val intent = Intent(requireContext(), EventsDetailsActivity::class.java)
            intent.putExtra("eventId", it.id)
            startActivity(intent)
        }, { _, _, _ ->
        })
        binding?.toolbarInclude?.recyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.toolbarInclude?.recyclerView?.adapter = topicsAdapter

        coursesAdapter = TopicSnippetAdapter(tagName,
            { snippet, isLiked ->
                val likeUnlike = LikeUnlike(isLiked)
                // Sends the new liked state for the snippet's id. The response only ends loading
                // or shows an error toast, and the snippet list is not refreshed.
                callAPI { likeUnlike(viewModel.topicRepository, snippet.id.toString(), likeUnlike) }
                    .observe(viewLifecycleOwner) {
                        when (it.status) {
                            Status.LOADING -> dismissLoading()

                            Status.ERROR -> {
                                dismissLoading()
                                val message = it.error?.message
                                if (!message.isNullOrEmpty()) {
                                    context?.let { ctx -> CommonUtils.showToast(ctx, message) }
                                } else {
                                    context?.let { ctx -> CommonUtils.showToast(ctx, getString(R.string.excep_no_item_av)) }
                                }
                            }

                            Status.SUCCESS -> {
                                dismissLoading()
                            }
                            else -> {}
                        }
                    }
            },
            { id, type, _ ->
                val bundle = Bundle().apply {
                    putString("id", id)
                    putString("type", type)
                }
                val feedSheet = FeedItemFragment()
                feedSheet.arguments = bundle
                feedSheet.show(requireActivity().supportFragmentManager, feedSheet.tag)
            }, { url ->
                val bundle = Bundle().apply {
                    putString("imageUrl", url)
                }
                val btnSheetFragment = ImagePreviewSheet()
                btnSheetFragment.arguments = bundle
                btnSheetFragment.show(
                    requireActivity().supportFragmentManager,
                    btnSheetFragment.tag
                )
            })
        binding?.bottomInclude?.itemList?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.bottomInclude?.itemList?.adapter = coursesAdapter

        snippetsAdapter = CourseAdapter({course,_ ->
            if (isReady) {
                val courseId = course.id
                // Each tap adds a new observer. Only a SUCCESS status starts the detail activity,
                // and any other status only dismisses loading.
                viewModel.courseRepository.getCourse(courseId.toString()).observe(viewLifecycleOwner, Observer {
                    dismissLoading()
                    // The screen is chosen from the freshly fetched course, not from the list item.
                    if (it.status == Status.SUCCESS) {
                        startActivity(CourseDetailActivity.getStartIntent(requireContext(), courseId.toString(), it.data?.result))
                    }
                })
            }else{
                CommonUtils.showToast(requireContext(),getString(R.string.permission_para))
            }
        },{id, type, _, name, image ->
            val bundle = Bundle().apply {
                putString("id", id)
                putString("type", type)
                putString("name", name)
                putString("image", image)
                putBoolean("isILC", false)
            }
            val feedSheet = FeedItemFragment()
            feedSheet.arguments = bundle
            feedSheet.show(requireActivity().supportFragmentManager, feedSheet.tag)
        })
        binding?.emptyInclude?.recyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.emptyInclude?.recyclerView?.adapter = snippetsAdapter

        pathsAdapter = LearningPathAdapter({
            val pathId = it.id.toString()
            if (pathId != null) {
                // The path details are fetched first because the enrollment flag in the response
                // decides which screen opens. Both screens receive the same "learningPathId"
                // extra.
                callAPI { getLearningPathDetails(viewModel.topicRepository, pathId) }
                    .observe(viewLifecycleOwner, Observer {
                        // An enrolled learning path opens its detail screen, any other its preview.
                        val path = it.data?.result
                        if (it.status == Status.SUCCESS && path != null) {
                            val screen = if (path.isEnrolled) LearningPathDetailActivity::class.java
                            else LearningPathActivity::class.java
                            startActivity(Intent(requireContext(), screen).putExtra("learningPathId", pathId))
                        }
                    })
            }
        },{id, type ->
            val bundle = Bundle().apply {
                putString("id", id)
                putString("type", type)
            }
            val feedSheet = FeedItemFragment()
            feedSheet.arguments = bundle
            feedSheet.show(requireActivity().supportFragmentManager, feedSheet.tag)
        })
        binding?.footerInclude?.itemList?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.footerInclude?.itemList?.adapter = pathsAdapter

        learningAdapter = BrowseBookAdapter({ }, { _, _ -> })
        binding?.headerInclude?.recyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.headerInclude?.recyclerView?.adapter = learningAdapter

        // Runs after every adapter is attached, so a SUCCESS response can fill all four lists.
        loadTopic(tagName.toString())

        binding?.swipeRefresh?.setOnRefreshListener {
            // Reloads with the same tag. The ERROR and SUCCESS branches of loadTopic turn the
            // spinner off.
            loadTopic(tagName.toString())
        }

        binding?.progressLayout?.setOnClickListener(ClickListener(this, 12))

    }

    override fun onPause() {
        super.onPause()
        // Pause any snippet video still playing in the visible rows
        val view = binding?.bottomInclude?.itemList
        // The safe cast yields null when the list or its layout manager is missing, and the loop
        // is then skipped.
        val layoutManager = view?.layoutManager as? LinearLayoutManager

        if (layoutManager != null) {
            // childCount counts only the attached rows, so players in rows that are off screen or
            // recycled are not reached here.
            val childCount1 = layoutManager.childCount
            for (i in 0 until childCount1) {
                val itemView = layoutManager.getChildAt(i) as View?

                val viewHolder  = itemView?.let { view?.getChildViewHolder(it) }
                // Only TopicViewHolder rows have a player. A holder whose player is null is
                // skipped by the safe call.
                if (viewHolder is TopicSnippetAdapter.TopicViewHolder) {
                    val videoHolder = viewHolder
                    videoHolder.binding.playerView.player?.pause()
                }
            }
        }
        // Paired with onResume. When the preference is true, the window is secure only while this
        // fragment is resumed.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()
        // A missing key reads as false. When the value is false, nothing is changed here, and the
        // flag already cleared in onPause stays off.
        val prevent = PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission",false)
        if (prevent)
        {
            requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * A callback type that takes the position of the selected item.
     */
    public interface ItemSelectionListener {
        fun onSelected(position: Int)
    }
}
