/*
 * Shows a single course's detail screen: onCreate works out the course id from several intent
 * extras, sets up the prerequisite list and the tab and button listeners, and starts the loading
 * state. courseId is shared state that onReceive reads when a ReloadCourse event arrives on
 * EventBus to fetch the course again. The activity registers with EventBus in onStart and
 * unregisters in onDestroy. showLearnFragment swaps the Learn fragment into containerFrame and
 * sets learnTabEnabled and currentFragmentTag, which onResume then reads to restore
 * selectedTabIndex from AppState. Back navigation clears AppState.selectedTab, and when the screen
 * came from a notification it restarts HomeActivity.
 */
package com.syrenor.upskill.view.course

import app.learningpath2.PrerequisiteAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Course
import com.syrenor.upskill.model.LearningPathPrerequisite
import com.syrenor.upskill.model.NotificationBean
import com.syrenor.upskill.model.data.ReloadCourse
import com.syrenor.upskill.view.course.fragment.LearningViewModel
import com.syrenor.upskill.view.course.viewmodel.MyCourseDetailsVM
import com.syrenor.upskill.view.custom.USTextView
import com.syrenor.upskill.view.home.HomeActivity
import app.course.detail.CourseDetailsClickListener
import app.course.detail.CourseDetailsTabClickListener
import app.course.detail.MyCourseDetailClickListener
import app.course.detail.MyCourseDetailsHiltBase
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseCourseDetailsBinding
import app.listeners.JsonResponseListener.AuthRequiredListener
import app.base.fragment.LearnFragment as BaseFragment2
import app.listeners.JsonResponseListener
import app.listeners.StateSaveable
import app.observers.ApiResultObserver
import app.observers.ApiStateObserver
import app.observers.LiveDataCallback
import app.observers.ResultObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.util.AppState
import app.util.CommonUtils
import app.util.PreferencesHelper

@AndroidEntryPoint
class MyCourseDetailsActivity : MyCourseDetailsHiltBase(), JsonResponseListener {

    /**
     * Set by setContentView in onCreate, and every later access goes through a safe call, so UI
     * code does nothing while it is null.
     */
    var binding: BaseCourseDetailsBinding? = null
    var course: Course? = null
    var notificationData: NotificationBean? = null
    /**
     * Resolved in onCreate from notification, intent and course extras; onReceive skips the reload
     * while this stays null.
     */
    var courseId:String? = null

    // ---------------- TAB VISIBILITY ---------------- //
    var learnTabActive = false
    /**
     * Only showLearnFragment sets this to true; onResume restores the saved tab only after that
     * has happened.
     */
    var learnTabEnabled = false
    var pendingNavigation = false
    var extrasLoaded = false
    val courseViewModel: MyCourseDetailsVM by viewModels()
    val learningViewModel: LearningViewModel by viewModels()
    /**
     * Tag of the fragment shown in containerFrame; showLearnFragment hides the fragment with this
     * tag before it shows the Learn fragment.
     */
    var currentFragmentTag: String = "LearnFragment"

    /**
     * Stays -1 until onResume copies AppState.selectedTab into it.
     */
    var selectedTabIndex = -1

    val items = ArrayList<Any>()

    /**
     * Gives the Learn tab the highlight colour and sets the other four tabs back to the normal
     * colour, then shows the Learn fragment in one transaction.
     */
    fun showLearnFragment(){

        learnTabActive = true
        learnTabEnabled = true
        binding?.learnTab?.setTextColor(ContextCompat.getColor(this, R.color.privacy_link_black))
        binding?.discussionTab?.setTextColor(ContextCompat.getColor(this, R.color.color_18263A))
        binding?.detailsTab?.setTextColor(ContextCompat.getColor(this, R.color.color_18263A))
        binding?.instructorSessionTab?.setTextColor(ContextCompat.getColor(this, R.color.color_18263A))
        binding?.resourcesTab?.setTextColor(ContextCompat.getColor(this, R.color.color_18263A))

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        // Hide current
        fragmentManager.findFragmentByTag(currentFragmentTag)?.let { transaction.hide(it) }

        val tag = "LearnFragment"
        // Reuses a fragment already registered under the tag so repeated calls never add a
        // duplicate; the position arguments are set only when a new instance is created.
        val fragment =
            fragmentManager.findFragmentByTag(tag) as? BaseFragment2 ?: BaseFragment2().apply {

                arguments = courseViewModel.createPositionBundle(selectedPosition)
                transaction.add(R.id.containerFrame, this, tag)
            }

        transaction.show(fragment)
        // Allows the commit even after the activity state has been saved, at the cost of losing
        // this transaction if the activity is restored.
        transaction.commitAllowingStateLoss()

        // Stored so the next switch hides this fragment. When the tag is already "LearnFragment",
        // the same fragment is hidden and then shown in one transaction.
        currentFragmentTag = tag
    }

    lateinit var lockedAdapter: PrerequisiteAdapter
    val lockedList = ArrayList<LearningPathPrerequisite>()
    var feedbackId: Boolean? = null

    /**
     * Walks the view tree recursively: a ViewGroup recurses into each child, and a text view turns
     * off selection so its text cannot be copied. Null and other views are ignored.
     */
    fun View?.disableTextCopy() {
        when (this) {
            is ViewGroup -> {
                for (i in 0 until childCount) getChildAt(i).disableTextCopy()
            }

            is TextView -> setTextIsSelectable(false)
            is USTextView -> setTextIsSelectable(false)
        }
    }


    /**
     * Sends the JSON to the repository's shareToLinkedIn call and observes the result with
     * ApiResultObserver code 2, passing the auth listener along.
     */
    override fun handleResponse(jsonObject: JsonObject, listener: AuthRequiredListener) {
        courseViewModel.repository.shareToLinkedIn(jsonObject)
            .observe(this, ApiResultObserver(2, this, listener))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
       super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.base_course_details)
        CommonUtils.setupWindowInsets(this, this.findViewById(R.id.mainLayout))
        if(this.binding != null) {
            // Reading the property forces the viewModels() delegate to create the view model right
            // after the binding exists.
            courseViewModel
        }

        // A missing extra or an intent with no extras gives null here.
        course = intent.extras?.getSerializable("course") as Course?

        notificationData = intent.extras?.getSerializable("notificationData") as NotificationBean?
        courseId = if (notificationData?.courseId != null) notificationData?.courseId  else course?.id
        // Loads the prerequisite that was tapped in the locked list
        lockedAdapter = PrerequisiteAdapter { prerequisiteId ->
            if (prerequisiteId != null) {
                // Null ids from the adapter are ignored. Otherwise the prerequisite's learning
                // path details are fetched and observed with ApiStateObserver code 3.
                learningViewModel.learningPathSource.getLearningPathDetails(prerequisiteId)
                    .observe(
                        this,
                        ApiStateObserver(3, this, prerequisiteId)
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
        //get course id based on the flow
        if(intent.getBooleanExtra("fromLearningPathCourse", true)){
            // The flag defaults to true, so an intent without it also takes this branch. The
            // "courseId" extra wins, and the earlier value is kept when the key is absent.
            // Example: only a course with id "c1" and no flag gives "c1". An intent with no extras
            // at all makes courseId null here, and the checks below recover from that.
            courseId = intent.extras?.getString("courseId", courseId)
        }
        else{
            courseId = if (notificationData?.courseId != null) notificationData?.courseId  else course?.id
        }

        if (intent.extras != null) {
            isFromLink = intent.extras!!.getBoolean("isFromLink")
        }

        // The "cId" extra is used only when no non-empty id has been found so far.
        if (courseId.isNullOrEmpty()) {
            courseId = intent.getStringExtra("cId")
        }

        // Last fallback: the course object's own id, so courseId stays null only if that is null
        // too.
        if (courseId==null) courseId=course?.id

        if (binding != null) {
            var courseTitle :String?= ""
            if (notificationData?.courseName != null) {
                courseTitle = notificationData?.courseName
            } else {
                courseTitle = course?.name
            }
        }
        courseViewModel.loadingState.observe(this, LiveDataCallback(this, 10))

        courseViewModel.course= course
        // Posted before any data request, so the observer registered just above receives true from
        // the main thread later.
        courseViewModel.loadingState.postValue(true)
        binding?.hiddenLayout?.visibility=View.GONE

        binding?.enrollNowButton?.setOnClickListener(CourseDetailsClickListener(this, 0))
        binding?.profileCard?.nameText?.setOnClickListener(CourseDetailsClickListener(this, 1))
        binding?.profileCard?.detailLayout?.setOnClickListener(CourseDetailsTabClickListener(this, 1))
        binding?.headerButton?.setOnClickListener(MyCourseDetailClickListener(this, 0))

        // FLAG_SECURE stops screenshots and keeps the window off non-secure displays while this
        // activity is shown.
        if(PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission",false)){
            this.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        if(PreferencesHelper.preferences.getBoolean("prevent_copy_paste_permission",false)){
            // Runs after setContentView, so the whole inflated tree is covered. Views added later
            // are not affected.
            binding?.root.disableTextCopy()
        }
        // The locked and archived banners are only ever made visible here, never hidden again.
        if(course?.isLocked == true) {
            binding?.lockedLayout?.visibility = View.VISIBLE
        }
        if (course?.isArchived == true) {
            binding?.archivedLayout?.visibility = View.VISIBLE
        }
        //--------Tabs--------------------------------------
        binding?.learnTab?.setOnClickListener(MyCourseDetailClickListener(this, 1))
        binding?.discussionTab?.setOnClickListener(CourseDetailsClickListener(this, 2))
        binding?.detailsTab?.setOnClickListener(CourseDetailsTabClickListener(this, 2))
        binding?.instructorSessionTab?.setOnClickListener(MyCourseDetailClickListener (this, 2))
        binding?.resourcesTab?.setOnClickListener(CourseDetailsTabClickListener (this, 0))
        // Only courses whose type is exactly "instructor_led" show the instructor session tab.
        if (course?.type=="instructor_led"){
            binding?.instructorSessionTab?.visibility = View.VISIBLE
        }

    }


    /**
     * Clears AppState.resumeHandled on every resume. The saved tab is restored only while the
     * Learn fragment is current and has been enabled.
     */
    override fun onResume() {
        super.onResume()
        // Reset resumeHandled flag
        AppState.resumeHandled = false

        if(currentFragmentTag == "LearnFragment") {
            // Restore the selected tab when returning to this activity
            if (learnTabEnabled) {
                selectedTabIndex = AppState.selectedTab
            }
        }

    }
    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so this check prevents a second
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onBackPressed() {
        // Clears the shared tab selection so the next screen does not restore a stale tab.
        AppState.selectedTab = -1

        if (notificationData != null) {
            val intent = Intent(this, HomeActivity::class.java)
            // NEW_TASK together with CLEAR_TOP starts HomeActivity with fragment 1 selected.
            // finishAffinity then closes this task's activities, so Back does not return here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("fragment", 1)
            startActivity(intent)
            finishAffinity() // Close current task
        } else {
            super.onBackPressed() // Default behaviour
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onStart but removal only here, so events are still delivered
        // while the activity is stopped.
        EventBus.getDefault().unregister(this)
    }


    /**
     * Fetches the course again by the resolved id whenever a ReloadCourse event is posted, and
     * observes it with ResultObserver code 9.
     */
    @Subscribe
    fun onReceive(reloadCourse: ReloadCourse) {
        val id = courseId
        if (id != null) {
            courseViewModel.repository.getCourse(id).observe(
                this,
                ResultObserver(this, 9)
            )
        }

    }

    companion object {
        var sharedInstance: StateSaveable? = null
    }

    // for deeplinking
    var isFromLink: Boolean? = false



}
