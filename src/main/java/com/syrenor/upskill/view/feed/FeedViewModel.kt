/*
 * Holds the feed screen's search and tag state and builds removable Material chips inside a
 * FlexboxLayout. addTagChip keeps selectedTags and tagsLiveData in step as chips are closed.
 * addChip hands close handling to a ChipRemoveListener that receives this view model, so that
 * listener can reach the same state. The to-do calls run repository work through callAPI and
 * return its LiveData for the screen to observe. Chip methods touch views and set LiveData values,
 * so they belong on the main thread.
 */
package com.syrenor.upskill.view.feed

import com.syrenor.upskill.model.FilterTags

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.Groups
import com.syrenor.upskill.model.TodoDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import app.data.Resource
import data.callAPI
import feed.FeedRemoteDataSource
import feed.FeedRemoteDataSource2
import app.feed.data.TodoDetailCoroutine2
import app.feed.data.marksAsDone
import com.syrenor.upskill.model.MarkAsDone
import javax.inject.Inject
import app.feed.search.ChipRemoveListener

@HiltViewModel
class FeedViewModel @Inject constructor(
    dataSource: FeedRemoteDataSource,
    val repository: FeedRemoteDataSource2
) : BaseViewModel() {


    /**
     * Tag texts chosen by the user. addTagChip does not add to this list, so the caller adds the
     * tag before creating its chip.
     */
    val selectedTags = ArrayList<String>()
    val tagNames = ArrayList<String>()
    val tagIds = mutableListOf<Int>()
    var searchQuery: String = ""
    /**
     * Both setters here publish the selectedTags instance itself rather than a copy, so observers
     * read the list as later edits leave it.
     */
    val tagsLiveData = MutableLiveData<ArrayList<String>>()
    var selectedCategories = ArrayList<String>()
    /** The caller's groups and teams (masters listing), for restricting a new snippet. */
    var groupTeams = ArrayList<Groups>()


    fun addTagChip(
        chip: String,
        context: Context,
        chipGroup: FlexboxLayout?,
        @ColorInt textColor: Int,
        backgroundColor: ColorStateList
    ) {
        // Create new chip
        val newChip = Chip(context).apply {
            text = chip
            isCloseIconVisible = true
            closeIcon = ContextCompat.getDrawable(context, R.drawable.ic_close)
            isClickable = true
            isCheckable = false
            setTextColor(textColor)
            chipBackgroundColor = backgroundColor
        }

        // Inserting at childCount - 1 keeps the group's last child at the end: with three children
        // the chip lands at index 2. On an empty group the index is -1, which ViewGroup treats as
        // an append. A null group adds nothing.
        chipGroup?.addView(newChip, chipGroup.childCount - 1)
        tagsLiveData.value = selectedTags // Update list

        // Handle chip close click
        newChip.setOnCloseIconClickListener {
            // Remove the chip view
            chipGroup?.removeView(newChip)
            // Removes only the first equal string, so a duplicated tag needs one close per copy.
            selectedTags.remove(chip)

            // Update LiveData
            tagsLiveData.value = selectedTags

        }
    }

    fun addChip(
        @ColorInt textColor: Int,
        context: Context,
        backgroundColor: ColorStateList,
        chipGroup: FlexboxLayout?,
        id: Int?,
        category: String?
    ) {
        val chip = Chip(context).apply {
            text = category
            isCloseIconVisible = true
            closeIcon = ContextCompat.getDrawable(context, R.drawable.ic_close)
            isClickable = true
            isCheckable = false
            setTextColor(textColor)
            chipBackgroundColor = backgroundColor
        }

        // Uses the same placement rule as addTagChip, but unlike it touches no LiveData.
        chipGroup?.addView(chip, chipGroup.childCount - 1)

        // Setup close icon click listener
        chip.setOnCloseIconClickListener(ChipRemoveListener(chipGroup, chip, this,category, id))
    }


    var filters = ArrayList<String>()

    private val courses = MutableLiveData<List<FilterTags>>()
    private val tags = MutableLiveData<Any>()
    private val categories = MutableLiveData<Any>()
    private val badges = MutableLiveData<Any>()
    private val snippets = MutableLiveData<Any>()
    private val events = MutableLiveData<Any>()
    private val todos = MutableLiveData<Any>()
    private val feedItems = MutableLiveData<Any>()


    /** Marks the to-do (here a snippet assigned as to-do) done: PATCH mobile/todo/{id}/status. */
    fun markTodoAsDone(todoId: String, markAsDone: MarkAsDone) =
        callAPI { repository.marksAsDone(todoId, markAsDone) }

    fun loadTodoDetails(todoId: String): LiveData<Resource<ApiResponse<TodoDetails>>> {
        return callAPI {
            TodoDetailCoroutine2(
                repository,
                todoId
            )()
        }
    }

}
