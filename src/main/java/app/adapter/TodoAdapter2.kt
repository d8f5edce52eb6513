/*
 * Renders to-do items of several kinds in one row layout: courses, events, learning activities,
 * secondary sessions, assignments and others. Each row's icon, progress text, markers, date label
 * and actions come from the item's type string and fields. setItems replaces the whole list and
 * refreshes it. For an "overdue" adapter, getItemCount caps the rows at OVERDUE_LIMIT unless
 * showAll is set. Row taps go to onItemClick, the arrow icon goes to onMoreClick, and a learning
 * path label opens the learning path screen directly.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBaseBinding
import com.syrenor.upskill.R
import com.syrenor.upskill.model.TodoItem
import com.syrenor.upskill.view.learningPath.activities.LearningPathDetailActivity
import datetime.TimeUtils
import java.util.ArrayList

@SuppressLint("NotifyDataSetChanged")
class TodoAdapter2(
    private val onItemClick: (TodoItem) -> Unit,
    val onMoreClick: (TodoItem) -> Unit,
    private val todoType: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: ArrayList<TodoItem> = arrayListOf()
    private val OVERDUE_LIMIT = 3
    /**
     * When false, an "overdue" adapter shows at most OVERDUE_LIMIT rows. Setting it does not
     * refresh the list by itself, so setItems or a notify call must follow.
     */
    var showAll: Boolean = false

    /**
     * Keeps the caller's list instance rather than a copy, so the caller's later changes to it
     * appear on the next refresh.
     */
    fun setItems(items: ArrayList<TodoItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return when {
            showAll -> items.size
            todoType == "overdue" -> {
                if (items.size > OVERDUE_LIMIT) {
                    OVERDUE_LIMIT
                } else {
                    items.size
                }
            }
            else -> items.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TodoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TodoViewHolder
        // Only positions below getItemCount are bound, so overdue items beyond the cap are never
        // read.
        viewHolder.bindData(viewHolder, items[position], onItemClick, todoType)
    }

    inner class TodoViewHolder(val binding: ItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindData(
            viewHolder: TodoViewHolder,
            item: TodoItem,
            onItemClick: (TodoItem) -> Unit,
            todoType: String
        ) {
            val binding = viewHolder.binding
            val context = binding.root.context
            val todoSeparator = binding.separator
            val todoTypeIcon = binding.typeIcon
            val todoImp = binding.mandatoryIcon
            val todoProgress = binding.progressText

            // Each branch picks the type icon and whether the progress text shows. Only the course
            // branch sets the progress text and the mandatory marker at this point.
            when {
                item.type == "todo_course" -> {
                    todoTypeIcon.setImageResource(R.drawable.ic_book_24dp)
                    todoProgress.visibility = VISIBLE
                    val date = item.dueDate
                    // The separator before the due date appears for a course only when it has a
                    // non-empty due date.
                    if (!date.isNullOrEmpty() && date.isNotEmpty()) {
                        todoSeparator.visibility = VISIBLE
                    } else {
                        todoSeparator.visibility = GONE
                    }
                    // Together with the next check, this gives every mandatory course a 10 px left
                    // margin on the marker, with or without a due date. Reassigning layoutParams
                    // makes the view apply the new margin on its next layout pass.
                    if (date != null && date.isNotEmpty() && item.isMandatory == true) {
                        (todoImp.layoutParams as MarginLayoutParams).setMargins(10, 0, 0, 0)
                        todoImp.layoutParams = todoImp.layoutParams
                    }
                    if ((date.isNullOrEmpty() || date.isEmpty()) && item.isMandatory == true) {
                        (todoImp.layoutParams as MarginLayoutParams).setMargins(10, 0, 0, 0)
                        todoImp.layoutParams = todoImp.layoutParams
                    }
                    if (item.isMandatory == true)
                        todoImp.visibility = VISIBLE
                    else
                        todoImp.visibility = GONE
                    // courseProgress is compared as text. "0" shows not_started in red and "100"
                    // shows course_completed in green. Any other value, such as "45", shows "45"
                    // followed by the course_completed_percentage string in the progress color.
                    if (item.courseProgress == "0") {
                        todoProgress.setText(R.string.not_started)
                        todoProgress.setTextColor(ContextCompat.getColor(context, R.color.text_color_red))
                    } else if (item.courseProgress == "100") {
                        todoProgress.setText(R.string.course_completed)
                        todoProgress.setTextColor(ContextCompat.getColor(context, R.color.green))
                    } else {
                        todoProgress.text =
                            item.courseProgress + context.getString(R.string.course_completed_percentage)
                        todoProgress.setTextColor(ContextCompat.getColor(context, R.color.text_color_progress))
                    }
                }
                item.type == "todo_event" -> {
                    todoTypeIcon.setImageResource(R.drawable.ic_event_64dp)
                    todoProgress.visibility = GONE
                }
                item.type == "todo_learning_activity" -> {
                    todoProgress.visibility = GONE
                    // The marker is only switched on here. Hiding it for items that are not
                    // mandatory happens in the shared mandatory check further down.
                    if (item.isMandatory == true) {
                        todoImp.visibility = VISIBLE
                    }
                    todoTypeIcon.setImageResource(R.drawable.ic_learning_activity_64dp)
                }
                item.type == "structure_secondary_session" -> {
                    todoSeparator.visibility = GONE
                    todoProgress.visibility = GONE
                    todoTypeIcon.setImageResource(R.drawable.ic_event_session_2)
                }
                item.type == "structure_secondary_assignment" -> {
                    todoSeparator.visibility = GONE
                    todoProgress.visibility = GONE
                    todoTypeIcon.setImageResource(R.drawable.ic_assignment_24dp)
                }
                else -> {
                    todoProgress.visibility = GONE
                    todoTypeIcon.setImageResource(R.drawable.ic_unknown_64dp)
                }
            }

            val date = item.dueDate
            val strDate: String?
            val strStartTime: String?
            val strEndTime: String?
            // Set date label
            val todoDate = binding.dueDateView
            // The date row shows only when dueDate is non-empty. Its text is filled in further
            // down, depending on the item type.
            if (!date.isNullOrEmpty() && date.isNotEmpty()) {
                todoDate.visibility = VISIBLE
            } else {
                todoDate.visibility = GONE
            }

            Log.d("priority", "bindData: " + item.priority)

            // desired priority icon based on item's priority
            val todoPriority = binding.priorityIcon
            // priority is matched as text: "0" picks the low icon, "1" the high icon and "2" the
            // medium icon. Anything else, including null, picks the none icon.
            if (item.priority == "0") {
                todoPriority.setImageResource(R.drawable.ic_info_low_24dp)
            } else if (item.priority == "1") {
                todoPriority.setImageResource(R.drawable.ic_info_high_24dp)
            } else if (item.priority == "2") {
                todoPriority.setImageResource(R.drawable.ic_info_medium_24dp)
            } else {
                todoPriority.setImageResource(R.drawable.ic_info_none_24dp)
            }

            // Set title
            val todoTitle = binding.titleView
            // to show html content
            if (!item.title.isNullOrEmpty() && item.title.isNotEmpty()) {
                todoTitle.visibility = VISIBLE
                // Flag 0 parses the title as HTML and keeps only its plain text, then drops
                // newlines and trims the ends. For example, "<b>Quiz</b>" shows as "Quiz".
                todoTitle.text = HtmlCompat.fromHtml(item.title.toString(), 0).toString()
                    .replace("\n", "")
                    .trim()
            } else {
                todoTitle.visibility = GONE
            }


            // Set date label
            when {
                // Events and sessions show the formatted date followed by a start and end time.
                // For example, times of "14:30:00" and "15:00:00" produce ", 02:30 PM - 03:00 PM"
                // after the date. Every other type shows only the "dd MMM yyyy" date.
                item.type == "todo_event" || item.type == "structure_secondary_session" -> {
                    strDate = if (item.dueDate != null) {
                        // The due date goes through parseUtcDate and the times through parseDate.
                        // A null result from either call leaves that part of the label null.
                        val date = TimeUtils.parseUtcDate(item.dueDate, "yyyy-MM-dd")
                        if (date != null) TimeUtils.formatDate("dd MMM yyyy", date) else null
                    } else {
                        null
                    }
                    strStartTime = if (item.startTime != null) {
                        val startTime = TimeUtils.parseDate(item.startTime, "HH:mm:ss")
                        if (startTime != null) TimeUtils.formatDate("hh:mm a", startTime) else null
                    } else {
                        null
                    }
                    strEndTime = if (item.endTime != null) {
                        val endTime = TimeUtils.parseDate(item.endTime, "HH:mm:ss")
                        if (endTime != null) TimeUtils.formatDate("hh:mm a", endTime) else null
                    } else {
                        null
                    }
                    todoDate.text = "$strDate, $strStartTime - $strEndTime"
                }
                else -> {
                    strDate = if (item.dueDate != null) {
                        val date = TimeUtils.parseUtcDate(item.dueDate, "yyyy-MM-dd")
                        if (date != null) TimeUtils.formatDate("dd MMM yyyy", date) else null
                    } else {
                        null
                    }
                    todoDate.text = strDate
                }
            }
            // Only adapters created with the "overdue" type draw the due date in red.
            if (todoType.equals("overdue")) {
                todoDate.setTextColor(ContextCompat.getColor(context, R.color.text_color_red))
            }

            // Set on item's click listener
            binding.root.setOnClickListener {
                onItemClick(item)
            }
            var layoutParams: ViewGroup.MarginLayoutParams
            val arrowImgView = binding.dueIcon
            arrowImgView.setOnClickListener {
                onMoreClick(item)
            }
            // set mandatory 'Important Mark' margin left
            if (item.isMandatory == true) {
                if (item.type == "todo_learning_activity") {
                    layoutParams = todoImp.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(10, 0, 0, 0)
                    todoImp.layoutParams = layoutParams
                }
            } else {
                todoImp.visibility = GONE
            }

            // to show bottom divider
            if (item.type == "todo_snippet" || item.type == "todo_learning_activity"
                || item.type == "structure_secondary_assignment"
            ) {
                // For snippets, learning activities and secondary assignments, the separator is
                // hidden only when isMandatory is exactly false and there is no due date. A null
                // isMandatory keeps it visible.
                if (item.isMandatory == false && (date.isNullOrEmpty() || date.isEmpty())) {
                    binding.separator.visibility = GONE
                } else {
                    binding.separator.visibility = VISIBLE
                }
            }
            if (item.type == "todo_learning_activity" || item.type == "todo_course") {
                // The more arrow appears only for items the logged-in user assigned that are not
                // part of a learning path. Items of any type other than course or learning
                // activity hide both the arrow and the learning path label.
                if (item.isAssignedByLoggedInUser == true && item.learningPathId.isNullOrEmpty()) {
                    arrowImgView.visibility = VISIBLE
                } else {
                    arrowImgView.visibility = GONE
                }
                val learningPathLayout = binding.learningPathLayout
                // The learning path label shows when the item carries a path name. Tapping it
                // opens that path using learningPathId.
                if (item.learningPathName.isNullOrEmpty() || item.learningPathName.isEmpty()) {
                    learningPathLayout.visibility = GONE
                } else {
                    learningPathLayout.visibility = VISIBLE
                    binding.learningPathText.text = item.learningPathName
                    learningPathLayout.setOnClickListener {
                        navigateToLearningPath(
                            context,
                            item.learningPathId.toString()
                        )
                    }
                }
            } else {
                arrowImgView.visibility = GONE
                binding.learningPathLayout.visibility = GONE
            }
        }

        /**
         * Opens the learning path the to-do was imported into.
         */
        private fun navigateToLearningPath(context: Context, learningPathId: String) {
            // FLAG_ACTIVITY_NEW_TASK allows the launch from the row view's context, which need not
            // be an Activity.
            context.startActivity(
                Intent(context, LearningPathDetailActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("learningPathId", learningPathId)
            )
        }
    }

}
