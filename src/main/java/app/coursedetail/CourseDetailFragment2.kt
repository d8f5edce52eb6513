/*
 * Shows a course's structure as a list of primary groups. onCreate reads the course, selected
 * position and lock flag from the arguments and applies completion state. onViewCreated builds a
 * PrimaryGroupAdapter from the course fields and fills it with the course's structure list;
 * tapping a unit requests getCoursePrimary, whose result goes to ApiResultObserver. When
 * AppState.shouldRefreshStructure is set, onResume reloads the course by
 * CourseDetailSingleton.courseID once. saveState lets a host push a course and selected position
 * back in from a bundle.
 */
package app.coursedetail

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrenor.upskill.R
import app.course.adapter.PrimaryGroupAdapter
import app.databinding.ListBinding
import app.listeners.StateSaveable
import app.observers.ApiResultObserver
import app.util.AppState
import app.util.applyCompletionState
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.data.CourseDetailSingleton
import com.syrenor.upskill.view.course.viewmodel.LearnVM
import com.syrenor.upskill.view.mivalio.EnrolledMivaLioDetailActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CourseDetailFragment2 : BaseFragment2(), StateSaveable {

    var binding: ListBinding? = null
    var course: CourseDetailResponse? = null
    var structureAdapter: PrimaryGroupAdapter? = null
    private var isLocked = false

    /**
     * Expects the bundle to hold the course under "course". The selected index reaches the adapter
     * here only if one already exists; otherwise onViewCreated applies it.
     */
    override fun saveState(bundle: Bundle) {
        course = bundle.getSerializable("course") as CourseDetailResponse
        selectedPosition = bundle.getInt("selectedPosition")
        structureAdapter?.selectedIndex = selectedPosition
    }

    private val viewModel: LearnVM by viewModels()
    /**
     * Starts at -1, but args.getInt yields 0 when the key is absent.
     */
    var selectedPosition = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            course = args.getSerializable("course") as CourseDetailResponse
            selectedPosition = args.getInt("selectedPosition")
            isLocked = args.getBoolean("isLocked")
            val isOverdue = args.getBoolean("isOverDue")
            val isArchived = args.getBoolean("is_archived")
        }
        // Runs before onViewCreated, so the adapter is always built from the course after
        // completion state has been applied.
        course?.let { it.applyCompletionState() }
        Log.d("Tag", "onCreate: $course")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.list, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared right after the request starts, so later resumes do not refetch
        // until something sets it again.
        if (AppState.shouldRefreshStructure) {
            CourseDetailSingleton.courseID?.let {
                viewModel.repository.getCourse(it)
                    .observe(this, ScreenObserver(this, 0))
            }
            AppState.shouldRefreshStructure = false
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes this fragment reachable through a static field of the host activity class.
        EnrolledMivaLioDetailActivity.sharedInstance = this
        // The adapter is only built when the course has a non-empty id; otherwise structureAdapter
        // keeps its previous value and the list may get no adapter.
        if (!course?.id.isNullOrEmpty()) structureAdapter =
            course?.id?.let {
                PrimaryGroupAdapter(
                    it,
                    course?.status,
                    course?.isCourseCompleted,
                    course?.name,
                    isLocked,
                    course?.hasLearningPathPrerequisite,
                    course?.hasFeedback,
                    course?.feedbackId,
                    course?.hasFeedbackBeenSubmitted,
                    course?.categoryName,
                    course?.levelName,
                    course?.subcategory,
                    course?.isEnableContentDripping
                ) { position, unitId ->
                    val courseId = course?.id
                    // Taps without a course id or unit id are ignored before any state changes.
                    if (courseId.isNullOrEmpty() || unitId.isNullOrEmpty()) return@PrimaryGroupAdapter

                    AppState.clickedPosition = position

                    // Observed with viewLifecycleOwner so the observer is dropped when the view is
                    // destroyed.
                    viewModel.repository.getCoursePrimary(courseId, unitId)
                        .observe(
                            viewLifecycleOwner,
                            ApiResultObserver(1, this@CourseDetailFragment2, unitId),
                        )

                }
            }
        structureAdapter?.selectedIndex = selectedPosition
        val layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.run {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            adapter = structureAdapter
        }
        course?.structurePrimaryList?.let { primaryList ->
            val lastVisitedUnit = course?.lastVisitedUnitCourse
            structureAdapter?.apply {
                // The adapter's list is replaced whole, and notifyDataSetChanged redraws every row
                // because no per-item change is reported.
                primaries.clear()
                primaries.addAll(primaryList)
                this.lastVisitedUnit = lastVisitedUnit
                notifyDataSetChanged()
            }
        }
    }

}
