package app.util

import com.syrenor.upskill.R
import android.content.Context
import android.widget.Spinner
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import com.syrenor.upskill.model.Priority
import com.syrenor.upskill.model.UsersList
import com.syrenor.upskill.view.custom.USEditText
import app.adapter.PriorityAdapter

object TaskFormHelper {

    /**
     * Process-wide selection shared with ItemClickListener; it outlives any one form and is not
     * cleared here.
     */
    val selectedUserIds = ArrayList<Int>()
    val selectedUserNames = ArrayList<String?>()

    /**
     * Adds an assignee chip to the FlexboxLayout and tracks selected users.
     * Skips users that are already selected and handles removal on chip close.
     *
     * @param context Context for inflating chip and resources
     * @param assignedBy Object containing id and name of the assignee
     * @param layout FlexboxLayout to add the chip to
     * @param userSearchView Optional USEditText to clear after selection
     * @param onDateSelected Callback triggered when assignee list changes
     */
    fun addAssignee(
        context: Context,
        assignedBy: UsersList,
        layout: FlexboxLayout?,
        userSearchView: USEditText?,
        onDateSelected: (ArrayList<Int>) -> Unit
    ) {
        val userId = assignedBy.id
        // A user already in the list gets no second chip; only the search field is cleared.
        val isAlreadySelected = selectedUserIds.contains(userId)

        if (!isAlreadySelected) {
            val textColor = context.getColor(R.color.colorAccent)
            val bgColor = context.getColorStateList(R.color.bg_color)

            val chip = Chip(context).apply {
                text = assignedBy.name
                isCloseIconVisible = true
                closeIcon = ContextCompat.getDrawable(context, R.drawable.baseline_close_24)
                isClickable = true
                isCheckable = false
                setTextColor(textColor)
                chipBackgroundColor = bgColor
            }

            // Inserts before the last child so that child stays at the end; with an empty layout
            // the index is -1, which appends.
            layout?.addView(chip, layout.childCount - 1)

            // ✅ Add to tracking list
            selectedUserIds.add(assignedBy.id)
            // The callback receives the live list, not a copy.
            onDateSelected(selectedUserIds)

            // Closing the chip removes it and every copy of this user's id from selectedUserIds,
            // then calls onDateSelected again.
            chip.setOnCloseIconClickListener(
                ItemClickListener(
                    layout,
                    chip,
                    onDateSelected,
                    assignedBy,
                    0
                )
            )

            selectedUserNames.add(assignedBy.name)
        }
        userSearchView?.setText("")
    }

    /**
     * Configures the priority spinner with available priority levels
     * @param activity The parent activity
     * @param onPrioritySelected Callback when a priority is selected
     */
    fun Spinner.setupPrioritySpinner(
        activity: FragmentActivity,
        onPrioritySelected: (Int) -> Unit
    ) {
        // List order fixes the spinner positions: 0 low, 1 medium, 2 high. onPrioritySelected
        // receives these positions.
        val priorityList = ArrayList<Priority>().apply {
            add(
                Priority(
                    icon = R.drawable.round_circle_green_24,
                    name = activity.getString(R.string.low),
                    nameColor = activity.getColor(R.color.black)
                )
            )
            add(
                Priority(
                    icon = R.drawable.round_circle_yellow_24,
                    name = activity.getString(R.string.medium),
                    nameColor = activity.getColor(R.color.colorYellow)
                )
            )
            add(
                Priority(
                    icon = R.drawable.round_circle_red_24,
                    name = activity.getString(R.string.high),
                    nameColor = activity.getColor(R.color.colorRed)
                )
            )
        }

        val adapter = PriorityAdapter(activity, priorityList)
        adapter.setDropDownViewResource(R.layout.item_priority)
        this.adapter = adapter
        setPopupBackgroundResource(R.drawable.priority_bg)

        onItemSelectedListener = SpinnerItemSelectedListener(
            onPrioritySelected
        )
    }
}
