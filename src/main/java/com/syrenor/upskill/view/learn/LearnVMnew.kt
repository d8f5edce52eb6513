/*
 * Tracks the learner's place in a course. groups is the unit list and structure holds the current
 * unit's items, with groupPosition as the unit index and position as the item index. navigate
 * steps to the next or previous unit and signals it through nextState or previousState. setList
 * takes a unit's items and starts on the first or last item, depending on whether the last
 * navigate went backward. It then calls setDoneShow, which posts the item's title and typed data
 * and decides the Done, Next and Previous buttons. buildBundle packs this state into arguments.
 */
package com.syrenor.upskill.view.learn

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.course.data.CourseRepository
import app.util.AppState
import com.syrenor.upskill.model.CourseAssignment
import com.syrenor.upskill.model.CoursePrimary
import com.syrenor.upskill.model.CourseSecondary
import com.syrenor.upskill.model.CourseSession
import com.syrenor.upskill.model.CourseTest
import com.syrenor.upskill.model.LastUpdatedCourse
import com.syrenor.upskill.model.SecondaryContent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LearnVMnew @Inject constructor(val repository: CourseRepository) : BaseViewModel() {

    var categoryName: String? = null
    var levelName: String? = null

    var courseId: String? = null
    var courseName: String? = null

    var groups: ArrayList<CoursePrimary>? = null
    var structure: ArrayList<CourseSecondary>? = null

    var position : Int = 0
    var structureCount : Int = 0
    var groupCount : Int = 0

    var showDone = false
    var showNext = false
    var showPrev = false

    var updatePlayer = false
    var changeContent = false
    var isNavigate = false

    /**
     * The unit index starts as position's value (0), and only navigate changes it here. While it
     * is null, checkIsAvailable and navigate do nothing, and setDoneShow always shows Previous.
     */
    var groupPosition : Int? = position

    var contentId: String? = null

    var courseStatus: String? = null
    var isEnrolled   : Boolean = false
    val contentState = MutableLiveData<Boolean>()
    val contentErrorState = MutableLiveData<String>()
    val previousState = MutableLiveData<Boolean>()
    val nextState = MutableLiveData<Boolean>()
    val title = MutableLiveData<String>()
    val url = MutableLiveData<String>()

    val content = MutableLiveData<SecondaryContent>()
    val session = MutableLiveData<CourseSession>()
    val test = MutableLiveData<CourseTest>()

    val assignment = MutableLiveData<CourseAssignment>()

    var lastUpdatedCourse : LastUpdatedCourse? = null

    var isCourseCompleted : Boolean? = false

    var hasFeedbackBeenSubmitted : Boolean ? = false
    var hasFeedback : Boolean? = false
    var isFeedbackPending : Boolean? = false

    var feedbackId : String? = null

    /** The screen that opened the learn screen (for example "LastCourseActivity"). */
    var callingActivity: String? = null

    /** Whether content dripping applies to the course; null leaves the open states as they are. */
    var drippingEnabled: Boolean? = false

    // The names under which the learn screen reads and writes the state above.
    var primaryList: ArrayList<CoursePrimary>? by ::groups
    var secondaryList: ArrayList<CourseSecondary>? by ::structure
    var selectedPosition: Int by ::position
    var secondaryCount: Int by ::structureCount
    var primaryCount: Int by ::groupCount
    /**
     * isBackward is declared further down, but the delegate holds a reference to the property
     * rather than its value, so the order of declaration does not matter.
     */
    var loadingPrevious: Boolean by ::isBackward
    /**
     * isCourseCompleted already has a JVM setter named setCourseCompleted taking Boolean?, so this
     * setter is renamed to avoid a clashing signature.
     */
    @set:JvmName("setCourseCompletedState")
    var courseCompleted: Boolean? by ::isCourseCompleted

    /** A forward step into the next unit shows its intro and loads it on the next press. */
    var introShown: Boolean by ::isNavigate
    var nextUnitLoaded: Boolean by ::isNavigate

    /** A backward step past the first item requests the previous unit; the next press opens it. */
    var previousUnitLoaded: Boolean by ::changeContent

    val introEvent get() = nextState

    /**
     * introArguments and createArguments both return a new bundle from buildBundle, so their
     * contents are identical.
     */
    fun introArguments() = buildBundle()

    fun createArguments() = buildBundle()

    fun setSecondaries(structure: ArrayList<CourseSecondary>?, position: Int) = setList(structure, position)

    fun loadAdjacentUnit(isBackward: Boolean) = navigate(isBackward)

    fun showSecondary() = setDoneShow()

    fun openUnit() = checkIsAvailable()


    fun buildBundle() = Bundle().apply {
        // This is null when there are no items or position is past the end. For example, three
        // items with position 3 give null rather than an index error.
        putString("secondary_id", if (structure.isNullOrEmpty() || position >= structure!!.size) null else structure?.get(position)?.structureSecondaryId)

        putSerializable("group_list",groups)
        putString("courseStatus",courseStatus)

        putBoolean("show_done",showDone)
        putBoolean("show_next",showNext)
        putBoolean("show_prev",showPrev)
        putString("courseName",courseName)
        putBoolean("isEnrolled",isEnrolled)
        putString("title",title.value)

        putSerializable("lastUpdatedCourse",lastUpdatedCourse)
        // A null completion flag is written as false, so this key is always present.
        if(isCourseCompleted != null){
            putBoolean("is_course_completed",isCourseCompleted!!)
        } else {
            putBoolean("is_course_completed", false)
        }

        putInt("item_position",position)

        // Unlike the completion flag, a null feedback flag leaves its key out entirely, here and
        // for hasFeedbackBeenSubmitted.
        if(hasFeedback != null){
            putBoolean("hasFeedback",hasFeedback!!)
        }
        putString("feedbackId",feedbackId)

        if(hasFeedbackBeenSubmitted != null){
            putBoolean("hasFeedbackBeenSubmitted",hasFeedbackBeenSubmitted!!)
        }
        putString("courseID",courseId)
        putString("categoryName",categoryName)
        putString("levelName",levelName)
    }

    fun checkIsAvailable() {
        groupPosition?.let { position ->
            if (position < groupCount && courseId != null) {
                if (!groups?.get(position)?.id.isNullOrEmpty()) {
                    if (groups?.get(position)?.isAvailable!!)
                        contentState.postValue(true)
                    else
                        contentErrorState.postValue("Not available")
                }
            }
            // The unit index is recorded globally whenever it is non-null, even when it was out of
            // range or nothing was posted.
            AppState.currentGroupPosition = (position)
        }
    }

    fun setList(structure: ArrayList<CourseSecondary>?, position: Int) {
        // Clears the flags that navigate sets, so a new item list starts with no pending unit
        // change or intro.
        changeContent = false
        isNavigate = false
        updatePlayer = false
        this.structure = structure
        this.structureCount = structure?.size ?: 0
        // After a backward step the last item opens, so a unit of four items gives position 3. An
        // empty list gives -1, and setDoneShow then posts no item.
        if (isBackward) {
            this.position = structureCount - 1
        } else this.position = position

        groups?.let { this.groupCount = it.size }

        isBackward = false

        setDoneShow()
    }

    var isBackward: Boolean = false

    fun navigate(isBackward: Boolean) {
        this.isBackward = isBackward
        if (!isBackward)
            // Only a forward step changes the unit index; a backward step leaves it as it is.
            groupPosition = groupPosition?.plus(1)

        groupPosition?.let {
            // With three units and groupPosition 2, a forward step gives 3, which is not below 3.
            // The else branch then shows Done and hides Next instead of signalling a new unit.
            if (it < groupCount) {
                title.postValue("")
                changeContent = true
                if (!isBackward) {
                    isNavigate = true
                    nextState.postValue(true)
                } else {
                    previousState.postValue(true)
                    showNext = true
                }
                showPrev = true
            } else {
                showNext = false
                showPrev = true
                showDone = true
            }
        }
    }

    fun setDoneShow() {
        showDone = false

        if (!structure.isNullOrEmpty() && position < structure!!.size) {

            // An unknown or null type posts neither a title nor data. The "section" type carries
            // its data in session.
            when (structure?.get(position)?.type) {
                "content" -> {
                    title.postValue(structure?.get(position)?.content?.name)
                    content.postValue(structure?.get(position)?.content)
                }

                "test" -> {
                    title.postValue(structure?.get(position)?.test?.name)
                    test.postValue(structure?.get(position)?.test)
                }

                "section" -> {
                    title.postValue(structure?.get(position)?.session?.name)
                    session.postValue(structure?.get(position)?.session)
                }

                "assignment" -> {
                    title.postValue(structure?.get(position)?.assignment?.name)
                    assignment.postValue(structure?.get(position)?.assignment)
                }
            }

        }
        // Button state depends on the place in the item list and in the group list
        if (structureCount > 1) {
            // With five items at position 4, unit 1 of three shows Next and Previous. Unit 2, the
            // last one, hides Next and shows Done instead.
            if (position == structureCount - 1) {
                if (groupPosition == groupCount.minus(1)) {
                    showNext = false
                    showDone = true
                } else showNext = true

                showPrev = true
            } else {
                when (position) {
                    0 -> {
                        showPrev = groupPosition != 0
                        showNext = true
                    }

                    else -> {
                        showNext = true
                        showPrev = true
                    }
                }
            }
        } else {
            // With zero or one item, Previous depends only on the unit index, and Next depends on
            // whether this is the last unit.
            showPrev = groupPosition != 0
            showNext =
                if (groupPosition == groupCount.minus(1)) {
                    showDone = true
                    false
                } else true
        }
    }
}
