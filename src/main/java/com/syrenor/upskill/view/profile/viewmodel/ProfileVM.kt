/*
 * Turns a UserProfile into display strings posted to LiveData fields for a profile screen, and
 * keeps a list of expertise tag ids that removable chips edit. updateProfile stores the profile
 * and posts each field; only when itemClickable is true does it also append tag ids.
 * addExpertiseChip builds a chip whose close icon removes both the chip and its id. Each
 * updateProfile call appends, so ids from earlier calls stay in the list.
 */
package com.syrenor.upskill.view.profile.viewmodel

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ExpertiseTag
import com.syrenor.upskill.model.UserProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import profile.data.ProfileRepository

@HiltViewModel
class ProfileVM @Inject constructor(val repository: ProfileRepository) : BaseViewModel(){

    var profile: UserProfile? = null

    val data = MutableLiveData<Any>()



    fun addExpertiseChip(
        tag: ExpertiseTag,
        context: Context,
        flexbox: FlexboxLayout?,
        @ColorInt color: Int,
        backgroundTint : ColorStateList
    ) {
        val chip = Chip(context)
        chip.text = tag.name
        chip.isCloseIconVisible = true
        chip.closeIcon = ContextCompat.getDrawable(context, R.drawable.ic_clear)
        chip.closeIconTint = ColorStateList.valueOf(color)
        chip.isClickable = true
        chip.isCheckable = false
        chip.setTextColor(color)
        chip.chipBackgroundColor = backgroundTint
        // Inserts before the last child: with three children the index is 2. With no children the
        // index is -1, which addView treats as append, and a null flexbox leaves the chip
        // unattached.
        flexbox?.addView(chip, flexbox.childCount - 1)
        chip.setOnCloseIconClickListener {
            flexbox?.removeView(chip)
            // Removes only the first equal id, so a duplicate entry left by repeated updates stays
            // in the list.
            tag.id?.let { id -> expertiseTagIds.remove(id) }
        }
    }


    val nameLiveData = MutableLiveData<String>()
    val emailLiveData = MutableLiveData<String>()
    val jobTitleLiveData = MutableLiveData<String>()
    val reportingManagerLiveData = MutableLiveData<String>()
    val departmentLiveData = MutableLiveData<String>()
    val mentorsLiveData = MutableLiveData<String>()
    val descriptionLiveData = MutableLiveData<String>()
    val enabledLiveData = MutableLiveData<Boolean>()
    val visibilityLiveData = MutableLiveData<Boolean>()
    val editableLiveData = MutableLiveData<Boolean>()
    val actionLiveData = MutableLiveData<Boolean>()

    /**
     * Filled by updateProfile and trimmed by chip close clicks; it is an ArrayList, so the same id
     * can appear more than once.
     */
    val expertiseTagIds = arrayListOf<String>()

    fun updateProfile(profile: UserProfile?, itemClickable: Boolean) {
        this.profile = profile
        nameLiveData.postValue(profile?.name)
        emailLiveData.postValue(profile?.email)
        // Joins names with ", " and then drops the trailing separator: titles A and B give "A, B,
        // " and then "A, B". An empty or null list posts "" here but "-" for the three fields
        // below.
        jobTitleLiveData.postValue(if (profile?.jobTitle.isNullOrEmpty()) "" else {
            var jobTitle = ""
            profile?.jobTitle?.forEach {
                jobTitle = jobTitle + it.name + ", "
            }
            if (jobTitle.isNotEmpty()) jobTitle = jobTitle.dropLast(2)
            jobTitle
        })
        reportingManagerLiveData.postValue(if (profile?.reportingManager.isNullOrEmpty()) "-" else {
            var manager = ""
            profile?.reportingManager?.forEach {
                manager = manager + it.name + ", "
            }
            if (manager.isNotEmpty()) manager = manager.dropLast(2)
            manager
        })
        departmentLiveData.postValue(if (profile?.department.isNullOrEmpty()) "-" else {
            var department = ""
            profile?.department?.forEach {
                department = department + it.name + ", "
            }
            if (department.isNotEmpty()) department = department.dropLast(2)
            department
        })
        mentorsLiveData.postValue(if (profile?.mentors.isNullOrEmpty()) "-" else {
            var mentor = ""
            profile?.mentors?.forEach {
                mentor = mentor + it.name + ", "
            }
            if (mentor.isNotEmpty()) mentor = mentor.dropLast(2)
            mentor
        })
        descriptionLiveData.postValue(profile?.description)
        enabledLiveData.postValue(true)
        if (itemClickable) {
            profile?.expertiseTags?.let { tags ->
                if (tags.isNotEmpty()) {
                    tags.forEach { tag -> tag.id?.let { id -> expertiseTagIds.add(id) } }
                }
            }
        }
        // Posted after the earlier description value, so a non-clickable profile with no
        // description ends on "-"; a clickable one keeps the raw, possibly null, value.
        if (!itemClickable && profile?.description.isNullOrEmpty()) descriptionLiveData.postValue("-")
    }

}
