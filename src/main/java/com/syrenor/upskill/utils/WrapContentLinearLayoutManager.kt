package com.syrenor.upskill.utils

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical LinearLayoutManager for lists whose adapter data is swapped while a layout pass runs
 * (paged search results): RecyclerView's "inconsistency detected" IndexOutOfBoundsException is
 * logged and the pass is dropped instead of crashing the screen.
 */
class WrapContentLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("WrapContentLinearLayoutManager", "onLayoutChildren: ${e.message}")
        }
    }

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
