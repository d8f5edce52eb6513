/*
 * Click handler that takes a tag chip out of its flexbox container and removes every matching tag
 * name and tag id from the feed view model's lists.
 */
package app.feed.search

import android.view.View
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import com.syrenor.upskill.view.feed.FeedViewModel

class ChipRemoveListener(
    val container: FlexboxLayout?,
    val chip: Chip,
    val viewModel: FeedViewModel,
    val tag: String?,
    val tagId: Int?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The block runs even when container is null, because apply runs on a null receiver too.
        // In that case the chip stays on screen but both lists are still pruned.
        container.apply {
            this?.removeView(chip)
            viewModel.tagNames.filter { it == tag }.forEach { viewModel.tagNames.remove(it) }
            viewModel.tagIds.filter { it == tagId }.forEach { viewModel.tagIds.remove(it)}
        }
    }
}
