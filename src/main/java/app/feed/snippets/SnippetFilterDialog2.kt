/*
 * Shows a full-height bottom sheet where the user ticks filter items, keeping the ticked ids in a
 * local set until they are handed to the shared view model. The list comes from the view model's
 * filterItems, the search box narrows it through the adapter's filter, and each tick updates a
 * badge counting the selected tags plus the local ids. Apply, or the sheet reaching the hidden
 * state, runs applyFilters, which writes the checked flags and ids back and dismisses. Cancel
 * posts a reload event and dismisses without writing, and clear-all wipes both the view model's
 * selections and the local set.
 */
package app.feed.snippets

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrenor.upskill.R
import app.databinding.AbstractSearchScreenBinding
import app.fragment.LoadingBottomSheet
import app.journal.DialogShowListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syrenor.upskill.model.FilterItem
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.view.feed.snippets.SnippetViewModel
import org.greenrobot.eventbus.EventBus

class SnippetFilterDialog2 : LoadingBottomSheet(), View.OnClickListener {
    /**
     * Set in onCreateView; every later access goes through ?. so a missing view is skipped.
     */
    var binding: AbstractSearchScreenBinding? = null
    private val viewModel: SnippetViewModel by activityViewModels()
    /**
     * Being a set, it ignores a repeated id, so ticking an already stored id leaves the badge
     * count unchanged.
     */
    private val selectedIds = LinkedHashSet<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullHeightBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_topic_snippet_filter,
            container, false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps outside do not close the sheet, so it is left through the buttons, back or the
        // hidden state.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnShowListener(
            DialogShowListener(
                this,
                4
            )
        )
        binding?.apply {
            itemList.apply {
                layoutManager = LinearLayoutManager(context)
                // The list's own size does not depend on its contents, so RecyclerView can skip a
                // relayout on item changes.
                setHasFixedSize(true)
                adapter = this@SnippetFilterDialog2.adapter
            }
        }
        // Property initializers run at construction, so adapter already exists here even though it
        // is declared further down.
        refreshAdapter()
        updateBadge()
        binding?.apply {
            titleText.setOnClickListener(this@SnippetFilterDialog2)
            subtitleText.setOnClickListener(this@SnippetFilterDialog2)
            emptyText.setOnClickListener(this@SnippetFilterDialog2)

            searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(
                    texts: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Each edit passes the whole current text, not just the changed part.
                    adapter.filter.filter(texts)
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }
        // The local set is reloaded from the view model here, so the badge drawn at 142 counted
        // tags only and must be redrawn.
        selectedIds.clear()
        selectedIds.addAll(viewModel.selectedIds)
        updateBadge()

        // The root view must be focusable and focused to receive the back key events handled
        // below.
        this.view?.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                // Back clears the search text first instead of closing the dialog
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    if (!binding?.searchInput?.text.isNullOrBlank()) {
                        binding?.searchInput?.setText("")
                        return@setOnKeyListener true
                    }
                }
                // With blank search text, returning false lets back reach the dialog's default
                // handling.
                false
            }
        }
    }

    /**
     * Check changes write to the local copy; applyFilters hands it to the view model.
     */
    val adapter = FilterAdapter { item, isChecked ->
        if (isChecked) {
            selectedIds.add(item.id)
            updateBadge()
        } else if (!isChecked) {
            selectedIds.remove(item.id)
            updateBadge()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshAdapter() {
        // The copy is a new list, but its elements are the same objects held by the view model;
        // items and allItems share this one list.
        val list = ArrayList(viewModel.filterItems)
        adapter.items = list
        adapter.allItems = list

        // Posting defers the refresh until the RecyclerView's message queue runs it, after the
        // current layout work.
        binding?.itemList?.post { adapter.notifyDataSetChanged() }
    }

    private fun updateBadge() {
        // Example: 2 selected tags and ids {4, 9} give 4, so the panel shows with footer text "4";
        // with 0 the panel is gone.
        val count = viewModel.selectedTags.size + selectedIds.size
        if (count > 0) {
            binding?.contentPanel?.visibility = View.VISIBLE
            binding?.footerText?.text = count.toString()
        } else binding?.contentPanel?.visibility = View.GONE
    }

    /**
     * While the list is scrolling, sheet dragging is off, so a scroll gesture moves the list
     * rather than the sheet; it is turned back on when scrolling stops.
     */
    class DraggableScrollListener(private val dialog: BottomSheetDialog) :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                dialog.behavior.isDraggable = true
            } else {
                Log.d("State", "onScrollStateChanged: $newState")
                dialog.behavior.isDraggable = false
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.titleText -> {
                //clear all
                viewModel.clearSelections()
                selectedIds.clear()
                binding?.searchInput?.setText("")
                refreshAdapter()
                updateBadge()
                // With the local set now empty, every item's isChecked becomes false.
                syncItemsChecked()
                run {
                    // Changing isChecked on these elements also changes them in
                    // viewModel.filterItems, since they are the same objects.
                    val clearedList = ArrayList(viewModel.filterItems).apply {
                        for (i in indices) {
                            val clearedItem = get(i).apply { isChecked = false }
                            removeAt(i)
                            add(i, clearedItem)
                        }
                    }
                    adapter.items = clearedList
                    adapter.allItems = clearedList
                    adapter.notifyDataSetChanged()
                }
            }

            R.id.subtitleText -> {
                //apply
                applyFilters()
            }

            R.id.emptyText -> {
                //cancel
                EventBus.getDefault().post(ReloadData(true))
                dismiss()
            }
        }
    }

    /**
     * Sets each item's checked flag to whether its id is in the local set, then stores the list
     * back as filterItems.
     */
    private fun syncItemsChecked() {
        val updatedList = ArrayList(viewModel.filterItems).apply {
            for (i in indices) {
                val old = get(i)
                old.isChecked = selectedIds.contains(old.id)
                removeAt(i)
                add(i, old)
            }
        }
        viewModel.filterItems = updatedList
    }

    /**
     * Clears the view model's selections before writing, so the ids set here are the last thing
     * written; dismiss comes last.
     */
    fun applyFilters() {
        viewModel.clearSelections()
        syncItemsChecked()
        viewModel.selectedIds = selectedIds
        dismiss()
    }

    /**
     * A hidden sheet commits the local selections just as the apply button does.
     */
    class SheetStateCallback(private val owner: SnippetFilterDialog2) :
        BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Applies the filters once the sheet is hidden
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                owner.applyFilters()
            }
        }
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }
}
