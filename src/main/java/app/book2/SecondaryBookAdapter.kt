/*
 * Shows secondary books as title rows and reports title clicks. items and onItemClick are
 * lateinit, so both must be set before the list first asks for its count and before a title is
 * tapped. Each bind shows the image, sets the title from the book's content name and hides
 * frameLayout on the last row only.
 */
package app.book2

import com.syrenor.upskill.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding
import com.syrenor.upskill.model.SecondaryBook

class SecondaryBookAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var items: ArrayList<SecondaryBook>
    lateinit var onItemClick: (SecondaryBook) -> Unit

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = DataBindingUtil.inflate<ImageTextBinding>(LayoutInflater.from(parent.context), R.layout.image_text, parent, false)
        return SecondaryBookViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as SecondaryBookViewHolder
        with(viewHolder.binding){

            val book = items[position]
            val txtTitle = book.bookContent?.name
            titleText.text = txtTitle
            imageView.visibility = View.VISIBLE
            // INVISIBLE hides the view on the last row but keeps its layout space. Other rows set
            // it visible again because holders are reused.
            if(position==items.size-1){
                frameLayout.visibility = View.INVISIBLE
            } else {
                frameLayout.visibility = View.VISIBLE
            }
            titleText.setOnClickListener {
                onItemClick(items[position])
            }
        }
    }

    inner class SecondaryBookViewHolder(val binding: ImageTextBinding) :
        RecyclerView.ViewHolder(binding.root)

}
