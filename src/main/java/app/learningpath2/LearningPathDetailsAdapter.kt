/*
 * Binds each entry of a learning path's item list into a learning_path_items_cell row, choosing
 * the badge, due date, mandatory label, status text and lock styling by the item's type. The whole
 * model is held in details, and getItemCount reads its items list, so each row position is a
 * direct index into details.items. Rows typed "course" show progress from courseProgress, rows
 * typed "learning_activity" show pending or completed from isCompleted, and any other type gets a
 * certificate badge and no status text. onToggleListener must be assigned before any row with a
 * non-null model is bound, because onBindViewHolder reads it and hands it, with the holder, model
 * and position, to ActionClickListener on the row's frame.
 */
package app.learningpath2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.assignment.ActionClickListener
import app.assignment.LearningPathClickListener
import app.databinding.ProfileHeaderBinding5
import com.syrenor.upskill.R
import com.syrenor.upskill.model.LearningPathDetailsModel
import datetime.TimeUtils

class LearningPathDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable until the caller sets it; while it is null getItemCount returns 0 and binding does
     * nothing. It is a plain property, so assigning it does not notify the adapter, and the caller
     * has to trigger the refresh.
     */
    var details: LearningPathDetailsModel? = null
    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException;
     * onBindViewHolder reads it on every bind once details is set.
     */
    lateinit var onToggleListener: (Boolean) -> Unit

    class DetailsViewHolder(val binding: ProfileHeaderBinding5) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * onCreateViewHolder only ever creates DetailsViewHolder, so this cast holds for every
         * holder this adapter receives.
         */
        val viewHolder = holder as DetailsViewHolder
        /**
         * Copied into a local val so that inside the let block details is smart-cast to non-null,
         * which the mutable property itself would not allow.
         */
        val details = this.details

        details?.let {
            val callback = this.onToggleListener
            val context = viewHolder.binding.root.context

            // A null items list or null item makes this false, and the row then falls through to
            // the non-course branch.
            val isCourse = details.items?.get(position)?.type == "course"
            val header = viewHolder.binding
            val nameText = header.nameText
            val subTitle = header.subtitleText
            val divider = header.divider
            val badge = header.badge
            val headerView = header.header
            val backButton = header.backButton
            val frame = header.frame
            val mandatoryTv = header.detailText
            val statusTv = header.footerText

            if (isCourse) {
                badge.setImageResource(R.drawable.learning_path_course_icon)
                statusTv.visibility = View.VISIBLE
                nameText.text = details.items?.get(position)?.typeDetails?.name

                // The due date is read as a UTC date in yyyy-MM-dd form and shown as dd MMM yyyy;
                // a null or empty dueDate takes the else branch.
                if (details.items?.get(position)?.dueDate?.isNotEmpty() == true) {
                    divider.visibility = View.VISIBLE
                    subTitle.text = details.items?.get(position)?.dueDate
                        ?.let { TimeUtils.parseUtcDate(it, "yyyy-MM-dd") }
                        ?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
                } else {
                    // Hiding the divider and clearing the text resets a recycled row that showed a
                    // date for an earlier item.
                    divider.visibility = View.GONE
                    subTitle.text = null
                }

                // This block and the next apply the same 10 px left margin (setMargins takes
                // pixels), so for a mandatory course the margin is set whether or not a due date
                // exists. Assigning layoutParams back requests a layout pass so the change takes
                // effect.
                if (details.items?.get(position)?.dueDate?.isNotEmpty() == true && details.isMandatory) {
                    val layoutParams =
                        mandatoryTv.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(
                        10,
                        0,
                        0,
                        0
                    )
                    mandatoryTv.layoutParams = layoutParams
                }

                if (details.items?.get(position)?.dueDate.isNullOrEmpty() && details.isMandatory) {
                    val layoutParams =
                        mandatoryTv.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(
                        10,
                        0,
                        0,
                        0
                    )
                    mandatoryTv.layoutParams = layoutParams
                }

                if (details.isMandatory) {
                    mandatoryTv.visibility = View.VISIBLE
                } else {
                    mandatoryTv.visibility = View.GONE
                }

                // courseProgress is a string compared exactly: "0" gives the start label in
                // colorInfo, "100" the completed label in colorCourseDetailLink. Any other value
                // is printed as-is before the percentage label, so "45" shows as 45 followed by
                // that label.
                if (details.items?.get(position)?.courseProgress == "0") {
                    statusTv.setText(R.string.course_start_label)
                    statusTv.setTextColor(ContextCompat.getColor(context, R.color.colorInfo))
                } else if (details.items?.get(position)?.courseProgress == "100") {
                    statusTv.setText(R.string.course_completed_label)
                    statusTv.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorCourseDetailLink
                        )
                    )
                } else {
                    statusTv.text = details.items?.get(position)?.courseProgress
                        .toString() + context.getString(R.string.course_percentage_completed_label)
                    statusTv.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                }

                // Three cases, checked in order. If this item is locked, the row gets the locked
                // background and a visible back button. If it is not locked but the list's first
                // item is, it still gets the locked background, without the button. For example,
                // with items [locked, unlocked], row 1 is drawn locked. Otherwise the row gets
                // background_home. frame stays enabled in all three cases.
                if (details.items?.get(position)?.isLocked == true) {
                    backButton.visibility = View.VISIBLE
                    headerView.setBackgroundResource(R.drawable.background_locked_course)
                    frame.isEnabled = true
                } else if (details.items?.get(0)?.isLocked == true) {
                    backButton.visibility = View.GONE
                    headerView.setBackgroundResource(R.drawable.background_locked_course)
                    frame.isEnabled = true
                } else {
                    backButton.visibility = View.GONE
                    headerView.setBackgroundResource(R.drawable.background_home)
                    frame.isEnabled = true
                }

            } else {
                if (details.items?.get(position)?.type == "learning_activity") {
                    statusTv.visibility = View.VISIBLE

                    // This only ever sets VISIBLE; the GONE case for a non-mandatory path is
                    // handled by the isMandatory check after the branches.
                    if (details.isMandatory) mandatoryTv.visibility =
                        View.VISIBLE

                    badge.setImageResource(R.drawable.learning_path_activity_icon)
                    if (details.items?.get(position)?.dueDate?.isNotEmpty() == true) {
                        divider.visibility = View.VISIBLE
                        subTitle.text = details.items?.get(position)?.dueDate
                            ?.let { TimeUtils.parseUtcDate(it, "yyyy-MM-dd") }
                            ?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
                    } else {
                        divider.visibility = View.GONE
                        subTitle.text = null
                    }

                    // A null isCompleted counts as not completed, so the row shows the pending
                    // text in colorInfo.
                    if (details.items?.get(position)?.isCompleted != true) {
                        statusTv.setText(R.string.pending_status_text)
                        statusTv.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorInfo
                            )
                        )
                    } else if (details.items?.get(position)?.isCompleted == true) {
                        statusTv.setText(R.string.course_completed_label)
                        statusTv.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorCourseDetailLink
                            )
                        )
                    }

                    // Same lock rules as the course branch: the row's own lock wins, then the
                    // first item's lock, then the plain home background.
                    if (details.items?.get(position)?.isLocked == true) {
                        backButton.visibility = View.VISIBLE
                        headerView.setBackgroundResource(R.drawable.background_locked_course)
                        frame.isEnabled = true
                    } else if (details.items?.get(0)?.isLocked == true) {
                        backButton.visibility = View.GONE
                        headerView.setBackgroundResource(R.drawable.background_locked_course)
                        frame.isEnabled = true
                    } else {
                        backButton.visibility = View.GONE
                        headerView.setBackgroundResource(R.drawable.background_home)
                        frame.isEnabled = true
                    }
                } else {
                    // Types other than course and learning_activity only hide the status text and
                    // swap the badge; the other views are not touched here.
                    statusTv.visibility = View.GONE
                    badge.setImageResource(R.drawable.ic_learningpath_cert)
                }
            }

            // Runs for every type, so rows in the certificate branch get their name here. For
            // courses it repeats the earlier assignment.
            nameText.text = details.items?.get(position)?.typeDetails?.name

            // For mandatory paths only learning activities get the 10 px left margin at this
            // point. For non-mandatory paths the label is hidden for every type, which also undoes
            // nothing set above, since no branch shows it then.
            if (details.isMandatory) {
                if (details.items?.get(position)?.type == "learning_activity") {

                    val layoutParams =
                        mandatoryTv.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(
                        10,
                        0,
                        0,
                        0
                    )
                    mandatoryTv.layoutParams = layoutParams
                }
            } else {
                mandatoryTv.visibility = View.GONE
            }

            // The holder, model and position are captured when the row is bound, not when it is
            // clicked.
            frame.setOnClickListener(ActionClickListener(viewHolder, details, position, (callback as LearningPathClickListener)))
        }
    }

    override fun getItemCount(): Int {
        // Zero when either the model or its items list is null.
        return details?.items?.size?:0;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ProfileHeaderBinding5>(
            LayoutInflater.from(parent.context),
            R.layout.learning_path_items_cell,
            parent,
            false
        )
        return DetailsViewHolder(binding)
    }
}
