/*
 * Backs an add-activity screen. It keeps the entered text and model in LiveData, tracks chosen ids
 * without repeats, and builds removable chips in a FlexboxLayout. addChip passes this view model
 * to each chip's close listener, so removals can reach selectedIds.
 */
package com.syrenor.upskill.view.todo.viewmodel

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import com.syrenor.upskill.R
import com.syrenor.upskill.model.AddActivityModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.todo.data.TodoRepository
import app.util.ItemClickListener

@HiltViewModel
class AddActivityViewModel @Inject constructor(
    val repository: TodoRepository
) : BaseViewModel() {
    val textLiveData = MutableLiveData<String>()
    val activityLiveData = MutableLiveData<AddActivityModel>()
    /**
     * The list accepts null. addIdIfAbsent keeps each value, null included, at most once.
     */
    val selectedIds = arrayListOf<Int?>()

    init {
        // Allocated but never kept
        ArrayList<Int>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    /**
     * Returns true when the value was already present and nothing was added. Returns false when it
     * was just appended. Calling it twice with 7 returns false, then true.
     */
    fun addIdIfAbsent(value: Int?): Boolean {
        val exists = selectedIds.any { it == value }
        if (!exists) {
            selectedIds.add(value)
        }
        return exists
    }

    fun addChip(
        @ColorInt strokeColor: Int,
        context: Context,
        chipBackgroundColorStateList: ColorStateList,
        chipGroup: FlexboxLayout?,
        id: Int?,
        value: String?
    ) {
        // Build a closable chip for the value
        val chip = Chip(context).apply {
            text = value
            isCloseIconVisible = true
            closeIcon = ContextCompat.getDrawable(context, R.drawable.ic_cancel_rounded)
            isClickable = true
            isCheckable = false
            setTextColor(strokeColor)
            chipBackgroundColor = chipBackgroundColorStateList
        }

        // Inserting at childCount - 1 keeps the layout's last child last. With 3 children, the
        // chip goes to index 2. In an empty layout the index is -1, which appends. A null group
        // skips the insert, but the chip is still built.
        chipGroup?.addView(chip, chipGroup.childCount - 1)
        // The close listener gets the group, the chip, this view model and the id, so it can act
        // on all of them when the close icon is tapped.
        chip.setOnCloseIconClickListener(ItemClickListener(chipGroup, chip, this, id, 5))
    }


}
