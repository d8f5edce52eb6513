/*
 * Lists languages as rows reading "CODE - name" and reports a tapped language to the listener
 * lambda. Callers fill the public languages list in place. Clicks go through RowClickListener with
 * option 0, which reads languages at the bound position and invokes listener.
 */
package app.achievement

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckBoxRowLayoutBinding
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Language

class LanguageAdapter(
    val listener: (Language) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled from outside; after changing it, the caller has to notify the adapter.
     */
    val languages = arrayListOf<Language>()

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as LanguageViewHolder

        holder.binding.apply {
            // The code is uppercased and the name left as is, so code "en" with name "English"
            // shows "EN - English".
            messageText.text =
                "${languages[position].code.uppercase()} - ${languages[position].name}"
            // The click handler keeps the bind-time position and reads languages only when
            // clicked, so that index must still exist then.
            root.setOnClickListener(RowClickListener(this@LanguageAdapter, position, 0))
        }
    }

    override fun getItemCount(): Int = languages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CheckBoxRowLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.check_box_row_layout, parent, false
        )
        return LanguageViewHolder(binding)
    }

    inner class LanguageViewHolder(
        val binding: CheckBoxRowLayoutBinding
    ): RecyclerView.ViewHolder(binding.root)
}
