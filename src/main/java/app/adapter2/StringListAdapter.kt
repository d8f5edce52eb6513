/*
 * Displays a plain list of strings, one title row each, and hands the tapped string to
 * onItemClick. Both items and onItemClick are lateinit, so they must be set before the
 * RecyclerView asks for the count or binds a row, or the property access throws.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleBaseBinding

class StringListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  lateinit var onItemClick: (String) -> Unit

  lateinit var items: List<String>

  override fun getItemCount() = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    // The cast always holds because onCreateViewHolder ignores viewType and only creates
    // ItemHolder.
    val viewHolder = holder as ItemHolder
    val itemListener = onItemClick
    val item = items[position]

    fun ItemHolder.bind(data: String, listener: (String) -> Unit) {
      binding.titleText.text = data
      // Each bind sets a new listener that captures this row's current string.
      binding.root.setOnClickListener { listener(data) }
    }

    viewHolder.bind(item, itemListener)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val holder: RecyclerView.ViewHolder

    val inflater = LayoutInflater.from(parent.context)

    val binding = TitleBaseBinding.inflate(inflater, parent, false)
    holder = ItemHolder(binding)
    return holder
  }

  inner class ItemHolder(val binding: TitleBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
