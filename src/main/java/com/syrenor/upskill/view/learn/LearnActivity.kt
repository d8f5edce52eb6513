/*
 * Runs the lesson screen, which steps a learner through the items (secondaries) of a course's
 * units (primaries). In onCreate it copies position and course state from CourseDetailSingleton
 * into the view model and attaches observers that turn view-model events into fragments inside
 * frame_layout. Forward and backward navigation callbacks move selectedPosition and groupPosition
 * in the view model, show an item or load a neighbouring unit, and then write both positions back
 * to the singleton. Completion updates arrive through listener calls or EventBus and mark items in
 * the unit tree. EventBus is registered in onStart and unregistered in onDestroy, and a static
 * instance lets other code close the screen.
 */
package com.syrenor.upskill.view.learn

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.learn.HiltLearnActivity
import com.syrenor.upskill.R
import com.syrenor.upskill.model.LastUpdatedCourse
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.model.data.CompleteTest
import com.syrenor.upskill.model.data.CourseDetailSingleton
import com.syrenor.upskill.view.custom.USTextView
import com.syrenor.upskill.view.home.HomeActivity
import app.databinding.BaseLearnBinding
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch.IntroFragment
import app.learn.LearnContentSwitcher
import app.learn.LearnEventHandler
import app.learn.LearnObserverHandler
import app.listeners.ContentNavigationListener
import app.observers.ViewObserverLambda
import androidx.lifecycle.Observer
import app.dispatch.AssignmentDetailFragment
import app.journal.CallbackAdapter
import com.syrenor.upskill.model.AssignmentMaterials
import com.syrenor.upskill.model.CoursePrimary
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.util.AppState
import util.BackPressState
import app.util.CommonUtils
import app.util.DialogHelper
import app.util.PreferencesHelper
import app.util.applyOpenState
import app.util.downloadMaterial
import app.util.findSecondaryContent
import app.util.findSecondaryTest

/**
 * Hosts the learning flow and receives navigation, completion and assignment callbacks through
 * ContentNavigationListener.
 */
@AndroidEntryPoint
class LearnActivity : HiltLearnActivity(), ContentNavigationListener {
    /**
     * Stays null until onCreate inflates the layout.
     */
    private var binding: BaseLearnBinding? = null
    val viewModel: LearnVMnew by viewModels()
    /**
     * Set by onMaterialChanged and read after the storage permission result arrives, so it must
     * outlive the permission dialog.
     */
    var secondaryMaterial: SecondaryMaterial? = null
    /**
     * Copied from the singleton in onCreate; when it is non-null, onBackPressed finishes the
     * activity instead of running the default back handling.
     */
    private var callingActivity: String? = null
    private var lastUpdatedCourse: LastUpdatedCourse? = null

    /**
     * Builds the intro arguments from the unit at groupPosition, which must be non-null or the !!
     * throws. The label is 1-based, so groupPosition 2 gives the unit label text followed by " 3".
     * A null primaryList leaves the name, count and description null.
     */
    private fun showIntroFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        val fragment: Fragment = IntroFragment()
        val bundle = viewModel.introArguments()
        bundle.putSerializable("unit_name", viewModel.primaryList?.get(viewModel.groupPosition!!)?.name)
        bundle.putString("unit_label", getString(R.string.unit_label) + " " + viewModel.groupPosition?.plus(1))
        bundle.putString("items_count", viewModel.primaryList?.get(viewModel.groupPosition!!)?.secondaryCount)
        bundle.putString("description", viewModel.primaryList?.get(viewModel.groupPosition!!)?.description)
        fragment.arguments = bundle
        // The tag lets the intro fragment be found later, and replace removes whatever fragment
        // frame_layout held.
        transaction.replace(R.id.frame_layout, fragment, "IntroFragment")
        transaction.commit()
    }

    /**
     * Fragments added here carry no tag, so the assignmentFragment lookup cannot find them.
     */
    private fun showContentFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.frame_layout, fragment).commit()
    }

    /** Loads the current unit again and shows its first item. */
    fun reloadContent() {
        val item = viewModel.primaryList?.get(viewModel.groupPosition!!)
        loadCourseDetail(viewModel.courseId!!, item!!.id, null)
    }

    /**
     * Observes the repository LiveData with this activity as owner, so every emission for the unit
     * is handled until the activity is destroyed. Ordinal 0 hides the loader and uses the data,
     * ordinal 1 only hides the loader, and ordinal 2 shows it.
     */
    fun loadCourseDetail(courseId: String, primaryId: String, secondaryId: String?) {
        viewModel.repository.getCoursePrimary(courseId, primaryId).observe(this) { resource ->
            if (resource != null) {
                when (resource.status.ordinal) {
                    0 -> {
                        hideLoading()
                        val result = resource.data?.result
                        if (result != null) {
                            val secondaries = result.secondaries
                            // A result without a structurePrimaryId or with no items makes the
                            // view model move to the neighbouring unit, in the direction given by
                            // loadingPrevious.
                            if (result.structurePrimaryId != null && !secondaries.isNullOrEmpty()) {
                                // A null secondaryId, as reloadContent passes, selects the first
                                // item.
                                if (secondaryId == null) {
                                    viewModel.setSecondaries(secondaries, 0)
                                } else {
                                    val index = secondaries.indexOfFirst { it?.structureSecondaryId == secondaryId }
                                    // If no item has the wanted id, indexOfFirst returns -1 and
                                    // the view model is left unchanged.
                                    if (index > -1) {
                                        viewModel.setSecondaries(secondaries, index)
                                    }
                                }
                            } else {
                                viewModel.loadAdjacentUnit(viewModel.loadingPrevious)
                            }
                        }
                    }
                    1 -> hideLoading()
                    2 -> showLoading()
                }
            }
        }
    }

    /**
     * Keeps the material and shows a download dialog. Its confirm action requests write storage
     * with request code 0, and the answer comes back in onRequestPermissionsResult.
     */
    override fun onMaterialChanged(material: SecondaryMaterial) {
        secondaryMaterial = material
        DialogHelper.mContext = this
        DialogHelper().showDownloadDialog(material.name) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
        }
    }

    /**
     * Steps backward. If the intro is showing, it clears the intro and next-unit flags, decrements
     * groupPosition and shows selectedPosition again. Otherwise, when the previous item has a
     * non-null type, it moves one back, for example from 3 to 2. At position 0 of any unit after
     * the first, it opens the previous unit if previousUnitLoaded is set, or sets that flag and
     * asks for the previous unit.
     */
    override fun refresh() {
        if (viewModel.introShown) {
            viewModel.introShown = false
            viewModel.nextUnitLoaded = false
            viewModel.groupPosition = viewModel.groupPosition?.minus(1)
            val position = viewModel.selectedPosition
            if (position > -1 && position < viewModel.secondaryCount) {
                viewModel.showSecondary()
            }
        } else {
            val position = viewModel.selectedPosition
            if (position > 0) {
                val secondary = viewModel.secondaryList?.get(position - 1)
                if (secondary?.type != null) {
                    val previous = viewModel.selectedPosition - 1
                    viewModel.selectedPosition = previous
                    if (previous > -1 && previous < viewModel.secondaryCount) {
                        viewModel.showSecondary()
                    }
                }
            } else {
                val group = viewModel.groupPosition
                if (group != null && group > 0) {
                    if (viewModel.previousUnitLoaded) {
                        viewModel.groupPosition = viewModel.groupPosition?.minus(1)
                        viewModel.openUnit()
                    } else {
                        viewModel.previousUnitLoaded = true
                        viewModel.loadAdjacentUnit(true)
                    }
                }
            }
        }
        // Mirrors the positions into the singleton, which onCreate reads, so a new LearnActivity
        // resumes at the same item. The !! throws if groupPosition is null.
        CourseDetailSingleton.selectedPosition = viewModel.selectedPosition
        CourseDetailSingleton.groupPoition = viewModel.groupPosition!!
    }

    /**
     * Walks the view tree recursively and turns off text selection on every TextView leaf. Only
     * views that exist when it is called are affected.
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

    /**
     * Sets the flag both on the item in secondaryList and on the matching entry found by
     * structureSecondaryId in the primaryList tree, so the two stay in step. When a dripping flag
     * is set, the open state of all units is recomputed with the enrollment state, and this
     * requires primaryList to be an ArrayList at runtime.
     */
    override fun setItemCompleted(position: Int, completed: Boolean) {
        viewModel.secondaryList?.get(position)?.content?.isCompleted = completed
        // The !! throws if the item at position has no structureSecondaryId.
        val secondaryId = viewModel.secondaryList?.get(position)?.structureSecondaryId
        viewModel.primaryList?.let { findSecondaryContent(secondaryId!!, it)?.isCompleted = completed }
        val drippingEnabled = viewModel.drippingEnabled
        if (drippingEnabled != null) {
            viewModel.primaryList?.let { (it as ArrayList<CoursePrimary?>).applyOpenState(drippingEnabled, viewModel.isEnrolled) }
        }
    }

    /**
     * Jumps to the item stored in AppState. groupPosition becomes the index of the unit whose id
     * equals AppState.primaryId, or -1 if there is none or the list is null. That unit is then
     * loaded with AppState.secondaryId selected.
     */
    override fun showMessage(secondaryId: String) {
        viewModel.groupPosition = viewModel.primaryList?.indexOfFirst { it.id == AppState.primaryId } ?: -1
        println("groupPosition: " + viewModel.groupPosition)
        loadCourseDetail(viewModel.courseId!!, AppState.primaryId, AppState.secondaryId)
    }

    /**
     * Moves forward. Before the last item, it advances when the next item has a non-null type, for
     * example from 1 to 2 of 4. At the last item, it opens the next unit if nextUnitLoaded is set
     * and otherwise asks the view model to load the following unit.
     */
    override fun onNavigateBack() {
        val position = viewModel.selectedPosition
        if (position < viewModel.secondaryCount - 1) {
            val secondary = viewModel.secondaryList?.get(position + 1)
            if (secondary?.type != null) {
                val next = viewModel.selectedPosition + 1
                viewModel.selectedPosition = next
                if (next > -1 && next < viewModel.secondaryCount) {
                    viewModel.showSecondary()
                }
            }
        } else if (viewModel.nextUnitLoaded) {
            viewModel.openUnit()
        } else {
            viewModel.loadAdjacentUnit(false)
        }
        CourseDetailSingleton.selectedPosition = viewModel.selectedPosition
        CourseDetailSingleton.groupPoition = viewModel.groupPosition!!
    }

    override fun onBackPressed() {
        Log.d("Calling class", "onBackPressed:calling class $callingActivity")
        if (callingActivity != null) {
            Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (callingActivity.equals("LastCourseActivity", ignoreCase = false)) {
                finish()
            } else {
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Observers are attached before the state is copied and before showSecondary runs, so values
     * the view model emits from that call reach them once the activity starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_learn)
        val view: View = findViewById(R.id.learn_content_view)!!
        CommonUtils.setupUI(this, view)
        binding?.setLearnVM(viewModel)
        // FLAG_SECURE blocks screenshots and screen recording of this window, and both preference
        // checks default to off.
        if (PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission", false)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        if (PreferencesHelper.preferences.getBoolean("prevent_copy_paste_permission", false)) {
            disableTextCopy(binding?.root)
        }
        viewModel.introEvent.observe(this) { showIntroFragment() }
        // Each LiveData stream goes to a handler built from this activity and an int that tells
        // the handlers of the same class apart.
        viewModel.content.observe(this, Observer(LearnContentSwitcher(this, 0)))
        viewModel.assignment.observe(this, Observer(LearnContentSwitcher(this, 1)))
        viewModel.test.observe(this, Observer(LearnEventHandler(this, 0)))
        viewModel.session.observe(this, Observer(LearnObserverHandler(this, 0)))
        viewModel.contentState.observe(this, Observer(LearnObserverHandler(this, 1)))
        viewModel.contentErrorState.observe(this, Observer(LearnObserverHandler(this, 2)))
        instance = this
        callingActivity = CourseDetailSingleton.callingActivity
        lastUpdatedCourse = CourseDetailSingleton.lastUpdatedCourse

        val secondaryData = CourseDetailSingleton.getSecondaryData()
        val primaryData = CourseDetailSingleton.getPrimaryData()
        CourseDetailSingleton.subcategory
        // The view model from viewModels() survives configuration changes, so the loaded-unit and
        // intro flags are reset here to avoid carrying old values into a new screen.
        viewModel.nextUnitLoaded = false
        viewModel.previousUnitLoaded = false
        viewModel.introShown = false
        viewModel.secondaryList = secondaryData
        viewModel.selectedPosition = CourseDetailSingleton.selectedPosition
        // Navigation bounds use secondaryCount, which is 0 when the singleton has no item list.
        viewModel.secondaryCount = secondaryData?.size ?: 0
        viewModel.primaryList = primaryData
        viewModel.groupPosition = CourseDetailSingleton.groupPoition
        viewModel.courseId = CourseDetailSingleton.courseID
        viewModel.courseStatus = CourseDetailSingleton.courseStatus
        viewModel.courseCompleted = CourseDetailSingleton.isCourseCompleted
        viewModel.courseName = CourseDetailSingleton.courseName
        viewModel.callingActivity = CourseDetailSingleton.callingActivity
        viewModel.lastUpdatedCourse = lastUpdatedCourse
        viewModel.hasFeedback = CourseDetailSingleton.hasFeedback
        viewModel.feedbackId = CourseDetailSingleton.feedbackId
        viewModel.hasFeedbackBeenSubmitted = CourseDetailSingleton.hasFeedbackBeenSubmitted
        viewModel.categoryName = CourseDetailSingleton.categoryName
        viewModel.levelName = CourseDetailSingleton.levelName
        viewModel.isEnrolled = CourseDetailSingleton.isEnrolled
        viewModel.drippingEnabled = CourseDetailSingleton.isDrippingEnable
        // When the singleton has no units, primaryCount keeps its previous value.
        if (primaryData != null) {
            viewModel.primaryCount = primaryData.size
        }
        viewModel.loadingPrevious = false
        viewModel.showSecondary()

        binding?.titleText?.text = CourseDetailSingleton.courseName
        // The callback is tied to this activity's lifecycle and sets the shared back-press flag
        // before running onBackPressed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                BackPressState.isBackPressed = true
                // Disabled while delegating so the default back handling does not re-enter this callback
                isEnabled = false
                this@LearnActivity.onBackPressed()
                // Re-enabled so that the next back press reaches this callback again.
                isEnabled = true
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onStart, which checks isRegistered so that repeated
        // starts do not register twice.
        EventBus.getDefault().unregister(this)
        // Cleared only if no newer LearnActivity has replaced the reference, so a newer screen
        // stays reachable.
        if (instance === this) {
            instance = null
        }
    }

    /**
     * Looked up on each access, and it is null when no fragment with that tag is attached.
     */
    private val assignmentFragment: AssignmentDetailFragment?
        get() = supportFragmentManager.findFragmentByTag("AssignmentFragment") as AssignmentDetailFragment?

    /** The locked item's link leads to the item the learner is on. */
    override fun onMaterialClick() {
        // Passes AppState.secondaryId, or an empty string when that is null, and showMessage then
        // navigates through AppState.
        showMessage(AppState.secondaryId.orEmpty())
    }

    /** Opens the PDF picker of the shown assignment, as a granted permission request does. */
    override fun onEnterResponseRequested(open: Boolean) {
        if (open) {
            // An empty result map is passed, and nothing happens when no assignment fragment is
            // attached.
            assignmentFragment?.let { CallbackAdapter(it, 0).onActivityResult(emptyMap<String, Boolean>()) }
        }
    }

    override fun onResponseSelected(material: AssignmentMaterials) {
        // Forwards the chosen material to the attached assignment fragment, or does nothing when
        // none is shown.
        assignmentFragment?.let { ViewObserverLambda(it, 3).invoke(material) }
    }

    /**
     * EventBus delivers test completions here. A null isCompleted is ignored, and only the test
     * entry in the primaryList tree is updated, not secondaryList.
     */
    @Subscribe
    fun onReceive(completeTest: CompleteTest) {
        val completed = completeTest.isCompleted
        if (completed != null) {
            val secondaryId = completeTest.secondaryId
            viewModel.primaryList?.let { findSecondaryTest(secondaryId, it)?.isCompleted = completed }
            val drippingEnabled = viewModel.drippingEnabled
            if (drippingEnabled != null) {
                viewModel.primaryList?.let { (it as ArrayList<CoursePrimary?>).applyOpenState(drippingEnabled, viewModel.isEnrolled) }
            }
        }
    }

    /**
     * Any request code is handled, and only the first result decides. An empty result array, as
     * from a cancelled request, downloads nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            secondaryMaterial?.let { downloadMaterial(it) { } }
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * instance always refers to the most recently created LearnActivity, so finishLearnActivity
     * closes that one or does nothing when it is null.
     */
    companion object {
        var instance: LearnActivity? = null

        fun finishLearnActivity() {
            instance?.finish()
        }
    }
}
