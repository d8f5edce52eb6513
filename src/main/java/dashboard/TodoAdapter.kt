package dashboard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CompletedBindingBase
import app.course.adapter.ClickDispatcher
import app.course.adapter.MultiClickListener
import com.syrenor.upskill.R
import com.syrenor.upskill.model.JournalTodos
import datetime.TimeUtils.formatDate
import datetime.TimeUtils.parseUtcDate
import java.util.ArrayList

@SuppressLint("NotifyDataSetChanged")
class TodoAdapter(
    onEditClick: (JournalTodos) -> Unit,
    val onCompleteClick: (JournalTodos) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val onEditClick: (JournalTodos) -> Unit = onEditClick

    /**
     * Public and mutable; count and binding read it directly, so any change shows only after the
     * adapter is notified.
     */
    var todoItems = ArrayList<JournalTodos>()

    inner class TodoViewHolder(val binding: CompletedBindingBase) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: CompletedBindingBase = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.journal_todo_item, parent, false
        )
        return TodoViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return todoItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TodoViewHolder
        val item: JournalTodos = todoItems[position]

        val binding = viewHolder.binding
        binding.apply {
            val context = binding.root.context
            val isModule = item.type == "todo_course"
            when (isModule) {
                true -> {

                    typeIcon.setImageResource(R.drawable.ic_course_magnifying_glass_copy)
                    statusText.visibility = View.VISIBLE

                    // For courses the due-date row follows only whether a due date exists, unlike
                    // learning activities below.
                    if (!item.dueDate.isNullOrEmpty()) {
                        dueDateRow.visibility = View.VISIBLE
                    } else {
                        dueDateRow.visibility = View.GONE
                    }
                    // Both blocks apply the same 10px left margin to the bar of a mandatory
                    // course, with or without a due date; setMargins takes pixels.
                    if (!item.dueDate.isNullOrEmpty()) {
                        if (item.isMandatory == true) {
                            val params = mandatoryBar.layoutParams as ViewGroup.MarginLayoutParams
                            params.setMargins(10, 0, 0, 0) // left margin
                            mandatoryBar.layoutParams = params
                        }
                    }
                    if (item.dueDate.isNullOrEmpty()) {
                        if (item.isMandatory == true) {
                            val params = mandatoryBar.layoutParams as ViewGroup.MarginLayoutParams
                            params.setMargins(10, 0, 0, 0) // left margin
                            mandatoryBar.layoutParams = params
                        }
                    }
                    if (item.isMandatory == true) {
                        mandatoryBar.visibility = View.VISIBLE
                    } else {
                        mandatoryBar.visibility = View.GONE
                    }
                    if (item.courseProgress == "0") {
                        statusText.setText(R.string.todo_pending)
                        statusText.setTextColor(ContextCompat.getColor(context, R.color.red))
                    } else if (item.isCompleted == true) {
                        statusText.setText(R.string.todo_done)
                        statusText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))

                    } else if (item.courseProgress == "100") {
                        statusText.setText(R.string.todo_done)
                        statusText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                    } else {
                        statusText.text =
                            item.courseProgress + context.getString(R.string.todo_progress_percentage)
                        statusText.setTextColor(ContextCompat.getColor(context, R.color.dashboard_icon_color))
                    }

                }
                false -> {
                    val showLearningActivity = item.type == "todo_learning_activity"
                    if (showLearningActivity) {
                        // The bar is only ever made visible here; for a non-mandatory item it is
                        // hidden by the last block of the bind.
                        if (item.isMandatory == true) {
                            mandatoryBar.visibility = View.VISIBLE
                        }

                        typeIcon.setImageResource(R.drawable.ic_magnifying_glass)

                        if (item.isCompleted == true) {
                            statusText.visibility = View.VISIBLE
                            statusText.setText(R.string.todo_done)
                            statusText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                        } else {
                            statusText.visibility = View.GONE

                        }

                        // A learning activity shows its due-date row only when it is both
                        // completed and has a due date.
                        if (!item.dueDate.isNullOrEmpty()) {
                            when (item.isCompleted == true) {
                                true -> {
                                    dueDateRow.visibility = View.VISIBLE
                                }
                                false -> {
                                    dueDateRow.visibility = View.GONE
                                }
                            }
                        } else {
                            dueDateRow.visibility = View.GONE
                        }
                    }
                }
            }

            //due date
            if (!item.dueDate.isNullOrEmpty()) {
                // dueDate is expected as yyyy-MM-dd; if it fails to parse, the text becomes null
                // while the view stays visible.
                dueDateText.visibility = View.VISIBLE
                val date = parseUtcDate(item.dueDate, "yyyy-MM-dd")
                val dueDate = if (date != null) formatDate("dd MMM yyyy", date) else null
                dueDateText.text = dueDate
            } else dueDateText.visibility = View.GONE

            //priority
            when (item.priority == "0") {
                // Priority "0" is low, "1" is medium and "2" is high; any other value, null
                // included, falls through to urgent.
                true -> priorityIcon.setImageResource(R.drawable.ic_priority_low)
                false -> when (item.priority == "1") {
                    true -> {
                        priorityIcon.setImageResource(R.drawable.ic_priority_medium)
                    }
                    false -> when (item.priority == "2") {
                        true -> {
                            priorityIcon.setImageResource(R.drawable.ic_priority_high)
                        }
                        false -> {
                            priorityIcon.setImageResource(R.drawable.ic_priority_urgent)
                        }
                    }
                }
            }
            // A null isOverDue counts as not overdue and uses the grey colour.
            if (item.isOverDue == true) {
                dueDateText.setTextColor(ContextCompat.getColor(context, R.color.red))
            } else {
                dueDateText.setTextColor(ContextCompat.getColor(context, R.color.gray_out))
            }

            if (!item.title.isNullOrEmpty()) {
                titleText.visibility = View.VISIBLE
                // The title may contain HTML markup. It is reduced to plain text, newlines are
                // removed and the result is trimmed, so "<b>Read</b>\n" becomes "Read".
                val htmlText = HtmlCompat.fromHtml(
                    item.title.toString(),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString().replace("\n", "").trim()
                titleText.text = htmlText

            } else titleText.visibility = View.GONE

            // New listeners are made on each bind, so the ones on a recycled row always hold the
            // item currently shown.
            root.setOnClickListener(MultiClickListener(1, onEditClick, item))
            ClickDispatcher(1, this@TodoAdapter, item).run {
                completeButton.setOnClickListener(this)
            }

            // The last step sets the bar: non-mandatory items always have it hidden, and mandatory
            // learning activities get the same 10px left margin as courses.
            if (item.isMandatory == true) {
                if (item.type == "todo_learning_activity") {
                    val params = mandatoryBar.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(10, 0, 0, 0) // left margin
                    mandatoryBar.layoutParams = params
                }
            } else {
                mandatoryBar.visibility = View.GONE
            }
        }
    }

}
