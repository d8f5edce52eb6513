/*
 * Holds the loaded course detail and decides what an enroll tap does. If the detail marks the
 * course unavailable, the tap shows a lock toast; otherwise it posts true to enrollState for the
 * screen to observe. The companion's populateChips fills a ChipGroup with one clickable chip per
 * tag, and each chip gets its own ClickDispatcher.
 */
package com.syrenor.upskill.view.course.viewmodel

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorInt
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.syrenor.upskill.R
import com.syrenor.upskill.model.CourseDetailResponse
import app.coursedetail.ClickDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import app.course.data.CourseRepository
import javax.inject.Inject
import app.util.CommonUtils

@HiltViewModel
class AllCourseDetailsVM @Inject constructor(val repository: CourseRepository) :
    BaseViewModel() {
    val loadingState = MutableLiveData<Boolean>()
    val enrollState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<Boolean>()
    var courseDetail: CourseDetailResponse? = null

    fun onEnrollClick(v: View) {
        // Only an explicit false blocks enrolling; a null courseDetail or a null isAvailable falls
        // through to the enroll branch.
        if (courseDetail?.isAvailable == false) {
            val ctx = v.context
            CommonUtils.showLockToast(
                ctx,
                1,
                ctx.getString(R.string.msg_contact_business_admin)
            )
        } else {
            // postValue hands the value to the main thread later, so observers see it after this
            // method has returned.
            enrollState.postValue(true)
        }
    }

    companion object {
        @JvmStatic
        fun populateChips(
            context: Context,
            chipGroup: ChipGroup?,
            @ColorInt textColor: Int,
            backgroundColor: ColorStateList,
            tags: ArrayList<String>?,
        ) {
            // Old chips are removed first, so repeated calls replace the chips instead of adding
            // to them. With a null chipGroup, the chips are built but never shown.
            chipGroup?.removeAllViews()
            for (tag in tags!!) {
                val chip = Chip(context)
                chip.text = tag
                chip.setEnsureMinTouchTargetSize(false)
                chip.setTextColor(textColor)
                chip.chipBackgroundColor = backgroundColor
                chipGroup?.addView(chip)
                val clickDispatcher = ClickDispatcher(chip, context)
                chip.setOnClickListener(clickDispatcher)
            }
        }
    }
}
