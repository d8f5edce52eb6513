/*
 * Shows learning paths in a RecyclerView. Each row is inflated with data binding, and each bind
 * fills in the rounded avatar, name, level, course and activity counts, a progress label and two
 * click targets. Binding also writes item.enrolled back into the model from the progress string. A
 * card tap reaches onPathClick through ItemClickListener with type 0. A header tap goes through
 * ActionClickListener with onCopyClick.
 */
package app.listing

import app.adapter2.ActionClickListener
import app.util.CommonUtils
import app.util.loadShapeable
import app.databinding.ShapeableCardBinding2
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.shape.CornerFamily
import com.syrenor.upskill.R
import com.syrenor.upskill.model.TopicLearningPath

class LearningPathAdapter(
    val onPathClick: (TopicLearningPath) -> Unit,
    val onCopyClick: (String, String) -> Unit
) : RecyclerView.Adapter<LearningPathAdapter.LearningPathViewHolder>() {

    /**
     * Public and mutable, and the adapter never notifies itself. getItemCount and the divider rule
     * both read its current size, so a caller must notify the adapter after changing it.
     */
    var paths: ArrayList<TopicLearningPath> = arrayListOf()

    class LearningPathViewHolder(val binding: ShapeableCardBinding2) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearningPathViewHolder {
        val binding = DataBindingUtil.inflate<ShapeableCardBinding2>(
            LayoutInflater.from(parent.context),
            R.layout.item_topic_learning_path,
            parent,
            false
        )
        return LearningPathViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LearningPathViewHolder, position: Int) {
        val item = paths[position]

        holder.run {
            val context = binding.root.context
            // getDimension returns pixels. The same radius rounds all four avatar corners.
            val avatarRadius = itemView.resources.getDimension(R.dimen.sdp_12)


            binding.avatar.apply {
                // Rebuilding from the current model keeps its other shape settings and replaces
                // only the corners. This runs on every bind.
                shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                    .setTopRightCorner(CornerFamily.ROUNDED, avatarRadius)
                    .setBottomRightCorner(CornerFamily.ROUNDED, avatarRadius)
                    .setTopLeftCorner(CornerFamily.ROUNDED, avatarRadius)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, avatarRadius)
                    .build()
            }

            // Image
            binding.avatar.loadShapeable(item.imageUrl, R.drawable.placeholder)

            binding.labelTwo.text = item.name

            // progress is a string code: "0" is not started, "1" is in progress and "2" is
            // completed.
            val status = item.progress
            // Any non-empty code hides the subtitle and marks the item enrolled first, even an
            // unknown code. The else branch below may then reset enrolled.
            if (!status.isNullOrEmpty()) {
                item.enrolled = true
                binding.subtitle.isVisible = false
                when (status) {
                    "0" -> {
                        binding.icon.isVisible = true
                        binding.labelThree.isVisible = true
                        binding.labelThree.text = context.getString(R.string.label_not_started)
                        binding.labelThree.setTextColor(
                            ContextCompat.getColor(itemView.context, R.color.not_started_color)
                        )
                        // Each branch sets icon, label text, colour and visibility itself, so a
                        // recycled row never shows the previous item's state.
                        binding.icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_completed_green))
                    }

                    "1" -> {
                        binding.icon.isVisible = true
                        binding.labelThree.isVisible = true
                        binding.labelThree.text = context.getString(R.string.status_in_progress)
                        binding.labelThree.setTextColor(
                            ContextCompat.getColor(itemView.context, R.color.inprogress_color)
                        )
                        binding.icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_in_progress_orange))
                    }

                    "2" -> {
                        binding.icon.isVisible = true
                        binding.labelThree.isVisible = true
                        binding.labelThree.text = context.getString(R.string.completed_label)
                        binding.labelThree.setTextColor(
                            ContextCompat.getColor(itemView.context, R.color.blue_color)
                        )
                        binding.icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_check_blue))
                    }

                    else -> {
                        // An unknown code such as "3" resets enrolled to false and hides both
                        // views. The subtitle stays hidden from the line above.
                        item.enrolled = false
                        binding.icon.isVisible = false
                        binding.labelThree.isVisible = false
                    }
                }
            } else {
                // progress is null or empty → hide everything
                item.enrolled = false
                binding.icon.isVisible = false
                binding.labelThree.isVisible = false

                // New status
                if (item.newStatus != null && item.newStatus == true) {
                    binding.subtitle.isVisible = true
                } else {
                    binding.subtitle.isVisible = false
                }

            }

            // A null level sets null text, which clears a recycled title.
            binding.title.text = item.lpLevel?.name

            // Both counts are null when itemsCount is missing. CommonUtils formats them either
            // way.
            binding.labelOne.text = CommonUtils.formatCourseCounts(
                context,
                item.itemsCount?.course,
                item.itemsCount?.activity
            )
            // Click listeners
            binding.root.setOnClickListener(
                ItemClickListener(
                    onPathClick,
                    item,
                    0
                )
            )
            // The header is a separate tap target from the card. It passes 7, the item and
            // onCopyClick to ActionClickListener.
            binding.header.root.setOnClickListener(
                ActionClickListener(
                    7,
                    item,
                    onCopyClick,
                )
            )

            // Show dash divider based on position
            val v = holder.itemView.findViewById<View>(R.id.dashDividerTop)
            // Reset to GONE first so a recycled row drops an earlier divider. If the row has no
            // dashDividerTop, the safe calls skip every change.
            v?.visibility = View.GONE
            // The divider shows only for lists of two or three. Size 3 gives positions 0 and 1,
            // size 2 gives position 0, and one row or four or more keep it hidden.
            if (paths.size == 3) {
                when (position) {
                    0 -> v?.visibility = View.VISIBLE
                    1 -> v?.visibility = View.VISIBLE
                }
            } else if (paths.size == 2) {
                if (position == 0)
                    v?.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount() = paths.size
}
