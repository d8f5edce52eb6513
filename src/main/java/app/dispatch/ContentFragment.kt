/*
 * Shows the materials of one secondary content item in a RecyclerView and tracks the time spent on
 * it. onCreate copies the fragment arguments into fields, and onViewCreated builds a
 * SecondaryMaterialAdapter, registers it with ContentVM as contentSource, and sets the lock state
 * from groupList. onResume starts the timer unless the item is locked. onPause saves the tracked
 * times through updateTime and releases the video players of visible rows. onActivityResult either
 * navigates back through the host's MaterialListener or opens the completion screen and finishes
 * LearnActivity.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.observers.CourseDetailCallback
import app.observers.ViewObserverLambda
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.assignment.SecondaryMaterialAdapter
import app.course.CourseTime
import app.course.data.VisitCourseCoroutine
import app.data.callAPI
import app.databinding.ContentScreenBinding
import app.listeners.MaterialListener
import app.observers.ClickHandler2
import app.observers.ResultObserver
import app.util.AppState
import app.util.findSecondaryContent
import com.google.gson.JsonObject
import com.syrenor.upskill.R
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.CoursePrimary
import com.syrenor.upskill.model.LastUpdatedCourse
import com.syrenor.upskill.model.SecondaryContent
import com.syrenor.upskill.view.course.CourseCompletionActivity
import com.syrenor.upskill.view.learn.LearnActivity
import com.syrenor.upskill.view.learn.viewmodel.ContentVM
import dagger.hilt.android.AndroidEntryPoint
import datetime.ChronoManager
import datetime.TimeUtils
import kotlinx.coroutines.launch
import calrenor.ProgressTracker
import java.io.Serializable
import kotlin.time.DurationUnit

@AndroidEntryPoint
class ContentFragment : CourseRemoteDataSource() {
    /**
     * Does nothing while the item is locked. Otherwise it saves the stored course times to
     * ProgressTracker, upserts the whole seconds on the timer, then stops the timer.
     */
    fun updateTime() {
        if (!isLocked) {
            lifecycleScope.launch {
                val tracking = ProgressTracker(requireContext())
                val viewModel = contentVM
                // Each call re-observes a fresh LiveData. Removing the observers from the previous
                // one keeps repeated pauses from stacking duplicate observers that would save the
                // same times again.
                courseTimesLive?.removeObservers(viewLifecycleOwner)
                val courseTimes = viewModel.repository.localStore.getAllCourseTimes()
                courseTimesLive = courseTimes
                // The observer is bound to the view lifecycle, so it runs again on later changes
                // until the next updateTime removes it or the view is destroyed. It may fire after
                // the upsert and stop below, because observe only registers it.
                courseTimes.observe(
                    viewLifecycleOwner,
                    Observer<List<CourseTime?>?> { s: List<CourseTime?>? ->
                        for (time in s!!) {
                            // Each entry's timeSpent is formatted before saving, and the tracker
                            // is keyed by the course and secondary ids as strings.
                            val time1 = TimeUtils.formatDuration(time!!.timeSpent)
                            tracking.saveTimeSpent(
                                time.courseId.toString(),
                                time.secondaryId.toString(),
                                time1
                            )
                            // A WorkObserverTask is queued on the main looper once per stored
                            // time, so it runs after this callback returns rather than inside it.
                            Handler(Looper.getMainLooper())
                                .post(WorkObserverTask(time.secondaryId, 0, this@ContentFragment))
                        }
                    })
                // This reads the timer started in onResume, so the value covers the time since the
                // last resume, expressed in seconds.
                val i = timer.elapsed.toLong(DurationUnit.SECONDS)
                viewModel.upsertItem(i)
                timer.stop()
            }
        }
    }

    /**
     * Results that are not RESULT_OK are ignored. Request codes 1001 and 1002 share one branch,
     * and 1003 leads to the completion screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            1001, 1002 -> {
                val isOffline = contentVM.isOffline
                // This branch only runs when contentVM.isOffline was set from the item's
                // isCompleted in onViewCreated. The flag is raised around the synchronous
                // onNavigateBack call, so a nested result arriving during that call does not
                // navigate twice.
                if (isOffline && !navigationInProgress) {
                    navigationInProgress = true
                    Log.d(
                        "onActivityResult",
                        "Navigation triggered for requestCode: $requestCode"
                    )
                    navigationListener?.onNavigateBack()
                    navigationInProgress = false
                }
            }

            1003 -> {
                // The completion extras come from the fragment arguments read in onCreate.
                // completionResponse is passed explicitly as null.
                startActivity(
                    Intent(
                        context,
                        CourseCompletionActivity::class.java
                    )
                        .putExtra(
                            "completionResponse",
                            null as Serializable?
                        )
                        .putExtra(
                            "course_name",
                            courseName
                        ).putExtra("lastUpdatedCourse", lastUpdatedCourse)
                        .putExtra(
                            "course_status",
                            courseStatus
                        )
                        .putExtra("hasFeedback", hasFeedback)
                        .putExtra("feedbackId", feedbackId)
                        .putExtra(
                            "hasFeedbackBeenSubmitted",
                            hasFeedbackBeenSubmitted
                        )
                        .putExtra("courseID", courseId)
                        .putExtra("categoryName", categoryName)
                        .putExtra("levelName", levelName)
                )
                // The learn screen is finished after the completion activity is started.
                LearnActivity.finishLearnActivity()
            }
        }
    }

    // Listener used to navigate back
    var navigationListener: MaterialListener? = null

    // Flag to prevent multiple navigation calls
    private var navigationInProgress = false

    // Course times source observed by updateTime, kept so its earlier observers can be removed
    private var courseTimesLive: LiveData<*>? = null
    /**
     * The host activity must implement MaterialListener. The non-safe cast throws
     * ClassCastException otherwise.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationListener = activity as MaterialListener
    }

    val appPackage = "com.example.learning.standalone.client"

    /**
     * This view model is scoped to this fragment. It holds the adapter (contentSource), the
     * material list and the LiveData flags that drive the bound layout.
     */
    val contentVM: ContentVM by viewModels()
    var groupList: ArrayList<CoursePrimary>? = null
    /**
     * The timer is created with the fragment's lifecycleScope at construction. It is started in
     * onResume and stopped in updateTime.
     */
    val timer = ChronoManager(
        lifecycleScope
    )
    private var courseDetail: CourseDetailResponse? = null
    /**
     * This defaults to false and is only changed in onViewCreated when a matching entry is found
     * in groupList. It gates both the timer start and updateTime.
     */
    var isLocked = false
    var binding: ContentScreenBinding? = null
    /**
     * It is assigned in onViewCreated, so reading it before the view exists throws.
     */
    lateinit var mLayoutManager: LinearLayoutManager
    private var secondaryContent: SecondaryContent? = null
    var secondaryId: String? = null
    private var title: String? = null
    var courseStatus: String? = null
    var courseName: String? = null
    var showDone: Boolean = false
    var showNext: Boolean = false
    var showPrev: Boolean = false
    var isCourseCompleted: Boolean = false
    var itemPosition: Int = 0
    var lastUpdatedCourse: LastUpdatedCourse? = null
    var hasFeedback = false
    var feedbackId: String? = null
    private var hasFeedbackBeenSubmitted = false
    var courseId: String? = null
    var categoryName: String? = null
    var levelName: String? = null
    private var isEnrolled = false

    /**
     * Fields are filled only when arguments were set. Missing keys leave nulls, booleans fall back
     * to false and item_position falls back to 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            secondaryContent =
                requireArguments().getSerializable("content") as SecondaryContent?
            groupList =
                requireArguments().getSerializable("group_list") as ArrayList<CoursePrimary>?
            secondaryId = requireArguments().getString("secondary_id")
            title = requireArguments().getString("title")
            courseStatus = requireArguments().getString("courseStatus")
            showDone =
                requireArguments().getBoolean("show_done")
            showNext =
                requireArguments().getBoolean("show_next")
            showPrev =
                requireArguments().getBoolean("show_prev")
            itemPosition =
                requireArguments().getInt("item_position")
            courseName = requireArguments().getString("courseName")
            isCourseCompleted =
                requireArguments().getBoolean(
                    "is_course_completed",
                    false
                )
            lastUpdatedCourse =
                requireArguments().getSerializable("lastUpdatedCourse") as LastUpdatedCourse?
            hasFeedback =
                requireArguments().getBoolean("hasFeedback", false)
            feedbackId = requireArguments().getString("feedbackId")
            hasFeedbackBeenSubmitted =
                requireArguments().getBoolean(
                    "hasFeedbackBeenSubmitted",
                    false
                )
            courseId = requireArguments().getString("courseID")
            categoryName = requireArguments().getString("categoryName")
            levelName = requireArguments().getString("levelName")
            requireArguments().getString("subcategory")
            isEnrolled = requireArguments().getBoolean("isEnrolled")
            courseDetail =
                requireArguments().getSerializable("course") as CourseDetailResponse?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.content_screen, container, false
        )
        return binding?.getRoot()
    }

    override fun onPause() {
        super.onPause()
        // --- Pause Logic ---
        updateTime()
        // Only the children currently attached to the RecyclerView are visited. Recycled,
        // off-screen holders are not released here.
        val itemList = binding?.itemList
        val layoutManager = itemList?.layoutManager as? LinearLayoutManager
        if (layoutManager != null) {
            // Iterate through the attached child views
            for (i in 0 until layoutManager.childCount) {
                val child = layoutManager.getChildAt(i)
                val holder: RecyclerView.ViewHolder? =
                    if (child != null) itemList?.getChildViewHolder(child) else null

                // Each HLS holder releases its player, clears the field and detaches it from
                // playerView, so the view does not keep a released player.
                if (holder is SecondaryMaterialAdapter.HlsPlayerViewHolder) {
                    val playerHolder = holder
                    if (playerHolder.player != null) {
                        playerHolder.player!!.release()
                    }
                    playerHolder.player = null
                    playerHolder.binding.playerView.setPlayer(null)
                }
            }
        }
    }

    /**
     * onResume runs after onViewCreated, so isLocked already reflects the open state when deciding
     * whether to start the timer.
     */
    override fun onResume() {
        super.onResume()
        if (!isLocked) {
            timer.start { }
        }
        // Pending watched times in AppState are applied only when recentIndex is above -1. With
        // recentIndex 2, materials[2] gets both times. An out-of-range index or an unsuitable list
        // is swallowed by the catch. Either way, the three AppState fields are reset afterwards so
        // they are applied once.
        if (AppState.recentWatchedTime != null) {
            val recentWatchedTime = AppState.recentWatchedTime
            val recentIndex = AppState.recentIndex
            val maxWatchedTime = AppState.maxWatchedTime
            if (recentIndex > -1) {
                val contentSource = contentVM.contentSource
                if (contentSource != null) {
                    try {
                        contentSource.materials[recentIndex]
                            .recentWatchedTime = recentWatchedTime
                        contentSource.materials[recentIndex].maxWatchedTime = maxWatchedTime
                    } catch (exception: Exception) {
                        // Updating the watched times is best effort
                    }
                }
                AppState.recentWatchedTime = null
                AppState.recentIndex = -1
                AppState.maxWatchedTime = null
            }
        }
    }

    /**
     * Observers are registered before the data below is posted, so each posted value reaches them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(contentVM)
        mLayoutManager = LinearLayoutManager(context)
        contentVM.errorLive.observe(
            viewLifecycleOwner,
            ScrollToTopObserver(this, 0)
        )
        contentVM.progressDataLive.observe(
            viewLifecycleOwner,
            FragmentStateObserver(this, 0)
        )
        contentVM.materialLive.observe(
            viewLifecycleOwner,
            ResultObserver(this, 3)
        )
        contentVM.ratingLive.observe(
            viewLifecycleOwner,
            ScrollToTopObserver(this, 1)
        )
        contentVM.loadingLive.observe(
            viewLifecycleOwner,
            FragmentStateObserver(this, 1)
        )
        binding?.emptyText?.text = title
        binding?.itemList?.apply {
            layoutManager = mLayoutManager
            setHasFixedSize(true)
            // The adapter is created only when the activity, courseId and secondaryId are all
            // non-null. Otherwise the list gets no adapter, and contentSource keeps its earlier
            // value.
            adapter = activity?.let { act ->
                courseId?.let { cId ->
                    secondaryId?.let { sId ->
                        SecondaryMaterialAdapter(lifecycle,
                            act,
                            cId,
                            sId,
                            isEnrolled,
                            courseDetail,
                            CourseDetailCallback(contentVM, 1),
                            ViewObserverLambda(contentVM, 4)
                        ).also { it ->
                            contentVM.contentSource = it
                        }
                    }
                }
            }
        }
        // The remaining setup needs the content passed in the arguments. Without it,
        // currentContentId stays as it was, so the lock lookup below may not run.
        secondaryContent?.let {
            val materials = it.materials
            contentVM.materials = materials
            contentVM.currentContentId = secondaryId
            if (!materials.isNullOrEmpty()) {
                contentVM.materials?.let { list ->
                    val adapter = contentVM.contentSource
                    // The whole list is replaced, which is why notifyDataSetChanged is used
                    // instead of item-level notifications.
                    adapter?.materials = list
                    adapter?.notifyDataSetChanged()
                    contentVM.errorLive.postValue(true)
                }
            }
            contentVM.showDoneLive.postValue(showDone)
            contentVM.showNextLive.postValue(showNext)
            contentVM.showPrevLive.postValue(showPrev)
            // isCompleted drives both the offline flag read by onActivityResult and the
            // downloading indicator, which shows only while the item is not completed.
            contentVM.isOffline = it.isCompleted
            val completed = it.isCompleted
            contentVM.completedLive.postValue(completed)
            contentVM.downloadingLive.postValue(!completed)
            contentVM.isOffline = completed
            contentVM.hasCourseStatusLive.postValue(!courseStatus.isNullOrEmpty())
            contentVM.courseIncompleteLive.postValue(!isCourseCompleted)
            contentVM.contentUrl = courseId
        }
        contentVM.downloadState = navigationListener

        // Find matching SecondaryContent
        val secondaryContent = contentVM.currentContentId?.let { findSecondaryContent(it, groupList) }

        // Check open status
        if (secondaryContent != null) {
            // An item that is not open is locked: the list is hidden, the toolbar content layout
            // is shown, and downloading is turned off. If no matching entry exists, isLocked stays
            // false and visibility is left unchanged.
            if (!secondaryContent.isOpen) {
                isLocked = true
                binding?.itemList?.visibility = View.GONE
                binding?.toolbarBinding?.contentLayout?.visibility = View.VISIBLE

                contentVM.downloadingLive.postValue(false)
            } else {
                isLocked = false
                binding?.itemList?.visibility = View.VISIBLE
                binding?.toolbarBinding?.contentLayout?.visibility = View.GONE

                // Opening an unlocked item records a visit for currentContentId with is_completed
                // false. The response is observed only by IgnoreResultHandler.
                val body = JsonObject().apply {
                    addProperty("structure_secondary_id", contentVM.currentContentId)
                    addProperty("is_completed", false)
                }

                val visitCourse = VisitCourseCoroutine(contentVM.repository, body)

                callAPI { visitCourse() }.observe(
                    viewLifecycleOwner,
                    Observer(IgnoreResultHandler())
                )
            }
        }
        binding?.toolbarBinding?.titleText?.setOnClickListener(
            ClickHandler2(
                this,
                7
            )
        )
    }

    /**Completion Animations*/
    private val completionAnimations: MutableList<String> = mutableListOf(
        "module_completion_02.json",
        "content_completion_2.json",
        "content_completion_3.json",
        "content_completion_4.json",
        "content_completion_5.json",
        "content_completion_6.json",
        "content_completion_7.json",
        "content_completion_8.json",
        "content_completion_9.json"
    )

    /**
     * Eight animation asset file names, listed beside the nine completion animations above.
     */
    val restartAnimations: MutableList<String> = mutableListOf(
        "module_restart_01.json",
        "module_second_animation_02.json",
        "module_third_animation_03.json",
        "module_fourth_animation_04.json",
        "module_fifth_animation_05.json",
        "module_sixth_animation_06.json",
        "module_seventh_animation_07.json",
        "module_eighth_animation_08.json"
    )
}
