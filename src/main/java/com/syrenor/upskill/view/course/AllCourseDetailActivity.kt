/*
 * Shows one course's detail screen. onCreate picks the course id from the intent in a fixed order:
 * a non-empty search id, then the serialized course, then the "cId" extra. It applies screenshot
 * and copy restrictions read from preferences, then wires the toolbar, header and prerequisite
 * list to click handlers. With no Course object passed, it fetches the course through the view
 * model's repository and hands the result to CourseDetailStateHandler. A tap on a prerequisite
 * fetches that learning path for AllCourseLearningPathHandler. Back navigation returns an enroll
 * status to the caller when either local or global enrollment flags are set.
 */
package com.syrenor.upskill.view.course

import app.course.adapter2.CoursePrimaryAdapter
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Course
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.EnrollStatus
import com.syrenor.upskill.model.LearningPathPrerequisite
import com.syrenor.upskill.view.course.viewmodel.AllCourseDetailsVM
import com.syrenor.upskill.view.custom.USTextView
import com.syrenor.upskill.view.learn.LearnActivity
import dagger.hilt.android.AndroidEntryPoint
import data.callAPI
import app.databinding.CourseDetailsBinding
import app.course.data.getLearningPathDetails
import app.course.detail.AllCourseDetailClickListener
import app.course.detail.AllCourseDetailHiltBase
import app.course.detail.AllCourseLearningPathHandler
import app.course.detail.CourseDetailStateHandler
import app.learningpath2.PrerequisiteAdapter
import app.observers.ClickHandler2
import app.observers.CourseLongClickListener
import app.observers.LiveDataCallback
import app.observers.ViewObserverLambda
import app.util.AppState
import app.util.PreferencesHelper
import util.loadInto

@AndroidEntryPoint
class AllCourseDetailActivity : AllCourseDetailHiltBase() {
    /**
     * Null until onCreate calls setContentView, which is why every access goes through a safe
     * call.
     */
    var binding: CourseDetailsBinding? = null
    /**
     * Deserialized from the "course" extra in onCreate; stays null when the screen is opened with
     * only an id, and later steps then work from courseId instead.
     */
    var course: Course? = null
    /**
     * Read from the "isEnrolled" extra in onCreate, false when that extra is absent.
     */
    var isEnrolled: Boolean = false
    /**
     * Checked in onBackPressed; when true, the caller receives RESULT_OK with an EnrollStatus.
     */
    var enrolledLocal = false
    var primaryAdapter: CoursePrimaryAdapter? = null

    val items = ArrayList<LearningPathPrerequisite>()
    var courseDetailResponse: CourseDetailResponse? = null

    /**
     * Resolved once in onCreate; onResume fills it from course only if it is still null or empty.
     */
    var courseId: String? = null


    /**
     * Activity-scoped view model whose repository serves both the course fetch and the learning
     * path fetches.
     */
    val viewModel: AllCourseDetailsVM by viewModels()

    /**
     * Assigned in onCreate before the section list is given it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lockedAdapter: PrerequisiteAdapter

    /** A handler function as a LiveData observer, for the handlers this screen's calls report to. */
    class ObserverCallback<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) = function(value)
    }

    /**
     * With a null course, both the title binding and loadInto receive null, so the header fills
     * only after course is set and this is called again.
     */
    fun updateHeader() {
        binding?.setTitle(course?.name)
        binding?.coverImage?.let {
            loadInto(it, course?.imageUrl)
        }
    }

    /**
     * Walks the view tree depth first, turning off text selection on each text view it reaches; a
     * null view falls to the else branch and does nothing.
     */
    fun disableTextCopy(v: View?) {
        when (v) {
            is ViewGroup -> {
                for (i in 0 until v.childCount) {
                    val child = v.getChildAt(i)
                    disableTextCopy(child)
                }
            }

            is TextView -> v.setTextIsSelectable(false)
            is USTextView -> v.setTextIsSelectable(false)
            else -> return
        }
    }


    /**
     * Only request 1001 finishing with RESULT_OK opens LearnActivity; every other result is left
     * to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            val intent = Intent(this, LearnActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * lastUpdated result is reset to -1 on every back press. The enroll result must be set before
     * super.onBackPressed, which finishes the activity and delivers it.
     */
    override fun onBackPressed() {
        AppState.lastResult = -1

        // AppState.courseFlag is set by CourseCompletionActivity's back handler, so returning from
        // a completed course also reports enrollment.
        if (enrolledLocal || AppState.courseFlag) {
            val intent = Intent()
            intent.putExtra(
                "enrollStatus",
                EnrollStatus(true, "AllCourseDetailActivity")
            )
            setResult(RESULT_OK, intent)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fullscreen is requested before the content view is set.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = DataBindingUtil.setContentView(this, R.layout.course_details)

        setSupportActionBar(binding?.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        binding?.toolbar?.navigationIcon = ContextCompat.getDrawable(this, R.drawable.btn_back)
        binding?.toolbar?.setNavigationOnClickListener(AllCourseDetailClickListener(this, 0))
        // FLAG_SECURE makes the window's content excluded from screenshots and shown blank in the
        // recent apps list.
        if (PreferencesHelper.preferences.getBoolean(
                "prevent_screenshot_permission",
                false
            )
        ) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        if (PreferencesHelper.preferences.getBoolean(
                "prevent_copy_paste_permission",
                false
            )
        ) {
            // Only views that exist in the inflated layout at this point are affected; views added
            // later keep their selection setting.
            disableTextCopy(binding?.root)
        }

        if (PreferencesHelper.preferences.getBoolean(
                "prevent_copy_paste_permission",
                false
            )
        ) {
            // Block long-press and text selection inside the description web view
            binding?.descriptionView?.apply {
                setOnLongClickListener(CourseLongClickListener(4))
                isLongClickable = false
                // JavaScript has to be on for the javascript: URLs below to run; each sets one
                // vendor-prefixed or standard user-select style on the body.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                loadUrl("javascript:document.body.style.webkitUserSelect='none';")
                loadUrl("javascript:document.body.style.MozUserSelect='none';")
                loadUrl("javascript:document.body.style.msUserSelect='none';")
                loadUrl("javascript:document.body.style.userSelect='none';")
            }
        }

        // Gives the layout's binding expressions access to the view model.
        binding?.setViewModel(viewModel)
        val searchCourseId = intent.getStringExtra("searchCourseId")
        Log.d("FileUtils", "onCreate: $searchCourseId")

        // Cast to a nullable type, so a missing "course" extra yields null rather than an
        // exception.
        course = intent.extras?.getSerializable("course") as Course?

        var resolvedCourseId: String? = null
        // A non-empty search id always wins over the course's own id. For example, searchCourseId
        // "" with course.id "c7" resolves to "c7".
        if (!searchCourseId.isNullOrEmpty()) {
            resolvedCourseId = searchCourseId
        } else {
            resolvedCourseId = course?.id
        }

        courseId = resolvedCourseId

        // A null path id is ignored. Each tap starts a new fetch with its own observer, bound to
        // this activity's lifecycle, so results arriving after destruction are not delivered.
        lockedAdapter = PrerequisiteAdapter { pathId ->

            pathId?.let {
                val repository = viewModel.repository
                val liveData = callAPI {
                    repository.getLearningPathDetails(it)
                }

                liveData.observe(
                    this,
                    Observer(
                        AllCourseLearningPathHandler(
                            activity = this,
                            learningPathId = it
                        )
                    )
                )
            }
        }

        // The prerequisite list is laid out vertically and fed by lockedAdapter.
        binding?.sectionList?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = lockedAdapter

        }
        binding?.courseHeader?.nameText?.setOnClickListener(ClickHandler2(this, 27))
        binding?.courseHeader?.detailLayout?.setOnClickListener(
            AllCourseDetailClickListener(
                this,
                1
            )
        )
        PreferencesHelper.getString("web_url", "")
        intent.getStringExtra("universal_link")
        if (course == null) {
            // With no course extra and no search id, this falls back to the "cId" extra. It is
            // fetched only when the resulting id is non-empty.
            courseId = courseId ?: intent.getStringExtra("cId")
            if (!courseId.isNullOrEmpty()) {
                courseId?.let {
                    // The course state is handed to CourseDetailStateHandler, observed for this
                    // activity's lifecycle.
                    val liveData = viewModel.repository.getCourse(it)
                    liveData.observe(
                        this@AllCourseDetailActivity, Observer(
                            CourseDetailStateHandler(
                                activity = this
                            )
                        )
                    )
                }
            }
        }
        // Requires the launching intent to carry extras; with none at all, the !! throws
        // NullPointerException.
        isEnrolled = intent.extras!!.getBoolean("isEnrolled", false)
        if (course?.isLocked == true) {
            // The banner shows only when the course is known to be locked.
            binding?.infoLayout?.setVisibility(View.VISIBLE)
        } else {
            binding?.infoLayout?.setVisibility(View.GONE)
        }
        // When course is null here, the header is drawn with a null title and image.
        updateHeader()
        binding?.collapsingToolbar?.setContentScrimColor(ContextCompat.getColor(this, R.color.grey3))
        // Both observers are registered before loading is set to true, so they receive that value.
        viewModel.loadingState.observe(
            this@AllCourseDetailActivity, Observer(
                ViewObserverLambda(this@AllCourseDetailActivity, 12)
            )
        )
        viewModel.enrollState.observe(
            this,
            Observer(
                LiveDataCallback(this, 9)
            )
        )

        // postValue queues the change on the main thread, so observers see true only after
        // onCreate has returned.
        viewModel.loadingState.postValue(true)
    }

       /**
        * Clears the pending refresh flag that CourseCompletionActivity's back handler sets, each
        * time this screen comes to the front.
        */
       override fun onResume() {
        super.onResume()
        AppState.pendingRefresh = false
           // On resume, courseId is taken from course only when no id has been chosen yet.
           if (courseId.isNullOrEmpty()) courseId = course?.id
    }
   }
