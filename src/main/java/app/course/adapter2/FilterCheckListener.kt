/*
 * A single checkbox listener whose behavior is chosen by an integer kind, with payload and owner
 * cast to different types for each kind. Kinds 0 and 2 forward the new state to a callback. Kind 1
 * and every other kind edit a dialog view model's tag set and refresh its count display.
 */
package app.course.adapter2

import android.widget.CompoundButton
import app.base.fragment.FilterDialog
import app.feed.snippets.SnippetFilterDialog
import com.syrenor.upskill.model.AssignedBy
import com.syrenor.upskill.model.FilterItem
import com.syrenor.upskill.model.FilterTags

internal class FilterCheckListener(
    private val kind: Int,
    private val payload: Any,
    private val owner: Any
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                // Because of type erasure, the function-type cast is unchecked: a callback with
                // other parameter types fails only when invoked, while a wrong owner type throws
                // ClassCastException.
                val onFilterChanged = payload as (FilterItem, Boolean) -> Unit
                onFilterChanged(owner as FilterItem, isChecked)
            }
            1 -> {
                val item = payload as FilterTags
                val activity = owner as FilterDialog
                if (isChecked) {
                    // A null tag leaves selectedTags unchanged, but updateCount still runs.
                    item.tag?.let(activity.viewModel.selectedTags::add)
                    activity.updateCount()
                } else if (!isChecked) {
                    item.tag?.let(activity.viewModel.selectedTags::remove)
                    activity.updateCount()
                }
            }
            2 -> {
                val onFilterChanged = payload as (AssignedBy, Boolean) -> Unit
                onFilterChanged(owner as AssignedBy, isChecked)
            }
            else -> {
                val item = payload as FilterTags
                // Unlike kind 1, this branch calls refreshAdapter only when a tag is checked.
                val activity = owner as SnippetFilterDialog
                if (isChecked) {
                    item.tag?.let(activity.viewModel.selectedTags::add)
                    activity.updateBadge()
                    activity.refreshAdapter()
                } else if (!isChecked) {
                    item.tag?.let(activity.viewModel.selectedTags::remove)
                    activity.updateBadge()
                }
            }
        }
    }
}
