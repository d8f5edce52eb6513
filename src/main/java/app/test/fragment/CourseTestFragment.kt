/*
 * Sets up one course test screen. onCreate reads the test, group list and flags from the
 * arguments, and onViewCreated copies them into the fragment-scoped TestVM and posts starting
 * LiveData values that depend on whether the test type is "guided". When the secondary item found
 * in the group list is open, the footer and status are shown, observers are attached to the view
 * model streams, and `closed` is cleared, which lets onPause and onResume do their timer work. The
 * fragment also fills the attempts list, renders the description as HTML, and sends a visit
 * request marked not completed. onResume applies the screenshot restriction from preferences and
 * refetches attempts for non-guided tests, and onViewCreated applies the copy-paste one.
 */
package app.test.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkManager
import app.assignment.TestAttemptAdapter
import app.course.data.VisitCourseCoroutine
import app.data.callAPI
import app.databinding.TestFragmentBinding2
import app.listeners.MaterialListener
import app.test.data.TestAttemptsRequest
import app.util.AppState
import app.util.CommonUtils
import app.util.PreferencesHelper
import app.util.WebTextBuilder
import app.util.findSecondaryTest
import com.google.gson.JsonObject
import com.syrenor.upskill.R
import com.syrenor.upskill.model.CoursePrimary
import com.syrenor.upskill.model.CourseTest
import com.syrenor.upskill.model.LastUpdatedCourse
import com.syrenor.upskill.view.custom.USTextView
import com.syrenor.upskill.view.test.viewmodel.TestVM
import dagger.hilt.android.AndroidEntryPoint
import datetime.ChronoManager
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CourseTestFragment : BaseFragment() {

    /**
     * Set in onCreateView and always read through safe calls, so uses made without a view do
     * nothing.
     */
    var binding: TestFragmentBinding2? = null

    val viewModel by viewModels<TestVM>()

    private var fragmentArguments: Bundle? = null

    var courseTest: CourseTest? = null

    var secondaryId: String? = null

    private var courseStatus: String? = null

    private var courseName: String? = null

    /**
     * Filled from the "show_done" argument key and copied to viewModel.showDone and
     * isLoadingResults.
     */
    private var isPaused = false

    /**
     * Filled from the "show_next" argument key and copied to viewModel.isRunning and
     * isLoadingAttempts.
     */
    private var isRunning = false

    /**
     * Filled from the "show_prev" argument key.
     */
    private var hasAttempts = false

    var isEnrolled = false

    private var title: String? = null

    var listener: MaterialListener? = null

    var adapter: TestAttemptAdapter? = null

    private var lastUpdatedCourse: LastUpdatedCourse? = null;

    private var courseId: String? = null

    /**
     * Starts true and stays true unless onViewCreated finds an open item for secondaryId, so
     * onPause and onResume skip timer work by default.
     */
    var closed = true



    /**
     * Searched by findSecondaryTest to find the item for secondaryId.
     */
    private var groupList: ArrayList<CoursePrimary>? = null

    val scopeLauncher: ChronoManager = ChronoManager(lifecycleScope)

    /**
     * Used as the WorkManager tag whose work infos showItem observes.
     */
    private val appId = "com.example.training.standalone.app"


    // Recursively turns off text selection for every text view below the given view.
    private fun disableTextSelection(view: View?) {
        // ViewGroups are checked first so every nested child is reached before leaf types are
        // tested.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                disableTextSelection(view.getChildAt(i))
            }
        } else if (view is TextView) {
            view.setTextIsSelectable(false)
        } else if (view is USTextView) {
            view.setTextIsSelectable(false)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement
        // MaterialListener.
        listener = activity as MaterialListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { this.fragmentArguments = it }
        arguments?.let {
            // A missing key gives null for serializable and string values and false for booleans.
            courseTest = it.getSerializable("test") as CourseTest?
            groupList = it.getSerializable("group_list") as ArrayList<CoursePrimary>?
            secondaryId = it.getString("secondary_id")
            isPaused = it.getBoolean("show_done")
            isRunning = it.getBoolean("show_next")
            hasAttempts = it.getBoolean("show_prev")
            isEnrolled = it.getBoolean("isEnrolled")
            courseStatus = it.getString("courseStatus")
            courseName = it.getString("courseName")
            title = it.getString("title")
            courseId = it.getString("courseID")
            lastUpdatedCourse = it.getSerializable("lastUpdatedCourse") as LastUpdatedCourse?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.test_fragment_2, container, false)
        return binding?.root
    }


    override fun onPause() {
        super.onPause()
        // Runs updateTime in a coroutine on lifecycleScope, so it only happens after an open item
        // was found.
        if (!closed) {
            lifecycleScope.launch { updateTime() }
        }
    }

    override fun onResume() {
        super.onResume()

        if (!closed) {
            // UnitLambda ignores the elapsed Duration, so starting here runs ChronoManager with a
            // callback that does nothing.
            scopeLauncher.start(UnitLambda)
        }

        val preferences = PreferencesHelper.preferences
        // FLAG_SECURE is set on the whole activity window, and nothing in this class clears it.
        if (preferences.getBoolean("prevent_screenshot_permission", false)) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams
                    .FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        if (AppState.refreshNeeded) {
            // Cleared before acting, so one setting of the flag triggers at most one
            // onNavigateBack.
            AppState.refreshNeeded = false
            if (viewModel.isRunning == true) {
                viewModel.timer?.onNavigateBack()
            }
        }
        // When courseTest is null, the nullable equals returns false, so the test counts as
        // non-guided and only the inner lets stop the call.
        if (viewModel.isInitialized && !courseTest?.testType.equals("guided")) {
            Log.e("attempts call", "attempts call")
            courseTest?.let { test ->
                test.testId?.let {
                    // Tied to viewLifecycleOwner, so the observer goes when the view does, but
                    // every resume issues a new request.
                    callAPI(TestAttemptsRequest(viewModel.testRepository, it)).observe(
                        viewLifecycleOwner, TestStateObserver(this, 0)
                    )
                }
            }
        }
    }

    /** Drops the cached time of an item once its tracking work has succeeded. */
    fun showItem(secondaryId: Int) {
        // Each call registers another observer on the same tag for as long as the view lives.
        WorkManager.getInstance(requireContext()).getWorkInfosByTagLiveData(appId)
            .observe(viewLifecycleOwner) { WorkInfoListHandler(this, secondaryId).invoke(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setViewModel(viewModel)
        binding?.scoreText?.text = title
        // The host activity, cast in onAttach, serves as the view model's timer.
        viewModel.timer = listener

        val test = courseTest
        val testContext = requireContext()
        viewModel.isRunning = isRunning
        viewModel.courseTest = test
        viewModel.courseName = courseName
        viewModel.courseStatus = courseStatus
        viewModel.secondaryId = secondaryId
        viewModel.showDone = isPaused
        viewModel.courseId = courseId
        viewModel.lastUpdatedCourse = lastUpdatedCourse
        // postValue delivers later on the main thread, and several posts before delivery collapse
        // to the last value.
        viewModel.isLoadingResults.postValue(isPaused)
        viewModel.isLoadingAttempts.postValue(isRunning)
        viewModel.hasAttempts.postValue(hasAttempts)
        // A null test gives false, so missing tests get the non-guided values.
        val isGuided = test?.testType.equals("guided")
        viewModel.hasStarted.postValue(!isGuided)
        viewModel.hasAttemptsLeft.postValue(!isGuided)
        viewModel.isTimerEnabled.postValue(!isGuided)
        viewModel.isTimed.postValue(!isGuided)
        if (isGuided) {
            // Guided tests take remaining attempts from enrollment alone, while the rest let the
            // view model work out their state.
            viewModel.hasRemainingAttempts.postValue(isEnrolled)
        } else {
            viewModel.updateTestState()
        }
        // resultMessage gets the question count and startMessage gets the attempt count, as
        // strings.
        viewModel.resultMessage.postValue(test?.questionCount?.toString())
        viewModel.startMessage.postValue(test?.attemptCount?.toString())
        // Duration arrives as "hours:minutes:seconds"
        viewModel.buttonText.postValue(test?.duration?.let {
            // Needs at least three parts, or destructuring throws. For example, "01:30:00" becomes
            // "01h:30m" and the seconds are dropped.
            val (hours, minutes, seconds) = it.split(":")
            "${hours}h:${minutes}m"
        })
        viewModel.context = testContext

        // With a null secondaryId or no match, neither branch runs, closed stays true and the
        // layout keeps its inflated visibility.
        val course = viewModel.secondaryId?.let { findSecondaryTest(it, groupList) }
        course?.let {
            // A closed item shows details and toolbar content and hides the footer and status.
            if (!it.isOpen) {
                closed = true
                binding?.footer?.visibility = View.GONE;
                binding?.details?.visibility = View.VISIBLE;
                binding?.toolbar?.contentLayout?.visibility = View.VISIBLE;
                binding?.statusText?.visibility = View.GONE
            } else {
                closed = false
                binding?.footer?.visibility = View.VISIBLE;
                binding?.details?.visibility = View.GONE;
                binding?.toolbar?.contentLayout?.visibility = View.GONE;
                binding?.statusText?.visibility = View.VISIBLE

                // These observers are attached only for an open item, so a closed test never
                // reacts to submit, retake or continue events.
                viewModel.isSubmitted.observe(viewLifecycleOwner, TestEventObserver(this, 1))

                viewModel.statusMessage.observe(viewLifecycleOwner, TestStateObserver(this, 2))
                viewModel.savedState.observe(viewLifecycleOwner, TestNavigationObserver(this, 1))

                viewModel.canRetake.observe(viewLifecycleOwner, TestEventObserver(this, 2))
                viewModel.canContinue.observe(viewLifecycleOwner, TestStateObserver(this, 3))
                viewModel.testResponse.observe(viewLifecycleOwner, TestNavigationObserver(this, 2))
                viewModel.continueResponse.observe(viewLifecycleOwner, TestEventObserver(this, 3))
                viewModel.attemptsResponse.observe(viewLifecycleOwner, TestStateObserver(this, 4))
                viewModel.hasRemainingAttempts.observe(viewLifecycleOwner, TestNavigationObserver(this, 3))
            }
        }

        adapter = TestAttemptAdapter(AttemptCallbackFunction.instance)

        courseTest?.let {
            it.attempts?.let {
                // Empty or null attempt lists leave the adapter untouched.
                if (!it.isNullOrEmpty()) {
                    adapter?.attempts = courseTest?.attempts!!
                    // Rebinds the whole list, since the attempts were replaced at once.
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        val webTextBuilder = WebTextBuilder()
        // Colors become hex strings for the HTML builder; without a context they stay null.
        webTextBuilder.setBackgroundColor(context?.let { CommonUtils.colorToHex(it, R.color.very_light_pink) })
        webTextBuilder.setTextColor(context?.let { CommonUtils.colorToHex(it, R.color.greyish_brown) })
        webTextBuilder.content = courseTest?.description
        val webTextParams = webTextBuilder.build()
        binding?.subtitleText?.loadHtml(webTextParams)

        binding?.list?.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }

        // Tapping the toolbar title acts as the back button.
        binding?.toolbar?.titleText?.setOnClickListener { activity?.onBackPressed() }

        val updateRequest = JsonObject()
        updateRequest.addProperty("structure_secondary_id", viewModel.secondaryId)
        // Records the visit without marking the item complete.
        updateRequest.addProperty("is_completed", false)
        // Observed with the fragment itself rather than viewLifecycleOwner, so this observer
        // outlives the view.
        callAPI { VisitCourseCoroutine(viewModel.repository, updateRequest)() }.observe(
            this, TestEventObserver(this, 0)
        )

        val preferences = PreferencesHelper.preferences
        if (preferences.getBoolean("prevent_copy_paste_permission", false)) {
            disableTextSelection(binding?.root)
        }

        val prefs = PreferencesHelper.preferences

        // Reads the same preference as above to also lock down the WebView, which the TextView
        // walk does not cover.
        if (prefs.getBoolean("prevent_copy_paste_permission", false)) {
            binding?.subtitleText?.let {
                // Returning true consumes long presses, which blocks the WebView's selection menu.
                it.setOnLongClickListener { true }
                it.isLongClickable = false
                // JavaScript must be on for the javascript: URLs below to run.
                it.settings.javaScriptEnabled = true
                it.settings.domStorageEnabled = true
                // Sets user-select to none under each engine prefix so that selection is blocked
                // whichever prefix the WebView honours.
                it.loadUrl("javascript:document.body.style.webkitUserSelect='none';")
                it.loadUrl("javascript:document.body.style.MozUserSelect='none';")
                it.loadUrl("javascript:document.body.style.msUserSelect='none';")
                it.loadUrl("javascript:document.body.style.userSelect='none';")
            }
        }
    }
}
