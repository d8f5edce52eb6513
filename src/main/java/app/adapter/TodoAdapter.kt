package app.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syrenor.upskill.R
import app.databinding.ItemBaseBinding
import app.databinding.ProgressTextBinding
import com.syrenor.upskill.view.learningPath.activities.LearningPathDetailActivity
import app.todo.data.TodoDiffCallback
import com.syrenor.upskill.model.TodoItem
import datetime.TimeUtils

class TodoAdapter(private val onItemClick: (TodoItem) -> Unit) :
    PagingDataAdapter<TodoItem, RecyclerView.ViewHolder>(TodoDiffCallback()) {
    private val todoType = "completed"
    private val footerViewType = 10
    private val itemViewType = 20

    /**
     * When true the list gains one trailing position that is bound as the footer instead of a
     * paged item.
     */
    var hasFooter = false

    /**
     * For example, 20 loaded items with hasFooter true give 21 positions, and the last of them is
     * the footer.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasFooter) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position can be the footer; every other position, including not-yet-loaded
        // placeholders, uses itemViewType.
        return if (hasFooter && position == itemCount - 1) footerViewType else itemViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            itemViewType -> {
                // getItem may return null for a placeholder that is not loaded yet, and such a row
                // is left unbound.
                val todo = getItem(position)
                todo?.let {
                    (holder as TodoItemViewHolder).apply {
                        val context = binding.root.context
                        // The header inside the item layout shows only on the first row, so the
                        // list needs no separate header view type.
                        if (position == 0) {
                            binding.headerBinding.rootLayout.visibility = View.VISIBLE
                        } else {
                            binding.headerBinding.rootLayout.visibility = View.GONE
                        }

                        if (todo.type == "todo_course") {
                            binding.courseLabel.visibility = View.VISIBLE
                            binding.courseLabel.setText(R.string.assigned_course)
                            binding.courseLabel.setTextColor(
                                ContextCompat.getColor(context, R.color.quiz_yellow)
                            )
                        } else {
                            binding.courseLabel.visibility = View.GONE
                        }

                        // The due icon and the learning path layout are hidden first, and only the
                        // course branch turns the due icon back on, while the course and learning
                        // activity branches can show the path.
                        binding.dueIcon.visibility = View.GONE
                        binding.learningPathLayout.visibility = View.GONE
                        // The date text view shows only when dueDate is present, whatever the
                        // type.
                        if (todo.dueDate.isNullOrEmpty()) {
                            binding.dueDateView.visibility = View.GONE
                        } else {
                            binding.dueDateView.visibility = View.VISIBLE
                        }
                        when (todo.type) {
                            "todo_event" -> {
                                binding.dueIcon.visibility = View.GONE
                                binding.typeIcon.setImageResource(R.drawable.ic_event)
                            }

                            "todo_course" -> {
                                binding.typeIcon.setImageResource(R.drawable.ic_course)
                                if (!todo.dueDate.isNullOrEmpty()) {
                                    binding.dueIcon.visibility = View.VISIBLE
                                }
                                // The click starts LearningPathDetailActivity with the path name
                                // as the learningPathName extra.
                                if (!todo.learningPathName.isNullOrEmpty()) {
                                    binding.learningPathLayout.visibility = View.VISIBLE
                                    binding.learningPathText.text = todo.learningPathName
                                    binding.learningPathLayout.setOnClickListener {
                                        context.startActivity(
                                            Intent(context, LearningPathDetailActivity::class.java)
                                                .putExtra("learningPathName", todo.learningPathName)
                                        )
                                    }

                                } else {
                                    binding.learningPathLayout.visibility = View.GONE
                                }
                            }

                            "structure_secondary_assignment" -> {
                                binding.dueIcon.visibility = View.GONE
                                binding.typeIcon.setImageResource(R.drawable.ic_assignment)
                            }

                            "structure_secondary_session" -> {
                                binding.dueIcon.visibility = View.GONE
                                binding.typeIcon.setImageResource(R.drawable.ic_session)

                            }

                            "todo_learning_activity" -> {
                                binding.courseLabel.visibility = View.GONE
                                binding.typeIcon.setImageResource(R.drawable.ic_todo_learning)
                                if (!todo.learningPathName.isNullOrEmpty()) {
                                    binding.learningPathLayout.visibility = View.VISIBLE
                                    binding.learningPathText.text = todo.learningPathName
                                    binding.learningPathLayout.setOnClickListener {
                                        context.startActivity(
                                            Intent(context, LearningPathDetailActivity::class.java)
                                                .putExtra("learningPathName", todo.learningPathName)
                                        )
                                    }

                                } else {
                                    binding.learningPathLayout.visibility = View.GONE
                                }
                            }


                            else -> {
                                binding.dueIcon.visibility = View.GONE
                                binding.typeIcon.setImageResource(R.drawable.ic_todo)
                            }
                        }

                        // Priority arrives as a string: "0" is low, "1" medium and "2" high, while
                        // null or any other value shows the none icon.
                        when (todo.priority) {
                            "0" -> {
                                binding.priorityIcon.setImageResource(R.drawable.ic_priority_low)
                            }

                            "1" -> {
                                binding.priorityIcon.setImageResource(R.drawable.ic_priority_medium)
                            }

                            "2" -> {
                                binding.priorityIcon.setImageResource(R.drawable.ic_priority_high)
                            }

                            else -> {
                                binding.priorityIcon.setImageResource(R.drawable.ic_priority_none)
                            }
                        }

                        // isMandatory is nullable, so null counts as not mandatory.
                        if (todo.isMandatory == true) {
                            binding.mandatoryIcon.visibility = View.VISIBLE
                        } else {
                            binding.mandatoryIcon.visibility = View.GONE
                        }

                        if (todo.title.isNullOrEmpty()) {
                            binding.titleView.visibility = View.GONE
                        } else {
                            binding.titleView.visibility = View.VISIBLE
                            // The title is parsed as HTML and reduced to plain text, with newlines
                            // removed and the ends trimmed, so "<p>Quiz</p>" becomes "Quiz".
                            binding.titleView.text =
                                HtmlCompat.fromHtml(
                                    todo.title.toString(),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                ).toString().replace("\n", "").trim()
                        }

                        // Events and sessions show the date and a time range. dueDate is parsed as
                        // UTC yyyy-MM-dd and shown as dd MMM yyyy, followed by a comma and the
                        // start and end times converted from HH:mm:ss to hh:mm a and joined by " -
                        // ". For example, the start time 14:05:00 becomes 02:05 PM. A missing
                        // start or end time becomes empty text.
                        if (todo.type == "todo_event" || todo.type == "structure_secondary_session") {
                            binding.dueDateView.text = "${
                                todo.dueDate?.let {
                                    TimeUtils.parseUtcDate(
                                        it, "yyyy-MM-dd"
                                    )
                                }?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
                            },${
                                todo.startTime?.let {
                                    TimeUtils.parseDate(
                                        it, "HH:mm:ss"
                                    )
                                }?.let { TimeUtils.formatDate("hh:mm a", it) }.orEmpty()
                            } - ${
                                todo.endTime?.let {
                                    TimeUtils.parseDate(
                                        it, "HH:mm:ss"
                                    )
                                }?.let { TimeUtils.formatDate("hh:mm a", it) }.orEmpty()
                            }"
                        } else {
                            // Other types show only the reformatted due date, and a null dueDate
                            // leaves the text null.
                            binding.dueDateView.text =
                                todo.dueDate?.let {
                                    TimeUtils.parseUtcDate(
                                        it, "yyyy-MM-dd"
                                    )
                                }?.let { TimeUtils.formatDate("dd MMM yyyy", it) }
                        }

                        if (todoType == "overdue") {
                            binding.dueDateView.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.upskill_red
                                )
                            )
                        }
                        binding.root.setOnClickListener {
                            onItemClick(todo)
                        }
                    }
                }
            }

            // The footer only hides its text view and leaves the rest of the progress layout as it
            // is.
            footerViewType -> {
                (holder as TodoLoadingViewHolder).binding.textView.visibility = View.GONE
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        return if (itemType == itemViewType) {
            TodoItemViewHolder(
                ItemBaseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (itemType == footerViewType) {
            TodoLoadingViewHolder(
                ProgressTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        } else {
            // Any type other than the two defined here throws, so getItemViewType must return only
            // these two values.
            throw IllegalArgumentException("unknown view type")
        }

    }

    /**
     * Holds the progress layout used for the footer row.
     */
    inner class TodoLoadingViewHolder(val binding: ProgressTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TodoItemViewHolder(val binding: ItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

}
