/*
 * Full-screen bottom-sheet dialog that edits the event feed's filter selections, which live in the
 * activity-scoped EventViewModel. Two FilterAdapter lists (mode and type) and a group of tag chips
 * write straight into the view model's sets as the user toggles them, and updateBadgeCount shows
 * the running total. onViewCreated first copies those sets into draft sets. applyFilters later
 * puts the drafts back and dismisses, and it runs from a click or when the sheet is hidden.
 */
package app.feed.events

import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrenor.upskill.R
import app.course.adapter2.FilterAdapter
import app.databinding.BaseListScreenBinding
import app.util.containsString
import app.util.hide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import com.syrenor.upskill.model.FilterItem
import com.syrenor.upskill.model.FilterTags
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.view.feed.events.EventViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class EventFilterDialog : BaseDialogFragment(), View.OnClickListener {

    /** Hiding the sheet applies the selections, the same path as Cancel. */
    class SheetCallback(private val fragment: EventFilterDialog) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Only STATE_HIDDEN is handled, and the sheet can reach it only because the show
            // listener sets isHideable to true.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                fragment.applyFilters()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Set in onCreateView and always read through safe calls, so any code that runs before
     * inflation does nothing.
     */
    private var binding: BaseListScreenBinding? = null
    /**
     * The view model is scoped to the activity, so the selections outlive this dialog and are
     * shared with the screen that opened it.
     */
    val viewModel: EventViewModel by activityViewModels()

    /**
     * These four sets hold copies of the view model's selections taken in onViewCreated. Toggles
     * never touch them, so they keep the state the sheet opened with until applyFilters writes
     * them back.
     */
    private val draftPrimaryIds = mutableSetOf<Int>()
    private val draftSecondaryIds = mutableSetOf<Int>()
    private val draftValues = mutableSetOf<String>()
    private val draftItems = mutableSetOf<Any>()

    /**
     * Mode list callback: a check adds the item's id to selectedEventIds and its value, as a
     * string, to selectedItems. An uncheck removes both, then the badge is recounted.
     */
    private val primaryAdapter = FilterAdapter { item, checked ->
        if (checked) {
            viewModel.selectedEventIds.add(item.id)
            viewModel.selectedItems.add(item.value.toString())
            updateBadgeCount()
        } else {
            viewModel.selectedEventIds.remove(item.id)
            viewModel.selectedItems.remove(item.value.toString())
            updateBadgeCount()
        }
    }
    /**
     * The type list callback changes only selectedFilterIds, so it leaves selectedItems alone.
     */
    private val secondaryAdapter = FilterAdapter { item, checked ->
        if (checked) {
            viewModel.selectedFilterIds.add(item.id)
            updateBadgeCount()
        } else {
            viewModel.selectedFilterIds.remove(item.id)
            updateBadgeCount()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_events_bottom, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each set is cleared before addAll, so the copy reflects only the view model's current
        // contents.
        draftPrimaryIds.clear()
        draftPrimaryIds.addAll(viewModel.selectedEventIds)
        draftSecondaryIds.clear()
        draftSecondaryIds.addAll(viewModel.selectedFilterIds)
        draftValues.clear()
        draftValues.addAll(viewModel.selectedFilterTags)
        draftItems.clear()
        draftItems.addAll(viewModel.selectedItems)

        // Taps outside the sheet do not close it, so it closes through the hide callback or a
        // click handler.
        dialog?.setCanceledOnTouchOutside(false)
        // The sheet view can only be found once the dialog is shown, so its behavior is set up
        // here.
        dialog?.setOnShowListener {
            val bottomSheet =
                dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false // disable drag gestures
                // Making the sheet hideable lets it reach STATE_HIDDEN, which SheetCallback turns
                // into applyFilters.
                behavior.isHideable = true

                behavior.addBottomSheetCallback(SheetCallback(this@EventFilterDialog))
            }
        }

        // The context is cast to ContextWrapper, which an Activity is; any other kind of context
        // would throw a ClassCastException.
        context?.let { viewModel.setupFilterItems(it as ContextWrapper) }

        // The type list is rebuilt on every view creation as one entry with id 1, which drops any
        // earlier entries.
        viewModel.typeFilterItems.apply {
            clear()
            add(FilterItem(1, "Yes", null, null, false))
        }

        binding?.rvMode?.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = primaryAdapter
        }

        // Checked states are handed over as copies made with toSet.
        primaryAdapter.setCheckedIds(viewModel.selectedEventIds.toSet())
        primaryAdapter.setItems(viewModel.modeFilterItems.toList())

        secondaryAdapter.setCheckedIds(viewModel.selectedFilterIds.toSet())
        secondaryAdapter.setItems(viewModel.typeFilterItems)

        binding?.rvType?.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = secondaryAdapter
        }

        binding?.tvShowMore?.setOnClickListener(this)
        binding?.tvReset?.setOnClickListener(this)
        binding?.btnCancel?.setOnClickListener(this)
        binding?.btnApply?.setOnClickListener(this)
        binding?.ivTypeExpand?.setOnClickListener(this)
        binding?.ivTypeCollapse?.setOnClickListener(this)
        binding?.ivModeExpand?.setOnClickListener(this)
        binding?.ivModeCollapse?.setOnClickListener(this)
        binding?.ivTagsExpand?.setOnClickListener(this)
        binding?.ivTagsCollapse?.setOnClickListener(this)

        // With 10 or more tags, only the first 10 chips are built. For example, 14 tags give 10
        // chips plus Show more, while 9 tags give all 9 chips with the Show less text.
        if (viewModel.filterTags.size >= 10)
            showLimitedTags()
        else showAllTags()

        updateBadgeCount()
    }

    /**
     * The badge counts tags, type ids and mode ids together. For example, 2 tags, 1 type and 3
     * modes show "6", and a total of 0 hides the badge.
     */
    fun updateBadgeCount() {
        val tags = viewModel.selectedFilterTags.size
        val filter = viewModel.selectedFilterIds.size
        val event = viewModel.selectedEventIds.size
        val count = tags + filter + event
        binding?.run {
            if (count > 0) {
                layoutFilterCount.visibility = View.VISIBLE
                tvFilterCount.text = count.toString()
            } else layoutFilterCount.visibility = View.GONE
        }
    }

    /**
     * Tracks whether the tag group shows every tag; onClick flips it and rebuilds the chips to
     * match.
     */
    private var expanded = false

    private fun showAllTags() {
        // Chips are rebuilt from scratch each time, so switching between views never duplicates
        // them.
        binding?.chipGroupTags?.removeAllViews()
        val tags = viewModel.filterTags
        if (tags.isNotEmpty()) {
            tags.forEach { tag -> addTagChip(tag) }
            binding?.tvShowMore?.text = getString(R.string.show_less)
        } else binding?.chipGroupTags?.hide()
    }

    private fun showLimitedTags() {
        binding?.chipGroupTags?.removeAllViews()
        val tags = viewModel.filterTags
        if (tags.isNotEmpty()) {
            // minOf keeps the loop within the list when there are fewer than 10 tags.
            for (i in 0 until minOf(10, tags.size)) {
                addTagChip(tags[i])
            }
            binding?.tvShowMore?.visibility = View.VISIBLE
            binding?.tvShowMore?.text = getString(R.string.show_more)
        } else binding?.chipGroupTags?.hide()
    }

    private fun addTagChip(tags: FilterTags) {
        val chip = Chip(requireContext())
        chip.text = tags.tag
        chip.setTextColor(
            ContextCompat.getColorStateList(requireContext(), R.color.white))
        chip.isClickable = true
        chip.isCheckable = true
        chip.isCheckedIconVisible = false

        // The listener writes the tag id into selectedFilterTags. A tag without an id never
        // changes the selection, but checking it still recounts the badge.
        chip.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                tags.id?.let { viewModel.selectedFilterTags.add(it) }
                updateBadgeCount()
            } else {
                tags.id?.let {
                    viewModel.selectedFilterTags.remove(it)
                    updateBadgeCount()
                }
            }
        }
        chip.setChipBackgroundColor(
            ContextCompat.getColorStateList(requireContext(), R.color.main_green))

        // The chip gets its listener and is added to the group before its checked state is set.
        // Turning it on here therefore runs the listener, which adds the id and refreshes the
        // badge.
        binding?.chipGroupTags?.addView(chip)
        tags.id?.let { chip.isChecked = containsString(it, viewModel.selectedFilterTags.toList()) }
    }

    override fun onClick(v: View?) {
        // Cases match on view id. Each expand/collapse pair swaps which icon is visible and shows
        // or hides its section.
        when (v?.id) {
            // Flips between the first-10 view and the full tag list.
            R.id.no_data -> {
                if (expanded) {
                    expanded = false
                    showLimitedTags()
                } else {
                    expanded = true
                    showAllTags()
                }
            }

            R.id.iv_mode_expand -> {
                binding?.ivModeExpand?.visibility = View.GONE
                binding?.ivModeCollapse?.visibility = View.VISIBLE
                binding?.rvMode?.visibility = View.VISIBLE
            }

            R.id.iv_mode_collapse -> {
                binding?.ivModeExpand?.visibility = View.VISIBLE
                binding?.ivModeCollapse?.visibility = View.GONE
                binding?.rvMode?.visibility = View.GONE
            }

            R.id.iv_type_collapse -> {
                binding?.ivTypeCollapse?.visibility = View.GONE
                binding?.ivTypeExpand?.visibility = View.VISIBLE
                binding?.rvType?.visibility = View.GONE
            }

            R.id.iv_type_expand -> {
                binding?.ivTypeExpand?.visibility = View.GONE
                binding?.ivTypeCollapse?.visibility = View.VISIBLE
                binding?.rvType?.visibility = View.VISIBLE
            }

            // Reset clears the view model's selections and passes the live sets, not copies, to
            // both adapters. It then rebuilds the tags, so every chip starts unchecked.
            R.id.tvReset -> {
                viewModel.clearSelections()
                primaryAdapter.setCheckedIds(viewModel.selectedEventIds)
                secondaryAdapter.setCheckedIds(viewModel.selectedFilterIds)
                primaryAdapter.setItems(viewModel.modeFilterItems)
                secondaryAdapter.setItems(viewModel.typeFilterItems)

                if (viewModel.filterTags.size >= 10)
                    showLimitedTags()
                else showAllTags()
                updateBadgeCount()
            }

            R.id.iv_tags_expand -> {
                binding?.ivTagsExpand?.visibility = View.GONE
                binding?.ivTagsCollapse?.visibility = View.VISIBLE
                binding?.chipGroupTags?.visibility = View.VISIBLE
                binding?.tvShowMore?.visibility = View.VISIBLE
            }

            R.id.iv_tags_collapse -> {
                binding?.ivTagsCollapse?.visibility = View.GONE
                binding?.ivTagsExpand?.visibility = View.VISIBLE
                binding?.chipGroupTags?.visibility = View.GONE
                binding?.tvShowMore?.visibility = View.GONE
            }

            R.id.btnClose -> {
                applyFilters()
            }

            R.id.btnDone -> {
                // Posts ReloadData(true) on the default EventBus and then dismisses, without
                // calling applyFilters.
                EventBus.getDefault().post(ReloadData(true))
                dismiss()
            }
        }
    }

    /**
     * Swaps the view model's event id, filter id and tag sets for the drafts copied in
     * onViewCreated, so toggles made while the sheet was open give way to that snapshot.
     * draftItems are added to selectedItems with addAll instead of replacing the set.
     */
    private fun applyFilters() {
        viewModel.clearSelections()
        viewModel.selectedEventIds = draftPrimaryIds
        viewModel.selectedFilterIds = draftSecondaryIds
        viewModel.selectedFilterTags = draftValues
        viewModel.selectedItems.addAll(draftItems)
        dismiss()
    }
}
