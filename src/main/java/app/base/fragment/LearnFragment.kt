/*
 * Lists a course's primary units and loads a unit's content when it is tapped. The course comes
 * from the arguments or from saveState and is passed through applyCompletionState. onViewCreated
 * builds CoursePrimaryAdapter2 from the course's fields, fills it with structurePrimaryList and
 * registers this fragment in MyCourseDetailsActivity.sharedInstance. A tap records the unit index
 * in AppState and requests that unit through LearnVM's repository, with the result observed by
 * ApiStateObserver. onResume reloads the whole course through getCourse when
 * AppState.refreshPending is set.
 */
package app.base.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrenor.upskill.R
import app.course.adapter2.CoursePrimaryAdapter2
import app.databinding.ListBinding
import app.listeners.StateSaveable
import app.observers.ApiStateObserver
import app.observers.ResultObserver
import app.util.AppState
import app.util.applyCompletionState
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.data.CourseDetailSingleton
import com.syrenor.upskill.view.course.MyCourseDetailsActivity
import com.syrenor.upskill.view.course.viewmodel.LearnVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LearnFragment : AuthRepository(), StateSaveable {
  var course: CourseDetailResponse? = null
  private var binding: ListBinding? = null
  var adapter: CoursePrimaryAdapter2? = null
  /**
   * Taken from "isLocked" and passed unchanged to the adapter.
   */
  private var locked: Boolean = false
  private val viewModel by viewModels<LearnVM>()
  /**
   * -1 means no selection.
   */
  var selectedPosition: Int = -1
  /**
   * Reads the course and position from the bundle and pushes the position into the adapter. Before
   * onViewCreated the adapter is null, so only the fields change. Because getInt returns 0 for a
   * missing key, a bundle without "selectedPosition" selects index 0, not -1.
   */
  override fun saveState(bundle: Bundle) {
    course = bundle.getSerializable("course") as CourseDetailResponse
    selectedPosition = bundle.getInt("selectedPosition")
    adapter?.apply {
      // No saved selection falls back to the first unit
      if (selectedPosition == -1) {
        selectedIndex = 0
      } else {
        selectedIndex = selectedPosition
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    Log.d("TagData", "onCreate: ")
    arguments?.let {
      // The same cast rule applies here: a missing "course" entry makes the non-null cast throw.
      course = it.getSerializable("course") as CourseDetailResponse
      selectedPosition = it.getInt("selectedPosition")
      locked = it.getBoolean("isLocked")
      it.getBoolean("isOverDue")
      it.getBoolean("is_archived")
    }


    // apply returns its receiver, so course keeps the same reference. applyCompletionState runs
    // only when course is non-null.
    course = course.apply {
      course?.let { it.applyCompletionState() }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.list, container, false)
    return binding?.root
  }

  override fun onResume() {
    super.onResume()
    // The reload happens once per pending flag. The flag is cleared even when courseID is null, in
    // which case nothing is fetched. The result is observed with the fragment itself as lifecycle
    // owner, not the view's.
    if (AppState.refreshPending) {
      CourseDetailSingleton.courseID?.let {
        viewModel.repository.getCourse(it)
            .observe(this, ResultObserver(this, 10))
      }
      AppState.refreshPending = false
    }
    Log.d("Tag", "onResume: ")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Set on every view creation, so the most recently created view's fragment is the one
    // referenced.
    MyCourseDetailsActivity.sharedInstance = this
    // Without a non-empty course id, no adapter is built. The list then has no adapter and the
    // unit fill below does nothing.
    if (course?.id.isNullOrEmpty().not()) {
      course?.isArchived
      adapter =
          CoursePrimaryAdapter2(
              course?.id!!,
              course?.status,
              course?.isCourseCompleted,
              course?.name,
              locked,
              course?.hasLearningPathPrerequisite,
              course?.hasFeedback,
              course?.feedbackId,
              course?.hasFeedbackBeenSubmitted,
              course?.categoryName,
              course?.levelName,
              course?.isEnableContentDripping
          ) { unitPosition, unitId ->
            if (course?.id.isNullOrEmpty().not() && unitId.isNullOrEmpty().not()) {
              // The tapped position is stored globally before the unit request starts.
              AppState.selectedUnitIndex = unitPosition
              course?.id
              // The unit id is passed both to the request and to the observer.
              viewModel.repository.getCoursePrimary(course?.id!!, unitId!!)
                  .observe(viewLifecycleOwner, ApiStateObserver(4, this, unitId))
            }
          }
    }
    // Inside apply, adapter refers to the RecyclerView's own property, so the fragment's adapter
    // must be named with the qualified this.
    binding?.recyclerView?.apply {
      val layoutManager = LinearLayoutManager(this@LearnFragment.context)
      setLayoutManager(layoutManager)
      setHasFixedSize(true)
      adapter = this@LearnFragment.adapter
    }
    // The units are replaced rather than appended. lastVisitedUnit is set before
    // notifyDataSetChanged so the redraw uses it.
    course?.structurePrimaryList?.let { structurePrimaryList ->
      val lastUnit = course?.lastVisitedUnitCourse
      adapter?.apply {
        primaryUnits.clear()
        primaryUnits.addAll(structurePrimaryList)
        lastVisitedUnit = lastUnit
        this.notifyDataSetChanged()
      }
    }
    Log.d("TagData", "onViewCreated: ")

  }

}
