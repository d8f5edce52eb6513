/*
 * Holds a course and its loaded details, and packs them into Bundles as arguments for the next
 * screen. createBundle stores courseDetail under "course" and the course's accessRight under
 * "accessRight". createPositionBundle builds on that Bundle and adds the overdue and locked flags
 * and the selected position.
 */
package com.syrenor.upskill.view.course.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.syrenor.upskill.model.Course
import com.syrenor.upskill.model.CourseDetailResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import app.course.data.CourseRepository
import javax.inject.Inject

@HiltViewModel
class MyCourseDetailsVM @Inject constructor(
    val repository: CourseRepository
) : BaseViewModel() {
    val loadingState = MutableLiveData<Boolean>()
    var course: Course? = null
    var courseDetail: CourseDetailResponse? = null
    fun createBundle(): Bundle {
        val args = Bundle()
        args.putSerializable("course", courseDetail)
        // If course is null, null is stored under this key, so whoever reads the Bundle must
        // accept null.
        args.putSerializable("accessRight", course?.accessRight)
        return args
    }
    fun createPositionBundle(pos:Int): Bundle {
        val args = createBundle()
        args.putSerializable("course", courseDetail)
        args.putSerializable("accessRight", course?.accessRight)
        args.putSerializable("isOverDue", course?.isOverDue)
        args.putSerializable("isLocked", course?.isLocked)
        args.putSerializable("selectedPosition", pos)
        return args
    }
}
