/*
 * Shows instructor cards, each with a rounded image, the instructor's name and a description line
 * that is hidden when there is nothing to show. Callers fill the public instructors list directly,
 * and the adapter never calls a notify method itself, so changes to that list appear only when the
 * caller notifies.
 */
package app.course.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTitleBinding
import app.util.loadShapeable
import app.view.dp
import app.view.leftCornersModel
import app.view.rightCornersBuilder
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Instructor

class InstructorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val instructors = arrayListOf<Instructor>()

    override fun getItemCount(): Int {
        return instructors.size
    }

    inner class InstructorViewHolder(val binding: ImageTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InstructorViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.image_title, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as InstructorViewHolder).binding
        // One corner radius, read from a dimension resource through dp, is used for every rounded
        // corner set below.
        val radii = holder.itemView.dp(R.dimen.instructor_image_radius)

        with(binding.shapeImage) {
            // rightCornersBuilder and leftCornersModel each take four values, and here the radius
            // goes in the second and fourth, with zeros in the first and third.
            shapeAppearanceModel = rightCornersBuilder(0, radii, 0, radii)
                .leftCornersModel(0, radii, 0, radii)
        }
        // R.drawable.dynamic_profile is passed to loadShapeable together with the instructor's
        // image.
        binding.shapeImage.loadShapeable(instructors[position].image,R.drawable.dynamic_profile)

        binding.subtitleText.setText(instructors[position].name)

        val description = instructors[position].description

        with(binding.titleText) {
            // Both branches set visibility, so a recycled row that was hidden for an empty
            // description shows again for one with text; null and empty strings both hide the
            // line.
            if (description.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setText(description)
            }
        }
    }
}
