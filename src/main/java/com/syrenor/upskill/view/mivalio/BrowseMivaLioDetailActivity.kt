/*
 * Shows one course's detail screen. The course comes from a serialized intent extra, or is fetched
 * by id when that extra is absent, and CourseDetailHandler receives the fetch result.
 * bindCourseDetails fills the name, the image, the date range and an enroll button whose state
 * follows the view model's enrollmentConfirmation. onCreate also applies the screenshot and copy
 * restrictions stored in preferences, and wires the view model's loading and enroll states to
 * observer classes. On back, an EnrollStatus result is returned when enrollment changed.
 */
package com.syrenor.upskill.view.mivalio

import androidx.lifecycle.Observer
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.course.adapter.BatchSessionAdapter
import app.course.adapter.CourseAdapter
import app.course.adapter.InstructorAdapter
import app.course.adapter2.PrerequisiteAdapter
import app.databinding.CourseDetailsBinding3
import app.observers.BrowseClickListener
import app.observers.BrowseCourseDetailBaseActivity
import app.observers.ClickHandler
import app.observers.ClickHandler2
import app.observers.CourseDetailHandler
import app.observers.CourseLongClickListener
import app.observers.ResultObserver
import app.observers.ScreenObserver
import app.util.AppState
import app.util.PreferencesHelper
import app.util.loadInto
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Course
import com.syrenor.upskill.model.EnrollStatus
import com.syrenor.upskill.view.course.viewmodel.AllCourseDetailsVM
import com.syrenor.upskill.view.custom.USTextView
import dagger.hilt.android.AndroidEntryPoint
import datetime.TimeUtils

@AndroidEntryPoint
class BrowseMivaLioDetailActivity : BrowseCourseDetailBaseActivity() {

    /** A handler function as a LiveData observer, for the handlers this screen's calls report to. */
    class FunctionDelegateObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        /**
         * Forwards every emitted value unchanged to the wrapped function.
         */
        override fun onChanged(value: T) = function(value)
    }


    /**
     * Null until onCreate inflates the layout; every access uses ?. so calls made before that do
     * nothing.
     */
    var binding: CourseDetailsBinding3? = null
    var isEnrolled = false
    /**
     * When true, onBackPressed sets an OK result even if AppState.isEnrollmentChanged is false.
     */
    var hasChanged = false

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    val courseDetailsViewModel by viewModels<AllCourseDetailsVM>()

    var courseAdapter: CourseAdapter? = null

    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var preAdapter: PrerequisiteAdapter

    lateinit var sessionAdapter: BatchSessionAdapter
    lateinit var instructorAdapter: InstructorAdapter


    var course: Course? = null
    /**
     * Set in onCreate, in this order: a non-empty searchCourseId extra, else the serialized
     * course's id, then overridden by cId when no course was passed.
     */
    var courseId: String? = null

     @SuppressLint("SetTextI18n")
     fun bindCourseDetails() {
         // Uses the intent's course, not the view model's courseDetail, so the name and image stay
         // empty when only an id was passed.
         binding?.summaryCourse?.text = course?.name
         binding?.imageCourseItem?.loadInto(course?.imageUrl)
         // If either date is absent or fails to parse, its let yields null and that side of the
         // dash is left empty.
         binding?.timeZoneCourseItem?.text =
             courseDetailsViewModel.courseDetail?.startDate?.let {
                 // Both sides parse the "yyyy-MM-dd" form and re-format it as "dd MMM yyyy".
                 TimeUtils.parseUtcDate(
                     it, "yyyy-MM-dd"
                 )?.let { date -> TimeUtils.formatDate("dd MMM yyyy", date) }
             }.orEmpty() + " - " + courseDetailsViewModel.courseDetail?.endDate?.let {
                 TimeUtils.parseUtcDate(
                     it, "yyyy-MM-dd"
                 )?.let { date -> TimeUtils.formatDate("dd MMM yyyy", date) }
             }.orEmpty()


         // Exactly one branch below runs, chosen by enrollmentConfirmation.
         binding?.recyclerPreviewCourseItem?.visibility = View.VISIBLE
         // equals on a null String? returns false, so a missing courseDetail or confirmation falls
         // through to the final else branch.
         if (courseDetailsViewModel.courseDetail?.enrollmentConfirmation.equals("ATTENDEE_LIMIT")) {
             binding?.relativeCourseLeft?.visibility = View.VISIBLE
             binding?.buttonProteinCourseItem?.isEnabled = false
             binding?.buttonProteinCourseItem?.setTextAppearance(R.style.TextColor_RegularITalic)
         } else if (courseDetailsViewModel.courseDetail?.enrollmentConfirmation.equals("REGISTRATION_CLOSE")) {
             binding?.relativeCourse?.visibility = View.VISIBLE
             binding?.buttonProteinCourseItem?.isEnabled = false
             binding?.buttonProteinCourseItem?.setTextAppearance(R.style.TextColor_RegularITalic)
         } else if (courseDetailsViewModel.courseDetail?.enrollmentConfirmation.equals("PREREQUISITE")) {
             binding?.buttonProteinCourseItem?.isEnabled = true
             binding?.buttonProteinCourseItem?.setTextAppearance(R.style.TextColor_Medium_Upskill_White)
             // Only the PREREQUISITE case installs a click listener in this method.
             binding?.buttonProteinCourseItem?.setOnClickListener(BrowseClickListener(this, 1))
         } else {
             binding?.buttonProteinCourseItem?.isEnabled = true
             binding?.buttonProteinCourseItem?.setBackgroundResource(R.drawable.enroll_btn_orange_bg)
             binding?.buttonProteinCourseItem?.setTextColor(ContextCompat.getColor(this, R.color.black))
         }
     }
    companion object {
        const val NONE = 0
    }


    override fun onBackPressed() {
        val backPosition = AppState.isEnrollmentChanged
        // Cleared on every back press, whether or not a result is set.
        AppState.selectedPosition = -1
        if (hasChanged || AppState.isEnrollmentChanged) {
            val intent = Intent()
            intent.putExtra(
                "enrollStatus",
                EnrollStatus(true, BrowseMivaLioDetailActivity::class.java.simpleName)
            )
            // The EnrollStatus extra carries true and this class's simple name.
            setResult(Activity.RESULT_OK, intent)
        }
        super.onBackPressed()
    }

    fun disableTextCopy(v: View?) {
        if (v is ViewGroup) {
            // Recurses into every child, so TextViews nested at any depth are reached.
            for (i in 0 until v.childCount) {
                disableTextCopy(v.getChildAt(i))
            }
        } else if (v is TextView) {
            v.setTextIsSelectable(false)
        } else if (v is USTextView) {
            v.setTextIsSelectable(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: every later binding access depends on this inflation.
        binding = DataBindingUtil.setContentView(this, R.layout.course_details_3);
        setSupportActionBar(binding?.customToolbarCourseItem)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding?.customToolbarCourseItem?.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)
        binding?.customToolbarCourseItem?.setNavigationOnClickListener(BrowseClickListener(this, 0))
        // Gives the layout's binding expressions access to the view model.
        binding?.viewModel = courseDetailsViewModel

        val deepLinkCourseId = intent.getStringExtra("searchCourseId")
        Log.d("FileUtils", "onCreate: $deepLinkCourseId")
        // Null when the extra is absent.
        course = intent.extras?.getSerializable("course") as Course?
        var isFromLink = false
        if (intent.extras?.getBoolean("isFromLink") != null){
            isFromLink = intent.extras?.getBoolean("isFromLink") == true
        }
        if (deepLinkCourseId.isNullOrEmpty()) {
            courseId = course?.id
        } else {
            courseId = deepLinkCourseId
        }

        // The two handlers get the indexes 0 and 1.
        binding?.outcomePropCourseItem?.nameText?.setOnClickListener(ClickHandler2(this, 0))
        binding?.outcomePropCourseItem?.detailLayout?.setOnClickListener(ClickHandler(this, 1))

        PreferencesHelper.getString("web_url" , "")
        val deepPath = intent.getStringExtra("universal_link")


        // With no serialized course, the cId extra, when present, replaces whatever courseId was
        // chosen above. The course is fetched only when that id is non-empty.
        if (course == null) {
            courseId = intent.getStringExtra("cId") ?: courseId

            if (!courseId.isNullOrEmpty()) {
                // The observer is tied to this activity's lifecycle, so results arrive only while
                // it is started and stop after it is destroyed.
                courseId?.let { id ->
                    courseDetailsViewModel.repository.getCourse(id).observe(this@BrowseMivaLioDetailActivity,
                        CourseDetailHandler(this@BrowseMivaLioDetailActivity))
                }
            }
        }


        // Precondition: the intent must carry extras, or !! throws; a missing isEnrolled key reads
        // as false.
        isEnrolled = intent?.extras?.getBoolean("isEnrolled", false)!!
        // postValue delivers the value later on the main thread; true means the course is not
        // enrolled.
        courseDetailsViewModel.errorState.postValue(isEnrolled == false)
        // Runs before any fetch returns, so it binds whatever courseDetail the view model holds at
        // this moment.
        bindCourseDetails()

        binding?.collapsingToolbarCourseItem?.setContentScrimColor(
            ContextCompat.getColor(
                this,
                R.color.white_screen
            )
        )
        if (PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission", false)) {
            // FLAG_SECURE stops the window content from appearing in screenshots and on non-secure
            // displays.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        if (PreferencesHelper.preferences.getBoolean("prevent_copy_paste_permission", false)) {
            // Walks the whole inflated view tree from the root.
            disableTextCopy(binding?.root)
        }
        if (PreferencesHelper.preferences.getBoolean("prevent_copy_paste_permission", false)) {
            // This second check covers the web view, whose page text disableTextCopy does not
            // reach.
            binding?.directionsCourseItem.let {
                it?.setOnLongClickListener(CourseLongClickListener(0));
                it?.isLongClickable = false;
                // JavaScript must be on for the javascript: URLs below to run.
                it?.settings?.javaScriptEnabled = true;
                it?.settings?.domStorageEnabled = true;

                // Each prefixed form of user-select is set to none, so text selection is turned
                // off for whichever one the engine honours.
                it?.loadUrl("javascript:document.body.style.webkitUserSelect='none';");
                it?.loadUrl("javascript:document.body.style.MozUserSelect='none';");
                it?.loadUrl("javascript:document.body.style.msUserSelect='none';");
                it?.loadUrl("javascript:document.body.style.userSelect='none';");
            }
        }
        // Both observers are registered before loadingState is set to true, with this activity as
        // lifecycle owner.
        val screenLoading = ScreenObserver(this, 1)
        courseDetailsViewModel.loadingState.observe(this, screenLoading)
        val resultAction = ResultObserver(this, 1)
        courseDetailsViewModel.enrollState.observe(this, resultAction)
        courseDetailsViewModel.loadingState.postValue(true)
    }

    override fun onResume() {
        super.onResume()

        val backPosition = AppState.isEnrollmentChanged
        // Reset every time the screen returns to the foreground.
        AppState.isRefreshNeeded = false

    }
}
