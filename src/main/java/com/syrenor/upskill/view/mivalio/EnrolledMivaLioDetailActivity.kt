/*
 * Shows the detail screen for an enrolled course. onCreate reads the course or notification from
 * the intent extras, settles courseId and attaches click listeners that take this activity plus an
 * index. It also sets up the prerequisite list and applies screenshot and copy limits from
 * preferences. showLearnFragment swaps fragments in main_frame by tag, and currentFragmentTag
 * records which one is shown. Between onStart and onDestroy the activity is registered on the
 * default EventBus, so a ReloadCourse event fetches the course again by courseId.
 */
package com.syrenor.upskill.view.mivalio

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Course
import app.listeners.JsonResponseListener
import app.listeners.StateSaveable
import app.listeners.JsonResponseListener.AuthRequiredListener
import app.observers.ApiStateObserver
import app.observers.CourseDetailClickListener
import app.observers.EnrolledActionClickListener
import app.observers.EnrolledTabClickListener
import app.observers.HiltEnrolledMivaLioActivity
import app.observers.ResponseObserver
import app.observers.ScreenObserver
import app.observers.ViewObserverLambda
import app.databinding.EnrolledDetailBinding
import app.coursedetail.CourseDetailFragment2
import app.util.AppState
import app.util.CommonUtils
import app.util.PreferencesHelper
import app.learningpath2.PrerequisiteAdapter
import com.syrenor.upskill.model.LearningPathPrerequisite
import com.syrenor.upskill.model.NotificationBean
import com.syrenor.upskill.model.data.ReloadCourse
import com.syrenor.upskill.view.course.fragment.LearningViewModel
import com.syrenor.upskill.view.course.viewmodel.MyCourseDetailsVM
import com.syrenor.upskill.view.custom.USTextView
import com.syrenor.upskill.view.home.HomeActivity
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class EnrolledMivaLioDetailActivity : HiltEnrolledMivaLioActivity(), JsonResponseListener {

    /** A handler function as a LiveData observer, for the handlers this screen's calls report to. */
    class LiveDataObserverWrapper<T>(private val function: (T) -> Unit) : Observer<T> {
        /**
         * Forwards each LiveData value unchanged to the wrapped function.
         */
        override fun onChanged(value: T) = function(value)
    }


    companion object {
        /**
         * JvmField exposes this as a plain static field to Java callers, with no getter or setter.
         */
        @JvmField
        var sharedInstance: StateSaveable? = null
    }

    /**
     * The getter gets the JVM name courseDetailsVM so that it does not clash with the explicit
     * getCourseDetailsViewModel() declared below, which would have the same JVM signature.
     */
    @get:JvmName("courseDetailsVM")
    val courseDetailsViewModel: MyCourseDetailsVM by viewModels()
    private val learningViewModel: LearningViewModel by viewModels()
    var binding: EnrolledDetailBinding? = null
    var courseId: String? = null
    var tabSelected = false
    var learnTabActive = false
    var isCourseLoaded = false
    var isFirstLoad = false
    /**
     * showLearnFragment hides the fragment with this tag before showing the learn fragment, then
     * sets it back to the learn tag.
     */
    var currentFragmentTag = "ILCLearnFragment"
    /**
     * Stays -1 until onResume copies AppState.selectedTabIndex while the learn tab is current and
     * active.
     */
    var savedTabIndex = -1
    val pendingItems = arrayListOf<LearningPathPrerequisite>()
    /**
     * Bundle.getBoolean returns false when the key is absent, so this is only true when the extra
     * is set to true.
     */
    var isFromLink: Boolean? = false
    var isFeedbackRequested = false

    fun getCourseDetailsViewModel(): MyCourseDetailsVM = courseDetailsViewModel
    var course: Course? = null
    var notification: NotificationBean? = null
    lateinit var lockedAdapter: PrerequisiteAdapter


    /**
     * Colours the first tab as selected and the other four as unselected. It then shows the learn
     * fragment in one transaction.
     */
    fun showLearnFragment() {
        tabSelected = true
        learnTabActive = true

        binding?.tabLearnText?.setTextColor(ContextCompat.getColor(this, R.color.blue_color))
        binding?.tabSecondText?.setTextColor(ContextCompat.getColor(this, R.color.tab_unselected))
        binding?.tabThirdText?.setTextColor(ContextCompat.getColor(this, R.color.tab_unselected))
        binding?.tabFourthText?.setTextColor(ContextCompat.getColor(this, R.color.tab_unselected))
        binding?.tabFifthText?.setTextColor(ContextCompat.getColor(this, R.color.tab_unselected))

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // If the current tag is already the learn tag, the later show in this same transaction
        // leaves that fragment visible.
        fragmentManager.findFragmentByTag(currentFragmentTag)?.let { transaction.hide(it) }

        // Reusing the fragment found by tag keeps repeated calls from adding a second copy to
        // main_frame.
        var learnFragment = fragmentManager.findFragmentByTag("ILCLearnFragment") as? CourseDetailFragment2
        if (learnFragment == null) {
            learnFragment = CourseDetailFragment2()
            // The bundle is built from the selectedPosition of the freshly created fragment, so it
            // carries that fragment's starting value.
            val args = courseDetailsViewModel.createPositionBundle(
                learnFragment.selectedPosition
            )
            learnFragment.arguments = args
            transaction.add(R.id.main_frame, learnFragment, "ILCLearnFragment")
        }
        transaction.show(learnFragment)
        // Unlike commit, this does not throw if the activity state has already been saved.
        transaction.commitAllowingStateLoss()
        currentFragmentTag = "ILCLearnFragment"
    }

    /**
     * Walks the view tree depth first and makes each TextView leaf non-selectable. Views that are
     * neither groups nor text views are left alone.
     */
    fun disableTextCopy(view: View?) {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                disableTextCopy(view.getChildAt(i))
            }
        } else if (view is TextView) {
            view.setTextIsSelectable(false)
        } else if (view is USTextView) {
            view.setTextIsSelectable(false)
        }
    }

    override fun handleResponse(response: JsonObject, requestType: AuthRequiredListener) {
        // The returned LiveData is observed with this activity's lifecycle, and the result goes to
        // ApiStateObserver along with the original requestType.
        courseDetailsViewModel.repository.shareToLinkedIn(response)
            .observe(this, ApiStateObserver(1, this, requestType))
    }

    override fun onBackPressed() {
        // Resets the shared tab index on every back press, before either branch runs.
        AppState.selectedTabIndex = -1
        // When the screen was opened from a notification, back goes to HomeActivity with fragment
        // 1 instead of a previous screen. finishAffinity then closes this activity and the ones
        // below it in the task.
        if (notification != null) {
            val intent = Intent(this, HomeActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
            intent.putExtra("fragment", 1)
            startActivity(intent)
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("Tag", "onCreate: enrolled")
        binding = DataBindingUtil.setContentView(this, R.layout.enrolled_detail)
        val overlay = findViewById<View>(R.id.overlay_container)
        CommonUtils.setupWindowInsets(this, overlay)
        if (binding != null) {
            var vm = courseDetailsViewModel
        }
        // Either extra may be missing, which leaves course or notification null.
        course = intent.extras?.getSerializable("course") as Course?
        notification = intent.extras?.getSerializable("notificationData") as NotificationBean?
        courseId = if (notification?.courseId != null) notification?.courseId else course?.id
        // The adapter callback fetches learning path details only for a non-null id. The result
        // goes to ResponseObserver with index 0.
        lockedAdapter = PrerequisiteAdapter {
            it?.let { id ->
                learningViewModel.learningPathSource.getLearningPathDetails(id).observe(
                    this@EnrolledMivaLioDetailActivity,
                    ResponseObserver(0, this@EnrolledMivaLioDetailActivity, id)
                )
            }
        }
        binding?.lockedRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
            visibility = View.VISIBLE
            adapter = lockedAdapter
        }
        // The flag defaults to true, so the courseId extra is consulted unless the flag is
        // explicitly false. getString falls back to the courseId worked out above when the key is
        // missing or null.
        if (intent.getBooleanExtra("fromLearningPathCourse", true)) {
            courseId = intent.extras?.getString("courseId", courseId)
        } else {
            courseId = if (notification?.courseId != null) notification?.courseId else course?.id
        }
        if (intent.extras != null) {
            isFromLink = intent.extras?.getBoolean("isFromLink")
        }
        // Last fallback: if no source gave a non-empty id, the cId extra is used.
        if (TextUtils.isEmpty(courseId)) {
            courseId = intent.getStringExtra("cId")
        }
        if (intent.extras != null) {
            isFromLink = intent.extras?.getBoolean("isFromLink")
        }
        // Each listener receives the activity and an index, and the index selects the action
        // within that listener class.
        binding?.backButton?.setOnClickListener(
            EnrolledActionClickListener(
                this,
                0
            )
        )
        if (binding != null) {
            if (notification?.courseName != null) {
                notification?.courseName
            } else {
                course?.name
            }
        }
        // Loading state updates go to ViewObserverLambda with index 0.
        courseDetailsViewModel.loadingState.observe(
            this, Observer(
                ViewObserverLambda(
                    this,
                    0
                )
            )
        )
        courseDetailsViewModel.course = course
        // postValue delivers on a later main-thread pass, so the loadingView change on the next
        // line takes effect first.
        courseDetailsViewModel.loadingState.postValue(true)
        binding?.loadingView?.visibility = View.GONE
        binding?.tabLayoutOne?.setOnClickListener(
            EnrolledTabClickListener(
                this,
                1
            )
        )
        binding?.profileCard?.nameText?.setOnClickListener(
            CourseDetailClickListener(
                this,
                0
            )
        )
        binding?.profileCard?.detailLayout?.setOnClickListener(
            EnrolledActionClickListener(
                this,
                1
            )
        )
        // The badges are only made visible here and are never hidden for courses that are not
        // locked or archived.
        if (course?.isLocked == true) {
            binding?.lockedBadge?.setVisibility(View.VISIBLE)
        }
        if (course?.isArchived == true) {
            binding?.archivedBadge?.setVisibility(View.VISIBLE)
        }
        binding?.tabLearnText?.setOnClickListener(
            CourseDetailClickListener(
                this,
                1
            )
        )
        binding?.tabSecondText?.setOnClickListener(
            EnrolledActionClickListener(
                this,
                2
            )
        )
        binding?.tabThirdText?.setOnClickListener(
            EnrolledTabClickListener(
                this,
                2
            )
        )
        binding?.tabFourthText?.setOnClickListener(
            CourseDetailClickListener(
                this,
                2
            )
        )
        binding?.tabFifthText?.setOnClickListener(
            EnrolledTabClickListener(
                this,
                0
            )
        )
        // This runs after the archived check, so any course with a type ends with the archived
        // badge hidden.
        if (course?.type != null) {
            // The fourth tab is shown only for the exact type instructor_led. Other types leave
            // its visibility as the layout sets it.
            if (course?.type == "instructor_led") {
                binding?.tabFourthText?.setVisibility(View.VISIBLE)
            }
            binding?.archivedBadge?.visibility = View.GONE
        }
        // FLAG_SECURE keeps the window out of screenshots and off displays that are not secure.
        if (PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission", false)) {
            getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        if (PreferencesHelper.preferences.getBoolean("prevent_copy_paste_permission", false)) {
            // This runs once on the view tree as it exists now, so fragments added later to
            // main_frame are not covered.
            disableTextCopy(binding?.getRoot())
        }
    }

    protected override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onReceive(reloadCourse: ReloadCourse) {
        // Without a resolved courseId the event is ignored. Otherwise the refetched course goes to
        // ScreenObserver with index 2.
        val id = courseId
        if (id != null) {
            courseDetailsViewModel.repository.getCourse(id)
                .observe(this, ScreenObserver(this, 2))
        }
    }

    protected override fun onResume() {
        super.onResume()
        // Clears the shared refresh flag each time the screen comes back to the foreground.
        AppState.pendingRefresh = false
        if ((currentFragmentTag == "ILCLearnFragment") && learnTabActive) {
            savedTabIndex = AppState.selectedTabIndex
        }
    }

    protected override fun onStart() {
        super.onStart()
        // onStart can run many times on one instance, while unregistering happens only in
        // onDestroy. Without this check a restart after onStop would register the activity twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
