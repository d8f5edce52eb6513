/*
 * Shows a bottom-sheet dialog where the user ticks event filters held in the activity-scoped
 * EventViewModel, so the choices outlive the dialog. When the view is created it copies the
 * current selections into the three saved sets, and two FilterAdapter lists then change the view
 * model's sets directly as boxes are ticked. Every change calls updateFilterCount to refresh the
 * badge. Hiding the sheet or pressing the favorite button puts the saved copy back before
 * dismissing. The share button instead clears the selections and redraws both lists.
 */
package app.feed.events

import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.course.adapter2.FilterAdapter
import app.databinding.ScreenBindingBase
import app.journal.DialogShowListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.syrenor.upskill.R
import com.syrenor.upskill.model.FilterItem
import com.syrenor.upskill.model.LoadTopicEvent
import com.syrenor.upskill.view.feed.events.EventViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class EventFilterDialogFragment : BaseFilterDialog(), View.OnClickListener {

    private var binding: ScreenBindingBase? = null
    /**
     * Copies taken in onViewCreated of the view model's filter ids, category ids and selected
     * items; they are what the dialog restores when the user leaves without applying.
     */
    private val savedOtherValues: LinkedHashSet<Int> = LinkedHashSet()
    private val savedCategoryValues: LinkedHashSet<Int> = LinkedHashSet()
    private val savedItems: LinkedHashSet<Any> = LinkedHashSet()

    private val eventViewModel: EventViewModel by activityViewModels()

    /**
     * Treats a hidden sheet the same as the favorite button: it restores the saved selections into
     * the view model and then dismisses the dialog.
     */
    class FilterSheetCallback(private val fragment: EventFilterDialogFragment) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                fragment.eventViewModel.clearSelections()
                // Assigns the saved set objects themselves, so the view model and this fragment
                // then share the same instances.
                fragment.eventViewModel.selectedEventIds = fragment.savedCategoryValues
                fragment.eventViewModel.selectedFilterIds = fragment.savedOtherValues
                fragment.eventViewModel.selectedItems.addAll(fragment.savedItems)
                fragment.dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    /**
     * Category rows change two things: the row id in selectedEventIds and the row value, as a
     * string, in selectedItems. Both must change together so that unticking removes what ticking
     * added.
     */
    private val categoryAdapter: FilterAdapter = FilterAdapter { item, isChecked ->
        when {
            isChecked -> {
                eventViewModel.selectedEventIds.add(item.id)
                eventViewModel.selectedItems.add(item.value.toString())
                updateFilterCount()
            }
            !isChecked -> {
                eventViewModel.selectedEventIds.remove(item.id)
                eventViewModel.selectedItems.remove(item.value.toString())
                updateFilterCount()
            }
        }
    }

    /**
     * Other-filter rows track only ids; selectedItems is left untouched.
     */
    private val otherAdapter: FilterAdapter = FilterAdapter { item, isChecked ->
        when {
            isChecked -> {
                eventViewModel.selectedFilterIds.add(item.id)
                updateFilterCount()
            }
            !isChecked -> {
                eventViewModel.selectedFilterIds.remove(item.id)
                updateFilterCount()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built for the bottom-sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_topic_events_bottom, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stops a tap outside from cancelling the dialog, so selections are only restored or
        // applied through the handled paths.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnShowListener(DialogShowListener(this, 2))

        context?.let {
            // The cast throws ClassCastException if the fragment's context is not a
            // ContextWrapper.
            eventViewModel.setupFilterItems(it as ContextWrapper)
        }

        // The snapshot must be taken before the adapters are wired, because their callbacks change
        // the live view model sets.
        savedCategoryValues.clear()
        savedCategoryValues.addAll(eventViewModel.selectedEventIds)
        savedOtherValues.clear()
        savedOtherValues.addAll(eventViewModel.selectedFilterIds)
        savedItems.clear()
        savedItems.addAll(eventViewModel.selectedItems)

        val typeItems = eventViewModel.typeFilterItems
        // Rebuilds the type list on each view creation so it holds exactly one entry, id 1, and no
        // duplicates build up.
        typeItems.clear()
        typeItems.add(FilterItem(1, "Yes", null, null, false))

        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = categoryAdapter
        }

        // toSet passes a copy of the ids to the adapter.
        categoryAdapter.setCheckedIds(eventViewModel.selectedEventIds.toSet())
        categoryAdapter.setItems(eventViewModel.modeFilterItems.toList())

        otherAdapter.setCheckedIds(eventViewModel.selectedFilterIds.toSet())
        otherAdapter.setItems(typeItems)

        binding?.secondaryList?.let { secondaryList ->
            secondaryList.layoutManager = LinearLayoutManager(secondaryList.context)
            secondaryList.setHasFixedSize(true)
            secondaryList.adapter = otherAdapter
        }

        binding?.countText?.setOnClickListener(this)
        binding?.subtitleText?.setOnClickListener(this)
        binding?.titleText?.setOnClickListener(this)
        binding?.backButton?.setOnClickListener(this)
        binding?.shareButton?.setOnClickListener(this)
        binding?.favoriteButton?.setOnClickListener(this)
        binding?.menuButton?.setOnClickListener(this)

        updateFilterCount()
    }

    private fun updateFilterCount() {
        // Sums all three selection sets. For example, 2 event ids + 1 filter id + 0 tags gives 3,
        // so emptyView is shown and footerText reads "3".
        val filterCount =
            eventViewModel.selectedEventIds.size +
                    eventViewModel.selectedFilterIds.size +
                    eventViewModel.selectedFilterTags.size
        if (filterCount > 0) {
            binding?.emptyView?.visibility = View.VISIBLE
            binding?.footerText?.text = filterCount.toString()
        } else {
            // When the count is zero, footerText is not cleared and keeps its last value while
            // hidden.
            binding?.emptyView?.visibility = View.GONE
        }
    }

    override fun onClick(view: View?) {
        // The title and subtitle pair switch the category list on or off. The count and items pair
        // do the same for the secondary list, swapping which header buttons are visible.
        when (view?.id) {
            R.id.title_text -> {
                binding?.favoriteButton?.visibility = View.GONE
                binding?.menuButton?.visibility = View.VISIBLE
                binding?.recyclerView?.visibility = View.VISIBLE
            }
            R.id.subtitle_text -> {
                binding?.favoriteButton?.visibility = View.VISIBLE
                binding?.menuButton?.visibility = View.GONE
                binding?.recyclerView?.visibility = View.GONE
            }
            R.id.count_text -> {
                binding?.shareButton?.visibility = View.GONE
                binding?.backButton?.visibility = View.VISIBLE
                binding?.secondaryList?.visibility = View.GONE
            }
            R.id.items_text -> {
                binding?.backButton?.visibility = View.GONE
                binding?.shareButton?.visibility = View.VISIBLE
                binding?.secondaryList?.visibility = View.VISIBLE
            }
            R.id.share_button -> {
                // After clearSelections, the sets are read again from the view model and passed as
                // live references, so the lists and the badge show the cleared state.
                eventViewModel.clearSelections()

                val appliedCategoryValues = eventViewModel.selectedEventIds
                categoryAdapter.setCheckedIds(appliedCategoryValues)

                val appliedOtherValues = eventViewModel.selectedFilterIds
                otherAdapter.setCheckedIds(appliedOtherValues)

                categoryAdapter.setItems(eventViewModel.modeFilterItems)
                otherAdapter.setItems(eventViewModel.typeFilterItems)

                updateFilterCount()
            }
            R.id.favorite_button -> {
                // Restores the state saved when the dialog opened, the same way as
                // FilterSheetCallback does, and then closes.
                eventViewModel.clearSelections()

                eventViewModel.selectedEventIds = savedCategoryValues
                eventViewModel.selectedFilterIds = savedOtherValues
                eventViewModel.selectedItems.addAll(savedItems)

                this.dismiss()
            }
            R.id.reset_button -> {
                // Posts a load request on the default EventBus for any subscriber, then closes
                // without restoring the saved selections.
                EventBus.getDefault().post(LoadTopicEvent(isLoadEvent = true))
                this.dismiss()
            }
        }
    }
}
