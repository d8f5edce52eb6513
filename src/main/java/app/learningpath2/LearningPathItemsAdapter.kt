/*
 * Binds a list of learning path items into items_learn_page rows, each showing a type badge, the
 * item's name, a days-to-complete line and lock styling. items and itemClickListener are both
 * lateinit and must be assigned before the RecyclerView asks for the count or binds a row, because
 * getItemCount and onBindViewHolder read them directly. Only the types "course" and
 * "learning_activity" fill in the row's views, but every row gets a MultiClickListener carrying
 * its item.
 */
package app.learningpath2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.course.adapter.MultiClickListener
import app.databinding.ProfileBinding3
import com.syrenor.upskill.R
import com.syrenor.upskill.model.LearningPathItems

class LearningPathItemsAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Handed to MultiClickListener kind 4, which calls it with the tapped item.
     */
    lateinit var itemClickListener: (LearningPathItems) -> Unit
    /**
     * The adapter keeps this list reference and reads it directly on each bind, so changes to it
     * need a notify call from the owner to show.
     */
    lateinit var items: ArrayList<LearningPathItems>

    inner class ItemViewHolder(val binding: ProfileBinding3) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemViewHolder
        // position comes from the RecyclerView and stays below items.size from getItemCount.
        val item = items?.get(position)
        val callback = this.itemClickListener
        val context = viewHolder.binding.root.context

        item?.let {
            val isCourse = item.type == "course"
            val binding = viewHolder.binding
            val statusText = binding.statusText
            val nameText = binding.nameText
            val badgeImage = binding.badgeImage
            val frame = binding.frame
            val profileImage = binding.profileImage

            if (isCourse) {
                badgeImage.setImageResource(R.drawable.learning_path_course_icon)
                nameText.text = item.typeDetails?.name
                // The text is the prefix string, one space, daysToComplete, then the suffix
                // string. For daysToComplete 5 that is the prefix, " 5", then the suffix, with no
                // space inserted before the suffix.
                statusText.text =
                    binding.root.context.getString(R.string.course_item_prefix) + " " + item.daysToComplete + binding.root.context.getString(R.string.course_item_suffix)

                // A null isLocked counts as unlocked. Locked rows show profileImage and the locked
                // background; unlocked rows hide it and use background_home.
                if (item.isLocked == true) {
                    profileImage.visibility = View.VISIBLE
                    frame.setBackgroundResource(R.drawable.background_locked_cta)
                } else {
                    profileImage.visibility = View.GONE
                    frame.setBackgroundResource(R.drawable.background_home)
                }

            } else {
                if (item.type == "learning_activity") {
                    badgeImage.setImageResource(R.drawable.learning_path_activity_icon)
                    nameText.text = item.typeDetails?.name
                    // Built the same way as the course line, from the same prefix and suffix
                    // strings.
                    statusText.text =
                        binding.root.context.getString(R.string.course_item_prefix) + " " + item.daysToComplete + binding.root.context.getString(R.string.course_item_suffix)

                    if (item.isLocked == true) {
                        profileImage.visibility = View.VISIBLE
                        frame.setBackgroundResource(R.drawable.background_locked_cta)
                    } else {
                        profileImage.visibility = View.GONE
                        frame.setBackgroundResource(R.drawable.background_home)
                    }
                }
            }
        }

        // Set outside the let block, so it is attached to every row whatever the item's type.
        viewHolder.binding.root.setOnClickListener(MultiClickListener(4, item, callback))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The items_learn_page layout is inflated through ProfileBinding3.
        val binding = DataBindingUtil.inflate<ProfileBinding3>(
            LayoutInflater.from(parent.context),
            R.layout.items_learn_page,
            parent,
            false
        )

        return ItemViewHolder(binding)
    }
}
