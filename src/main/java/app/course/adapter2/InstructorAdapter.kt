/*
 * Binds each Instructor in a public list to a row showing a rounded image, the instructor's name
 * and the description.
 */
package app.course.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding2
import app.util.loadShapeable
import com.google.android.material.shape.CornerFamily
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Instructor

class InstructorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill this list directly. The adapter sends no change notification itself, so the
     * caller must notify after editing it.
     */
    val instructors: ArrayList<Instructor> = arrayListOf()
    override fun getItemCount(): Int {
        return instructors.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as InstructorViewHolder
        // getDimension gives the radius resource in pixels as a float.
        val radius = holder.itemView.context.resources.getDimension(R.dimen.size_12dp)
        // Round all four corners of the image
        val shapeBuilder = holder.binding.imageView.shapeAppearanceModel.toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .setBottomRightCorner(CornerFamily.ROUNDED, radius)
        val filledCornerShape = shapeBuilder
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
            .build()
        val imageView = holder.binding.imageView
        imageView.shapeAppearanceModel = filledCornerShape
        // The default avatar drawable is passed to loadShapeable together with the instructor's
        // image.
        imageView.loadShapeable(instructors[position].image, R.drawable.default_avatar)
        val item = instructors[position]
        // The name goes into subtitleText and the description into titleText.
        holder.binding.subtitleText.text = item.name
        holder.binding.titleText.text = item.description
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ImageTextBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return InstructorViewHolder(binding)
    }

    inner class InstructorViewHolder(val binding: ImageTextBinding2) :
        RecyclerView.ViewHolder(binding.root)
}
