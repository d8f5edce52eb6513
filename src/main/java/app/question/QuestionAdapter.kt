package app.question

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.course.adapter.ItemClickListener2
import app.databinding.CardTextBinding
import com.syrenor.upskill.R
import com.syrenor.upskill.database.entity.QuestionEntity

/**
 * The grid of question numbers on the test summary (custom_gridview cells). A cell's colour shows
 * its attempt state: 0 unanswered, 1 answered, 2 marked. A tap, while attemptEnabled, reports the
 * position and attempt state to onAttempt.
 */
class QuestionAdapter(val onAttempt: (Int, Int) -> Unit) :
    RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder>() {

    var dataList: List<QuestionEntity> = emptyList()

    /** False once the test is submitted: the questions can no longer be opened from the grid. */
    var attemptEnabled: Boolean = true

    /** While true (the last minute of a timed test) unanswered cells are highlighted. */
    var isBlinkOn: Boolean = false

    class QuestionViewHolder(val binding: CardTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val binding = DataBindingUtil.inflate<CardTextBinding>(
            LayoutInflater.from(parent.context), R.layout.custom_gridview, parent, false
        )
        return QuestionViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val question = dataList[position]
        val context = holder.binding.root.context
        holder.binding.summaryText.text = (position + 1).toString()
        val color = when {
            question.attemptStat == 2 -> R.color.dark_green
            question.attemptStat == 1 || !question.selectedOptionId.isNullOrEmpty() -> R.color.blue_color_new
            isBlinkOn -> R.color.fire_engine_red
            else -> R.color.greyish_brown
        }
        holder.binding.summaryText.setTextColor(ContextCompat.getColor(context, color))
        holder.binding.summaryCard.setOnClickListener(ItemClickListener2(this, question, position, 7))
    }

    /** Records the option chosen for a question (null clears it) and redraws its cell. */
    fun onPositionChanged(position: Int, selectedOptionId: String?) {
        if (position !in dataList.indices) return
        dataList[position].selectedOptionId = selectedOptionId
        notifyItemChanged(position)
    }
}
