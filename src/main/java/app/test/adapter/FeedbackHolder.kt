package app.test.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractWebContentBinding
import app.util.CommonUtils
import app.util.WebTextBuilder
import com.syrenor.upskill.R
import com.syrenor.upskill.model.TestAnswer

/**
 * The options of one test question (answer_recy_item rows). A tap chooses an option and reports
 * its id and whether it is correct. In a guided test the choice is marked right or wrong at once,
 * and showCorrect tells whether the correct option has been found.
 */
class FeedbackHolder(
    private val testType: String?,
    private val onOptionChosen: (String, Boolean) -> Unit
) : RecyclerView.Adapter<FeedbackHolder.OptionViewHolder>() {

    val items: MutableList<TestAnswer> = mutableListOf()

    /** Row of the option tapped last, or RecyclerView.NO_POSITION. */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    /** Id of the chosen option, or null when the question is unanswered. */
    var selectedOptionId: String? = null

    var showCorrect: Boolean = false

    class OptionViewHolder(val binding: AbstractWebContentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = DataBindingUtil.inflate<AbstractWebContentBinding>(
            LayoutInflater.from(parent.context), R.layout.answer_recy_item, parent, false
        )
        return OptionViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = items[position]
        val binding = holder.binding
        val context = binding.root.context
        val chosen = option.id != null && option.id == selectedOptionId

        val text = WebTextBuilder().apply {
            setBackgroundColor(CommonUtils.colorToHex(context, R.color.white_fill))
            setTextColor(CommonUtils.colorToHex(context, R.color.prime_color))
            content = option.option
        }.build()
        binding.webText.loadHtml(text)
        binding.footerText.text = option.option

        binding.firstCard.isSelected = chosen
        binding.firstCard.setBackgroundResource(
            if (chosen) R.drawable.rectagle_16_outlinwhite_black else R.drawable.rectangle_14
        )
        // A guided test marks the chosen option right or wrong.
        val guided = testType.equals("guided", ignoreCase = false)
        binding.firstImage.visibility = if (guided && chosen && option.isCorrect == true) View.VISIBLE else View.GONE
        binding.secondImage.visibility = if (guided && chosen && option.isCorrect != true) View.VISIBLE else View.GONE
        binding.secondCard.visibility = binding.secondImage.visibility
        binding.footerText.setTextColor(
            ContextCompat.getColor(context, if (chosen) R.color.blue_color_new else R.color.prime_color)
        )

        binding.firstCard.setOnClickListener {
            val id = option.id ?: return@setOnClickListener
            val previous = selectedPosition
            selectedPosition = holder.bindingAdapterPosition
            selectedOptionId = id
            val correct = option.isCorrect == true
            if (guided) {
                showCorrect = correct
            }
            if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            onOptionChosen(id, correct)
        }
    }
}
