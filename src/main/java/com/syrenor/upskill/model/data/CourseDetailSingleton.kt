/*
 * Keeps mutable course state in one Kotlin object, so every caller reads and writes the same
 * fields. Callers assign fields and lists directly, and clearData returns most of them to their
 * start values. Although the list getters declare nullable types, they never return null. They
 * hand out a fresh empty list when nothing non-empty is stored.
 */
package com.syrenor.upskill.model.data

import com.syrenor.upskill.model.CoursePrimary
import com.syrenor.upskill.model.CourseSecondary
import com.syrenor.upskill.model.LastUpdatedCourse

/** Holds the details of the current course shared across screens. */
object CourseDetailSingleton {

    var isEnrolled : Boolean = false
    var isCourseCompleted : Boolean? = null
    var courseID : String? = null
    var courseStatus : String? = null
    var courseName : String? = null
    var groupPoition : Int = 0
    var levelName : String? = null
    var callingActivity : String? = null
    var lastUpdatedCourse : LastUpdatedCourse? = null
    var hasFeedbackBeenSubmitted : Boolean? = null
    var feedbackId : String? = null
    var categoryName : String? = null
    var subcategory : String? = null
    var hasFeedback : Boolean? = null
    var expandedPrimaryPosition : Int = -1
    var selectedPosition : Int = 0
    private var mPrimaryList : ArrayList<CoursePrimary>? = null
    private var mSecondaryList : ArrayList<CourseSecondary>? = null
    var isDrippingEnable : Boolean? = false

    /** Resets the course details; expandedPrimaryPosition and isDrippingEnable are kept. */
    fun clearData(){
        mSecondaryList = null
        mPrimaryList = null
        selectedPosition = 0
        groupPoition = 0
        courseID = null
        courseStatus = null
        isCourseCompleted = null
        courseName = null
        isEnrolled = false
        callingActivity = null
        lastUpdatedCourse = null
        hasFeedback = null
        feedbackId = null
        hasFeedbackBeenSubmitted = null
        categoryName = null
        levelName = null
        subcategory = null
    }

    /**
     * Stores the given reference as is, null included, so later changes made through the caller's
     * list show up in getPrimaryData.
     */
    fun setPrimaryData(list : ArrayList<CoursePrimary>?){
        mPrimaryList = list
    }

    fun getPrimaryData() : ArrayList<CoursePrimary>?{
        // A null or empty stored list yields a new empty list, so items added to that result are
        // not kept here. Otherwise the stored list itself is returned and any edits to it are
        // shared.
        return if (mPrimaryList==null || mPrimaryList?.isEmpty()==true) ArrayList() else mPrimaryList
    }

    fun setSecondaryData(list : ArrayList<CourseSecondary>?){
        mSecondaryList = list
    }

    fun getSecondaryData() : ArrayList<CourseSecondary>? {
        // Follows the same rule as getPrimaryData: null or empty gives a fresh empty list, not the
        // stored one.
        return if (mSecondaryList==null || mSecondaryList?.isEmpty()==true) ArrayList() else mSecondaryList
    }

}
