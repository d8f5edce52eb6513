/*
 * Paged adapter for journal entries that can append one footer row after the loaded items when
 * hasFooter is set; both the count and the view type of the last position depend on that flag.
 * Each entry binds a card with its date, author avatar, HTML description, tag chips, a see-more
 * toggle and a to-do counter. Entries that carry a performanceReviewId are bound as gone,
 * zero-size rows, so they take no space while keeping their paging positions. The toggle goes to
 * ActionClickListener action 0, and the to-do counter goes to a ClickDispatcher built with the
 * DialogLauncher passed in.
 */
package dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.coursedetail.ClickDispatcher
import app.data.JournalDiffCallback
import app.databinding.ProgressTextBinding
import app.databinding.SectionBinding2
import app.observers.DialogLauncher
import R.MultiRoleHelper
import app.util.CommonUtils
import app.util.CommonUtils.hide
import app.util.WebTextBuilder
import app.util.loadShapeable
import com.google.android.material.chip.Chip
import com.google.android.material.shape.CornerFamily
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Journal
import datetime.TimeUtils.formatDate
import datetime.TimeUtils.parseUtcDate
import java.util.Date

class JournalAdapter(listener: DialogLauncher) :
    PagingDataAdapter<Journal, RecyclerView.ViewHolder>(JournalDiffCallback()) {

    /**
     * The DialogLauncher is stored under a function type, which compiles only because it is
     * assignable to that type; the to-do click later casts it back to DialogLauncher.
     */
    val listener: (String?, String?, Boolean, String, String?) -> Unit = listener
    /**
     * Changing this shifts getItemCount and the type of the last position, but nothing here
     * notifies RecyclerView when it changes.
     */
    var hasFooter = false
    /**
     * The two view-type values only need to differ; onCreateViewHolder throws for anything else.
     */
    val footerViewType = 10
    val itemViewType = 20

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            itemViewType -> {
                // getItem may return null, for example for a paging placeholder; the holder then
                // keeps whatever it showed from its previous binding.
                val item = getItem(position) ?: return
                val viewHolder = holder as JournalViewHolder
                with(viewHolder.binding) {
                    val context = this.root.context
                    // Holders are recycled, so a row hidden earlier for a review entry must be
                    // made visible again. If it still carries the 0x0 params, it also needs normal
                    // params, or the journal entry would be drawn in a zero-size slot.
                    if (item.performanceReviewId == null) {
                        holder.itemView.visibility = View.VISIBLE
                        if (holder.itemView.layoutParams.width == 0 && holder.itemView.layoutParams.height == 0) {
                            holder.itemView.layoutParams = RecyclerView.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        }
                        contentView.run {
                            // The see-more label's visibility follows the measured state: it is
                            // always shown while expanded, and when collapsed it is shown only if
                            // the entry has tags.
                            scrollContainer.setOnMeasure { expanded ->
                                when (expanded) {
                                    true -> {
                                        statusText.visibility = View.VISIBLE
                                    }
                                    false -> {
                                        when (item.tags.isNullOrEmpty()) {
                                            true -> {
                                                statusText.visibility = View.GONE
                                            }
                                            false -> {
                                                statusText.visibility = View.VISIBLE
                                            }
                                        }
                                    }
                                }
                            }
                            // Both values start null so that a missing updatedAt, or a null result
                            // from parseUtcDate, sets the title to null. This clears any date left
                            // over from a recycled row.
                            var date: Date? = null
                            var formattedDate: String? = null
                            if (item.updatedAt != null) {
                                date = parseUtcDate(
                                    item.updatedAt,
                                    "yyyy-MM-dd'T'HH:mm:ss"
                                )
                            }
                            if (date != null) {
                                formattedDate = formatDate(
                                    "dd MMM yyyy",
                                    date
                                )
                            }
                            titleTextView.text = formattedDate

                            headerRow.run {
                                // isConfidential is nullable; null counts as not confidential, so
                                // the header row is hidden.
                                when (item.isConfidential == true) {
                                    true -> {
                                        visibility = View.VISIBLE
                                    }
                                    false -> {
                                        visibility = View.GONE
                                    }
                                }
                            }

                            // The same dimension is used for the radius on both sides:
                            // rightCornersBuilder gets it in two of its slots, then the
                            // bottom-left and top-left corners are rounded with it too.
                            val dimen =
                                MultiRoleHelper.resourceDimension(holder.itemView, R.dimen.dimen_10)
                            coverImage.apply {
                                shapeAppearanceModel =
                                    MultiRoleHelper.rightCornersBuilder(
                                        coverImage,
                                        0,
                                        dimen,
                                        0,
                                        dimen
                                    )
                                        .setBottomLeftCorner(CornerFamily.ROUNDED, dimen)
                                        .setTopLeftCorner(CornerFamily.ROUNDED, dimen).build()
                            }.loadShapeable(item.createdUser?.image, R.drawable.default_user)
                            // A null creator leaves both the avatar URL and the name null;
                            // loadShapeable is also given default_user.
                            nameText.text = item.createdUser?.name
                            // The description is wrapped as HTML, with the white background and
                            // text colour turned into hex strings, and then loaded into
                            // descriptionText.
                            val descriptionBuilder = WebTextBuilder()
                            descriptionBuilder.setBackgroundColor(
                                CommonUtils.colorToHex(
                                    holder.itemView.context,
                                    R.color.colorWhite
                                )
                            )
                            descriptionBuilder.setTextColor(CommonUtils.colorToHex(context, R.color.textColor))
                            descriptionBuilder.content = item.description
                            val description =
                                descriptionBuilder.build()
                            descriptionText.loadHtml(description)
                            // An empty tag list hides the chip group. A non-empty list first
                            // removes chips from the previous binding and then adds one chip per
                            // tag, so repeated binds don't pile up chips.
                            item.tags?.let {
                                if (it.isEmpty()) {
                                    skillsChips.hide()
                                } else {
                                    skillsChips.removeAllViews()
                                    skillsChips.visibility = View.VISIBLE
                                    for (i in 0 until it.size) {
                                        val chip = Chip(context)
                                        chip.text = it[i].typeName
                                        chip.setTextAppearanceResource(R.style.Upskill_TextAppearance_Tags)
                                        chip.setTextColor(ContextCompat.getColor(context, R.color.chip_text_color))
                                        chip.chipBackgroundColor =
                                            ContextCompat.getColorStateList(context, R.color.chip_grey)
                                        // Turning off the minimum touch target keeps each chip at
                                        // its content size instead of padding it out.
                                        chip.setEnsureMinTouchTargetSize(false)
                                        skillsChips.addView(chip)
                                    }
                                }
                            }
                            // A new listener is made on each bind and holds this holder, so the
                            // toggle acts on the row as it is currently bound. The adapter passed
                            // as second is not read by action 0.
                            val clickListener = ActionClickListener(
                                holder,
                                0,
                                context,
                                this@JournalAdapter
                            )
                            statusText.setOnClickListener(clickListener)

                            when (item.todo?.total == "0") {
                                true -> {
                                    tagsRow.visibility = View.GONE
                                }
                                false -> {
                                    tagsRow.visibility = View.VISIBLE
                                    val todoText =
                                        holder.itemView.context.getString(R.string.todo_with_slash_count) + " (" + item.todo?.completed.toString() +
                                                "/" + item.todo?.total + ")"
                                    dateText.text = todoText
                                }
                            }
                            // The dispatcher gets code 1, the whole entry and the listener cast
                            // back to DialogLauncher.
                            dateText.setOnClickListener(
                                ClickDispatcher(
                                    1,
                                    item,
                                    listener as DialogLauncher
                                )
                            )
                        }
                    } else {
                        // Review entries get 0x0 params; this is exactly the size the visible
                        // branch checks for when it restores a recycled row.
                        holder.itemView.visibility = View.GONE
                        holder.itemView.layoutParams =
                            RecyclerView.LayoutParams(
                                0, 0
                            )
                    }

                }
            }
            footerViewType -> {
                val footerViewHolder = holder as FooterViewHolder
                // The footer's text is always hidden when bound.
                footerViewHolder.binding.textView.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            itemViewType -> {
                val binding: SectionBinding2 = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.journal_timeline_view, parent, false
                )
                JournalViewHolder(binding)
            }
            footerViewType -> {
                val binding: ProgressTextBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_network_state, parent, false
                )
                FooterViewHolder(binding)
            }
            else -> {
                // getItemViewType only ever returns the two known types, so this branch catches a
                // type from some other source.
                throw IllegalArgumentException("unknown view type")
            }
        }
    }

    /**
     * Example: with 20 loaded items and hasFooter set, the count is 21, and position 20 becomes
     * the footer.
     */
    override fun getItemCount(): Int {
        var count = super.getItemCount()
        if (hasFooter) count += 1
        return count
    }

    override fun getItemViewType(position: Int): Int {
        // itemCount already includes the footer, so itemCount - 1 is the extra slot after the last
        // paged item.
        return if (hasFooter && position == itemCount - 1) footerViewType else itemViewType
    }

    inner class JournalViewHolder(val binding: SectionBinding2) :
        RecyclerView.ViewHolder(binding.root)

    inner class FooterViewHolder(val binding: ProgressTextBinding) :
        RecyclerView.ViewHolder(binding.root)

}
