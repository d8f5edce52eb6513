/*
 * Keeps the event filter's selected tags in step with one checkbox: checking adds the tag's value,
 * unchecking removes it, a null value changes nothing, and the badge count refreshes either way.
 */
package app.feed.events

import android.widget.CompoundButton
import com.syrenor.upskill.model.FilterTags

class TagCheckListener(val tag: FilterTags, val fragment: EventFilterDialog) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked)
        {
            tag.tag?.let { fragment.viewModel.selectedFilterTags.add(it) }
            fragment.updateBadgeCount()
        }
        else if (!isChecked){
            tag.tag?.let { fragment.viewModel.selectedFilterTags.remove(it) }
            fragment.updateBadgeCount()
        }
    }

}
