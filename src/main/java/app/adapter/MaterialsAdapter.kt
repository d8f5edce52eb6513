/*
 * Lists uploaded materials, one row per item, showing the file name, the upload date and a menu
 * button. Every row uses the same layout. A row's menu click is handled by an ItemClickListener
 * built from the item, the row's context and this adapter.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.achievement.ItemClickListener
import com.syrenor.upskill.R
import com.syrenor.upskill.model.MaterialTodoDetails
import datetime.TimeUtils

class MaterialsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before RecyclerView first asks for the count. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: List<MaterialTodoDetails>

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_material_detail, parent, false)

        return FileViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FileViewHolder
        viewHolder.bindData(items[position])
    }

    inner class FileViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The !! makes a layout that lacks one of these ids fail as soon as the holder is created.
         */
        private val fileNameView: TextView = view.findViewById(R.id.file_name)!!
        private val uploadedOnView: TextView = view.findViewById(R.id.uploaded_on)!!
        private val actionView: View = view.findViewById(R.id.menu)!!

        fun bindData(item: MaterialTodoDetails) {
            val context = itemView.context
            fileNameView.text = item.details.fileName

            // Converts the stored "yyyy-MM-dd" text into "dd MMM yyyy", then prefixes it with the
            // localized uploaded_on label and a space.
            val uploadedOnDate = TimeUtils.reformatDate(item.uploadedOn, "yyyy-MM-dd", "dd MMM yyyy")
            val uploadedOn = context.getString(R.string.uploaded_on) + " " + uploadedOnDate
            uploadedOnView.text = uploadedOn

            actionView.setOnClickListener(
                ItemClickListener(
                    item,
                    3,
                    context,
                    this@MaterialsAdapter
                )
            )
        }
    }
}
