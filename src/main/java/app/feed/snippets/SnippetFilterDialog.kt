/*
 * Shows a bottom sheet listing filter categories in a RecyclerView and tags as Chips; each choice
 * is written at once into the activity-scoped SnippetViewModel and counted in a badge.
 * onViewCreated copies the current selections into pendingIds and pendingTags, and applySelection
 * hands those sets back. Leaving by the back key, btnDone or hiding therefore drops the edits,
 * while btnClose keeps them and posts ReloadData. The tag row is either capped at ten chips or
 * complete. FLAG_SECURE is cleared on the host window when the view is created and set again on
 * pause if a preference asks.
 */
package app.feed.snippets

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.course.adapter2.FilterCheckListener
import app.databinding.SearchBarLayoutBinding
import app.fragment.LoadingBottomSheet
import app.journal.DialogShowListener
import app.util.CommonUtils
import app.util.PreferencesHelper
import app.util.UiActionRunnable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.syrenor.upskill.R
import com.syrenor.upskill.model.FilterTags
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.view.feed.snippets.SnippetViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Bottom sheet for filtering snippets by category and tag.
 *
 * Category selections are written to the activity-scoped [SnippetViewModel] as they
 * change. The selections present when the sheet opened are kept and restored when the
 * sheet is closed by back press or by hiding it.
 */
class SnippetFilterDialog : LoadingBottomSheet(), View.OnClickListener {

    /**
     * Set in onCreateView; every access goes through ?. so calls made without a view do nothing.
     */
    var binding: SearchBarLayoutBinding? = null

    /**
     * activityViewModels scopes this ViewModel to the host activity, so selections made here
     * outlive the sheet.
     */
    val viewModel: SnippetViewModel by activityViewModels()

    /** Category selections at the time the sheet opened. */
    val pendingIds = mutableSetOf<Int>()

    /** Tag selections at the time the sheet opened. */
    val pendingTags = mutableSetOf<String>()

    /**
     * Tracks whether every tag is shown. The Show all/less (tvReset) click flips it.
     */
    var expanded = false

    /**
     * Each check change adds or removes the item's id in viewModel.selectedIds immediately and
     * recounts the badge; nothing waits for a confirm button.
     */
    val adapter = FilterAdapter { item, isChecked ->
        if (isChecked) {
            viewModel.selectedIds.add(item.id)
            updateBadge()
        } else if (!isChecked) {
            viewModel.selectedIds.remove(item.id)
            updateBadge()
        }
    }

    // ── Lifecycle ──────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogFragment2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        this.binding = DataBindingUtil.inflate<SearchBarLayoutBinding>(inflater, R.layout.fragment_snippet_filter, container, false)
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // Puts FLAG_SECURE back on the host window, undoing the clear in onViewCreated, but only
        // when the prevent_screenshot_permission preference is true (default false).
        if (PreferencesHelper.preferences.getBoolean("prevent_screenshot_permission", false)) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnShowListener(DialogShowListener(this, 3))

        binding?.resultsList?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = this@SnippetFilterDialog.adapter
        }

        refreshAdapter()
        updateBadge()
        // Ten or more tags start capped at ten through showMoreTags, which matches expanded =
        // false; fewer tags are all shown by showTags.
        if ((viewModel.filterTags.size) >= 10) {
            showMoreTags()
        } else {
            showTags()
        }

        binding?.footerText?.setOnClickListener(this)
        binding?.closeButton?.setOnClickListener(this)
        binding?.filterButton?.setOnClickListener(this)
        binding?.titleText?.setOnClickListener(this)
        binding?.subtitleText?.setOnClickListener(this)
        binding?.hintText?.setOnClickListener(this)

        binding?.searchInput?.addTextChangedListener(SearchTextWatcher(this, 0))

        // Initialise pending state from current ViewModel state
        pendingIds.clear()
        // Taken after the views are wired, this snapshot is what applySelection later restores.
        pendingTags.clear()
        pendingIds.addAll(viewModel.selectedIds)
        pendingTags.addAll(viewModel.selectedTags)

        view.apply {
            // The root view must be focusable and hold focus for its OnKeyListener to receive the
            // back key.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(BackKeyListener(this@SnippetFilterDialog, 0))
        }
    }

    // ── Filter persistence ────────────────────────────────────────────────────

    /**
     * Restores the selections saved when the sheet opened, then dismisses.
     * Called on back press, on the Cancel button (btnDone) and when the sheet is hidden.
     */
    fun applySelection() {
        // Order matters: syncItemChecks reads pendingIds to reset item checks. Then the snapshot
        // sets themselves, not copies, become the ViewModel's selections, so the two share them
        // afterwards.
        viewModel.clearSelections()
        syncItemChecks()
        viewModel.selectedIds = pendingIds
        viewModel.selectedTags = pendingTags
        dismiss()
    }

    /**
     * Marks each filter item as checked when its id is among the saved selections.
     */
    fun syncItemChecks() {
        // ArrayList(...) copies only the list; the items are the same objects, so setting
        // isChecked also changes them wherever else they are held. Example: pendingIds {2, 5} over
        // items 1, 2, 5 gives false, true, true.
        val itemList = ArrayList(viewModel.filterItems)
        for (i in itemList.indices) {
            val item = itemList[i]
            if (pendingIds.contains(item.id)) item.isChecked = true else item.isChecked = false
            // Removing and reinserting at i leaves the order and size unchanged, so the index loop
            // stays valid.
            itemList.removeAt(i)
            itemList.add(i, item)
        }
        viewModel.filterItems = itemList
    }

    // ── Adapter ───────────────────────────────────────────────────────────────

    @SuppressLint("NotifyDataSetChanged")
    fun refreshAdapter() {
        // items and allItems get the same list instance. post defers UiActionRunnable until the
        // RecyclerView's message queue runs it.
        val itemList = ArrayList(viewModel.filterItems)
        adapter.items = itemList
        adapter.allItems = itemList
        binding?.resultsList?.post(UiActionRunnable(this@SnippetFilterDialog, 14))
    }

    // ── Badge ─────────────────────────────────────────────────────────────────

    fun updateBadge() {
        val tagCount = viewModel.selectedTags.size
        val ids = viewModel.selectedIds.size

        // The badge counts tags and categories together, so 2 tags plus 3 categories shows 5. A
        // total of 0 hides the container and leaves the old count text in place.
        val total = tagCount + ids

        if (total > 0) {
            binding?.chipContainer?.visibility = View.VISIBLE
            binding?.countText?.text = total.toString()
        } else {
            binding?.chipContainer?.visibility = View.GONE
        }
    }

    // ── Tag display ────────────────────────────────────────────────────

    fun addChip(result: FilterTags) {
        val chip = Chip(requireContext()).apply {
            text = result.tag
            setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.black))
            isClickable = true
            isCheckable = true
            isCheckedIconVisible = false
            // The listener is attached before isChecked is set below, so a tag that is already
            // selected fires FilterCheckListener once with checked = true while being drawn.
            setOnCheckedChangeListener(FilterCheckListener(3, result, this@SnippetFilterDialog))
            chipBackgroundColor =
                ContextCompat.getColorStateList(requireContext(), R.color.white)
        }
        binding?.chipGroup?.addView(chip)
        val str = result.tag
        // A chip whose tag is null stays unchecked.
        if (str != null) {
            chip.isChecked = CommonUtils.containsString(str, viewModel.selectedTags.toList())
        }
    }

    fun showTags() {
        binding?.chipGroup?.removeAllViews()
        val all = viewModel.filterTags
        // With no tags the chip group is hidden and the footer text is left as it was.
        if (!all.isEmpty()) {
            val iterator = all.iterator()
            while (iterator.hasNext()) {
                addChip(iterator.next())
            }
            binding?.footerText?.text = getString(R.string.show_less)
        } else {
            binding?.chipGroup?.let { CommonUtils.hide(it) }
        }
    }

    /** Shows at most the first ten tags. */
    fun showMoreTags() {
        binding?.chipGroup?.removeAllViews()
        val all = viewModel.filterTags
        if (!all.isEmpty()) {
            // minOf keeps the loop in range: 4 tags add 4 chips, 25 tags add 10.
            for (i in 0 until minOf(10, all.size)) {
                addChip(all[i])
            }
            binding?.footerText?.visibility = View.VISIBLE
            binding?.footerText?.text = getString(R.string.show_all)
        } else {
            binding?.chipGroup?.let { CommonUtils.hide(it) }
        }
    }

    // ── OnClickListener ────────────────────────────────────────────────────

    override fun onClick(view: View?) {
        when (view?.id) {
            // search_icon and search_close_button are opposites. One shows filterButton, chipGroup
            // and footerText and hides closeButton; the other reverses all four.
            R.id.search_icon -> {
                binding?.closeButton?.visibility = View.GONE
                binding?.filterButton?.visibility = View.VISIBLE
                binding?.chipGroup?.visibility = View.VISIBLE
                binding?.footerText?.visibility = View.VISIBLE

            }

            R.id.search_close_button -> {
                binding?.filterButton?.visibility = View.GONE
                binding?.closeButton?.visibility = View.VISIBLE
                binding?.chipGroup?.visibility = View.GONE
                binding?.footerText?.visibility = View.GONE

            }

            // Resets the current edits; pendingIds and pendingTags are not touched here, so a
            // later back press or hide still restores the selections from when the sheet opened.
            R.id.no_data -> {
                viewModel.clearSelections()
                binding?.searchInput?.setText("")
                refreshAdapter()
                if ((viewModel.filterTags.size) >= 10) {
                    showMoreTags()
                } else {
                    showTags()
                }
                updateBadge()

                // syncItemChecks first sets checks from pendingIds, then this loop clears every
                // one. All categories therefore end unchecked, and the adapter is given that list
                // and redrawn in full.
                syncItemChecks()
                val itemList = ArrayList(viewModel.filterItems)
                for (i in itemList.indices) {
                    val item = itemList[i]
                    item.isChecked = false
                    itemList.removeAt(i)
                    itemList.add(i, item)
                }
                adapter.items = itemList
                adapter.allItems = itemList
                adapter.notifyDataSetChanged()
            }
            R.id.btnDone -> applySelection()
            // Unlike btnDone, this path skips applySelection, so the edits made in the sheet stay
            // in the ViewModel. ReloadData(true) is posted on the default EventBus before
            // dismissing.
            R.id.btnClose -> EventBus.getDefault().post(ReloadData(true)).also { dismiss() }
            R.id.tvReset -> {
                // expanded = true means every tag is shown. From the capped row the first click
                // calls showTags, and the next one returns to showMoreTags.
                val previous = expanded
                expanded = !previous
                if (previous) {
                    showMoreTags()
                } else {
                    showTags()
                }
            }
        }
    }

    // ── Behaviour: scroll-vs-drag ─────────────────────────────────────────────

    /**
     * Keeps the sheet from being dragged while the list is scrolling.
     *
     * - State is STATE_IDLE          → allow sheet drag
     * - Any other scroll state       → block sheet drag
     */

    class SheetScrollListener(
        val dialog: BottomSheetDialog,
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                dialog.behavior.isDraggable = true
            } else {
                Log.d("State", "onScrollStateChanged: $newState")
                dialog.behavior.isDraggable = false
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    class SheetStateCallback(
        val owner: SnippetFilterDialog,
    ) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // applySelection dismisses the dialog itself, so this callback needs no dismiss of its
            // own.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                owner.applySelection()
            }
        }
    }
}
