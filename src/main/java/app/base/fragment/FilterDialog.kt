/*
 * Bottom sheet where the user picks categories, levels and tags to filter content, keeping the
 * picks in the activity-scoped LearningViewModel. The check callbacks of the two list adapters
 * write straight into the view model's id sets and refresh the count badge. On opening,
 * onViewCreated copies the current selections into three draft sets. Closing with btnClose, or
 * hiding the sheet, runs apply(), which puts those opening copies back. btnDone keeps the current
 * selections, posts ReloadData(true) on EventBus and dismisses. The "type" argument picks the
 * titles and whether the tag controls show, and tvShowMore switches the chips between the first
 * ten tags and all of them.
 */
package app.base.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrenor.upskill.R
import app.course.adapter2.FilterAdapter
import app.course.adapter2.FilterCheckListener
import app.databinding.BaseCoursePlanBinding
import app.fragment.LoadingBottomSheet
import app.journal.DialogShowListener
import app.util.CommonUtils
import app.util.ListUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.syrenor.upskill.model.FilterTags
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.view.course.fragment.LearningViewModel
import org.greenrobot.eventbus.EventBus

/**
 * FilterDialog:
 *  - Chip isChecked follows CommonUtils.isInList(tag.tag, ListUtils.toList(viewModel.selectedTags))
 *    → shows selected chips as checked
 */
class FilterDialog : LoadingBottomSheet(), View.OnClickListener {

    // --- SELECTIONS SAVED WHEN THE DIALOG OPENS ---
    private val draftSecondary = mutableSetOf<Int>()
    /**
     * Copy of viewModel.selectedCategoryIds taken in onViewCreated; apply() restores it.
     * draftSecondary holds the same kind of copy for the level ids.
     */
    private val draftPrimary = mutableSetOf<Int>()
    /**
     * Copy of viewModel.selectedTags taken at opening, restored by apply() like the other two
     * drafts.
     */
    private val draftTertiary = mutableSetOf<String>()

    // --- DATA BINDING ---
    var binding: BaseCoursePlanBinding? = null

    // --- SHARED VIEWMODEL (scoped to Activity) ---
    val viewModel: LearningViewModel by activityViewModels()

    // --- ADAPTERS for filter items & levels ---
    private val primaryAdapter = FilterAdapter { item, isChecked ->
        when {
            // Both branches change the view model's set directly, not the drafts, so the badge
            // shows the live choice at once. Because a set is used, adding an id twice or removing
            // an absent id leaves the count unchanged.
            isChecked -> {
                viewModel.selectedCategoryIds.add(item.id)
                updateCount()
            }

            !isChecked -> {
                viewModel.selectedCategoryIds.remove(item.id)
                updateCount()
            }
        }
    }

    /**
     * Same pattern as primaryAdapter, but it writes to selectedLevelIds. These are the rows shown
     * in rvLevels.
     */
    private val secondaryAdapter = FilterAdapter { item, isChecked ->
        when {
            isChecked -> {
                viewModel.selectedLevelIds.add(item.id)
                updateCount()
            }

            !isChecked -> {
                viewModel.selectedLevelIds.remove(item.id)
                updateCount()
            }
        }
    }

    // --- TAG CHIPS ---
    private var expanded = false

    /**
     * After clearSelections, the view model's three fields are pointed at the draft sets, so the
     * selections are back to what they were when the dialog opened. btnClose and
     * SheetStateCallback both end here.
     */
    fun apply() {
        viewModel.clearSelections()
        viewModel.selectedCategoryIds = draftPrimary
        viewModel.selectedLevelIds = draftSecondary
        viewModel.selectedTags = draftTertiary
        dismiss()
    }
    // ─── FILTER COUNT ────────────────────────────────────────────
    /**
     * Updates the “filter count” badge with the number of selected categories, levels and tags.
     */
    fun updateCount() {
        // The badge total is categories plus levels plus tags. For example, 2 categories, 1 level
        // and 3 tags gives 6.
        val filterCount = viewModel.selectedCategoryIds.size +
                viewModel.selectedLevelIds.size
        val tagCount = viewModel.selectedTags.size
        val totalSelected = filterCount + tagCount

        // A total of zero hides the whole badge layout instead of showing "0". Every binding
        // access is null-safe, so a call after the view is gone does nothing.
        if (totalSelected > 0) {
            binding?.layoutCount?.visibility = View.VISIBLE
            binding?.tvCount?.text = totalSelected.toString()
        } else {
            binding?.layoutCount?.visibility = View.GONE
        }
    }


    // ─── ADD A SINGLE TAG CHIP ───────────────────────────────────────────
    /**
     * Creates a Chip for `tag`, checked if tag.tag is in viewModel.selectedTags
     * and unchecked otherwise. A chip without tag text keeps its default state.
     */
    private fun addTagChip(tag: FilterTags) {
        // A new Chip is built for each call, so callers first clear chipGroupTags with
        // removeAllViews to avoid duplicates.
        val chip = Chip(requireContext())
        chip.text = tag.tag
        chip.setTextColor(
            ContextCompat.getColorStateList(requireContext(), R.color.textColor)
        )

        chip.isClickable = true
        chip.isCheckable = true
        chip.isCheckedIconVisible = false

        // The listener is attached before the checked state is set at the end of this method. Any
        // change of check state during setup therefore reaches FilterCheckListener as well.
        chip.setOnCheckedChangeListener(
            FilterCheckListener(
                1,
                tag,
                this@FilterDialog
            )
        )
        chip.chipBackgroundColor =
            ContextCompat.getColorStateList(requireContext(), R.color.lightGray)

        // The chip is added to the group before its checked state is applied.
        binding?.chipGroupTags?.addView(chip)

        // Checked state follows whether tag.tag is in viewModel.selectedTags
        val isSelected = tag.tag?.let {
            CommonUtils.isInList(it, ListUtils.toList(viewModel.selectedTags))
        }
        // When tag.tag is null, isSelected is null too, so the chip keeps its default unchecked
        // state.
        if (isSelected != null) {
            chip.isChecked = isSelected
        }
    }

    /**
     * Renders *all* tags from `viewModel.filterTags` as chips.
     * Each chip’s isChecked is driven by viewModel.selectedTags.
     */
    private fun showAllTags() {
        // Old chips are removed first, so switching between the short and full lists never stacks
        // chips.
        binding?.chipGroupTags?.removeAllViews()
        val all = viewModel.filterTags
        if (all.isNotEmpty()) {
            all.forEach { single ->
                addTagChip(single)
            }
            binding?.tvShowMore?.setText(getString(R.string.show_less))
        } else {
            // With no tags the chip group is passed to CommonUtils.hide. If binding is already
            // null, the elvis return leaves the method without doing anything.
            CommonUtils.hide(binding?.chipGroupTags ?: return)
        }
    }

    /**
     * Renders only the first 10 tags from `viewModel.filterTags` as chips.
     * Each chip’s isChecked is driven by viewModel.selectedTags.
     */
    private fun showFirstTags() {
        binding?.chipGroupTags?.removeAllViews()
        val all = viewModel.filterTags
        if (all.isNotEmpty()) {
            // minOf caps the loop at the list size, so a list shorter than 10 cannot index past
            // its end. For example, 14 tags gives 10 chips, and 7 tags gives 7 chips.
            for (i in 0 until minOf(10, all.size)) {
                addTagChip(all[i])
            }
            // tvShowMore is made visible here, unlike in showAllTags, which only changes its text
            // to show_less.
            binding?.tvShowMore?.visibility = View.VISIBLE
            binding?.tvShowMore?.setText(getString(R.string.show_more))
        } else {
            CommonUtils.hide(binding?.chipGroupTags ?: return)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvShowMore -> {
                // expanded records which list is showing. Each tap flips it and redraws the chips
                // from viewModel.filterTags.
                if (expanded) {
                    expanded = false
                    showFirstTags()
                } else {
                    expanded = true
                    showAllTags()
                }
            }

            // The Up/Down icons come in pairs. Only one icon of each pair is visible at a time,
            // and the list beside it is shown or hidden together with the icon swap.
            R.id.ivCategoryUp -> {
                binding?.ivCategoryUp?.visibility = View.GONE
                binding?.ivCategoryDown?.visibility = View.VISIBLE
                binding?.rvCategories?.visibility = View.VISIBLE
            }

            R.id.ivCategoryDown -> {
                binding?.ivCategoryUp?.visibility = View.VISIBLE
                binding?.ivCategoryDown?.visibility = View.GONE
                binding?.rvCategories?.visibility = View.GONE

            }

            R.id.ivLevelUp -> {
                binding?.ivLevelDown?.visibility = View.VISIBLE
                binding?.ivLevelUp?.visibility = View.GONE
                binding?.rvLevels?.visibility = View.VISIBLE
            }

            R.id.ivLevelDown -> {
                binding?.ivLevelDown?.visibility = View.GONE
                binding?.ivLevelUp?.visibility = View.VISIBLE
                binding?.rvLevels?.visibility = View.GONE
            }

            // Opening the tags section also shows tvShowMore. Closing it with ivTagUp hides
            // tvShowMore again.
            R.id.ivTagDown -> {
                binding?.ivTagDown?.visibility = View.GONE
                binding?.ivTagUp?.visibility = View.VISIBLE
                binding?.chipGroupTags?.visibility = View.VISIBLE
                binding?.tvShowMore?.visibility = View.VISIBLE
            }

            R.id.ivTagUp -> {
                binding?.ivTagUp?.visibility = View.GONE
                binding?.ivTagDown?.visibility = View.VISIBLE
                binding?.chipGroupTags?.visibility = View.GONE
                binding?.tvShowMore?.visibility = View.GONE

            }

            R.id.tvReset -> {
                // After clearSelections, the view model's current sets are pushed back into both
                // adapters, in the same order of calls that onViewCreated uses.
                viewModel.clearSelections()
                primaryAdapter.setCheckedIds(viewModel.selectedCategoryIds)
                secondaryAdapter.setCheckedIds(viewModel.selectedLevelIds)
                // Items are set again after the checked ids, so both lists are rebound with the
                // cleared selection.
                primaryAdapter.setItems(viewModel.filterItems)
                secondaryAdapter.setItems(viewModel.otherFilterItems)
                expanded = false
                // The tag list goes back to the collapsed form: ten or more tags show the first
                // ten, and fewer show all of them. Then the badge is recounted.
                if (viewModel.filterTags.size >= 10) showFirstTags() else showAllTags()
                updateCount()
            }

            // Close drops the edits by restoring the opening copies. Done keeps them and posts
            // ReloadData(true) so that listeners on EventBus can reload.
            R.id.btnClose -> apply()
            R.id.btnDone -> {
                EventBus.getDefault().post(ReloadData(true))
                dismiss()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, for the dimmed bottom
        // sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.DimmedBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding stays null until this point. Every later access uses ?. so that calls made
        // before inflation or after the view is gone do nothing.
        binding = DataBindingUtil.inflate(inflater, R.layout.base_course_plan, container, false)
        return binding?.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let {
            // Touches outside the sheet do not cancel it. The sheet closes only through the
            // buttons, the key listener or the sheet callback.
            it.setCanceledOnTouchOutside(false)
            it.setOnShowListener(
                DialogShowListener(
                    this,
                    1
                )
            )
        }

        // 2) Set header and labels based on “type”
        when (arguments?.getString("type", "")) {
            "course" -> {
                // A missing "type" argument yields "", which falls to the else branch and shows
                // the learning paths titles.
                binding?.tvTitle?.text = getString(R.string.courses)
                binding?.tvCategoryTitle?.text = getString(R.string.categories)
            }

            "booksTopic" -> {
                binding?.tvTitle?.text = getString(R.string.books)
                binding?.tvCategoryTitle?.text = getString(R.string.genre)
                // All three "Topic" types hide the tag label, divider and both tag arrows.
                // "course", "books", "ilCourses" and the else branch keep them.
                binding?.tagsLabel?.visibility = View.GONE
                binding?.tagsDivider?.visibility = View.GONE
                binding?.ivTagUp?.visibility = View.GONE
                binding?.ivTagDown?.visibility = View.GONE

            }

            "learningPathTopic" -> {
                binding?.tvTitle?.text = getString(R.string.learning_paths)
                binding?.tvCategoryTitle?.text = getString(R.string.learning_paths_categories)
                binding?.tagsLabel?.visibility = View.GONE
                binding?.tagsDivider?.visibility = View.GONE
                binding?.ivTagUp?.visibility = View.GONE
                binding?.ivTagDown?.visibility = View.GONE
            }

            "courseTopic" -> {
                binding?.tvTitle?.text = getString(R.string.courses)
                binding?.tvCategoryTitle?.text = getString(R.string.categories)
                binding?.tagsLabel?.visibility = View.GONE
                binding?.tagsDivider?.visibility = View.GONE
                binding?.ivTagUp?.visibility = View.GONE
                binding?.ivTagDown?.visibility = View.GONE
            }

            "books" -> {
                binding?.tvTitle?.text = getString(R.string.books)
                binding?.tvCategoryTitle?.text = getString(R.string.genre)

            }

            "ilCourses" -> {
                binding?.tvTitle?.text = getString(R.string.courses)
                binding?.tvCategoryTitle?.text = getString(R.string.categories)

            }


            else -> {
                // Fallback for any type not matched above: the learning paths title and category
                // label, with the tag controls left visible.
                binding?.tvTitle?.text = getString(R.string.learning_paths)
                binding?.tvCategoryTitle?.text = getString(R.string.learning_paths_categories)
            }
        }

        // 3) Configure the two RecyclerViews (filter‐items and levels)
        binding?.rvCategories?.apply {
            // Categories fill rvCategories through primaryAdapter, and levels fill rvLevels
            // through secondaryAdapter.
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = primaryAdapter
        }
        binding?.rvLevels?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = secondaryAdapter
        }

        // Initialize adapters with viewModel’s persisted selections
        primaryAdapter.setCheckedIds(viewModel.selectedCategoryIds)
        // Checked ids are given to each adapter before its items, so the rows can show the saved
        // choices.
        secondaryAdapter.setCheckedIds(viewModel.selectedLevelIds)
        primaryAdapter.setItems(viewModel.filterItems)
        secondaryAdapter.setItems(viewModel.otherFilterItems)

        // Populate draft versions for edit-in-dialog
        draftPrimary.clear()
        // The drafts are cleared before being refilled, so a repeated onViewCreated does not merge
        // an older snapshot into the new one.
        draftSecondary.clear()
        draftTertiary.clear()

        // This snapshot of the opening selections is what apply() later puts back into the view
        // model.
        draftSecondary.addAll(viewModel.selectedLevelIds)
        draftPrimary.addAll(viewModel.selectedCategoryIds)
        draftTertiary.addAll(viewModel.selectedTags)


        // 5) Render initial tag chips (first 10 or all), checked when the tag is in selectedTags
        if (viewModel.filterTags.size >= 10) showFirstTags() else showAllTags()

        // 6) Wire up the “show more / show less” button
        binding?.tvShowMore?.setOnClickListener(this)

        // 7) Wire up click listeners for the expand/collapse, reset, close and done buttons
        binding?.ivCategoryUp?.setOnClickListener(this)
        binding?.ivCategoryDown?.setOnClickListener(this)
        binding?.ivLevelUp?.setOnClickListener(this)
        binding?.ivLevelDown?.setOnClickListener(this)
        binding?.ivTagDown?.setOnClickListener(this)
        binding?.ivTagUp?.setOnClickListener(this)
        binding?.tvReset?.setOnClickListener(this)
        binding?.btnClose?.setOnClickListener(this)
        binding?.btnDone?.setOnClickListener(this)

        // 8) Let the root view receive key events
        view.isFocusableInTouchMode = true
        // The root view must be focusable in touch mode and hold focus to receive key events at
        // all.
        view.requestFocus()
        // DismissKeyListener receives this fragment, so it can act on the dialog when a key
        // arrives.
        view.setOnKeyListener(DismissKeyListener(this))

        // 9) Update the filter count badge
        updateCount()
    }

    /**
     * Disables dragging the sheet while the list scrolls and
     * enables it again once scrolling stops.
     */
    class ScrollDragListener(private val dialog: BottomSheetDialog) :
        RecyclerView.OnScrollListener() {
        /**
         * Only delegates to super. Dragging is controlled entirely through scroll state changes.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Any non-idle state, such as dragging or settling, locks the sheet. Once scrolling
            // goes idle, the sheet can be dragged again.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                dialog.behavior.isDraggable = true
            } else {
                Log.d(
                    "State",
                    "onScrollStateChanged: ${newState}"
                )
                // Locking the sheet keeps a vertical list scroll from also pulling the bottom
                // sheet.
                dialog.behavior.isDraggable = false
            }
        }
    }

    /**
     * When the bottom sheet is hidden, restore the selections saved
     * when the dialog opened and dismiss.
     */
    class SheetStateCallback(
        private val dialog: FilterDialog
    ) : BottomSheetBehavior.BottomSheetCallback() {
        /**
         * Slide offsets are ignored; only the final state matters.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Hiding the sheet is handled like btnClose: apply() restores the opening selections
            // and dismisses.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dialog.apply()
            }
        }
    }
}
