/*
 * Shows assignment materials in header_text rows, binding each one's name, optional description
 * and a clickable icon. Icon clicks go through a ClickDispatcher with code 2, given this adapter
 * and the material.
 */
package app.assignment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrenor.upskill.R
import app.course.adapter.ClickDispatcher
import app.databinding.HeaderTextBinding
import app.observers.ViewObserverLambda
import com.syrenor.upskill.model.AssignmentMaterials

class MaterialsAdapter(
    val materials: ArrayList<AssignmentMaterials>,
    onItemClick: ViewObserverLambda
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The constructor's ViewObserverLambda is exposed as a plain function of AssignmentMaterials,
     * so that type must be assignable to it.
     */
    val onItemClick: (AssignmentMaterials) -> Unit = onItemClick

    inner class MaterialsViewHolder(val binding: HeaderTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = materials.size

    override fun onBindViewHolder(h: RecyclerView.ViewHolder, pos: Int) {
        // The cast holds because onCreateViewHolder only ever creates MaterialsViewHolder.
        val holder = h as MaterialsViewHolder
        val material = materials[pos]
        val binding = holder.binding

        binding.subtitleText.text = material.name
        // A null or empty description hides the title; rows are recycled, so the VISIBLE branch
        // must restore it for items that have one.
        if (material.description.isNullOrEmpty()) binding.titleText.visibility = View.GONE else {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = material.description
        }

        binding.iconImage.setOnClickListener(ClickDispatcher(2,this,material))

    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<HeaderTextBinding>(LayoutInflater.from(parent.context), R.layout.header_text, parent, false)
        return MaterialsViewHolder(binding)
    }
}
