/*
 * A RecyclerView adapter that shows each Instructor in instructors as a profile header row.
 * Callers fill the public list and must notify the adapter of changes themselves. Each bind rounds
 * all four corners of the avatar by the radius_of_shape dimension and loads the instructor image
 * with user_pic as the fallback drawable. It then writes the instructor's text into the header's
 * three text fields.
 */
package app.assignment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileHeaderBinding
import app.util.loadShapeable
import com.google.android.material.shape.CornerFamily
import com.syrenor.upskill.R
import com.syrenor.upskill.model.Instructor

class InstructorAdapter:RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val instructors: ArrayList<Instructor> = arrayListOf()
    inner class InstructorViewHolder(val binding: ProfileHeaderBinding):RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return instructors.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InstructorViewHolder).apply {
            val resources = itemView.resources
            // getDimension already returns a pixel value as a Float, so the cast does not convert
            // anything.
            val radius = resources.getDimension(R.dimen.radius_of_shape) as Float
            binding.apply {
                // Round all four corners of the instructor image
                avatarImage?.shapeAppearanceModel = avatarImage.shapeAppearanceModel
                    .toBuilder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                    .setTopRightCorner(CornerFamily.ROUNDED, radius)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                    .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                    .build()
                avatarImage.loadShapeable(instructors[position].image,R.drawable.user_pic)
                // The instructor's name goes into roleText, a fixed "Instructor" label into
                // emailText, and the description into nameText.
                roleText.text = instructors[position].name
                emailText.text = "Instructor"
                nameText.text = instructors[position].description

            }
        }
    }

    /**
     * Inflates profile_header without attaching it to parent, because RecyclerView attaches item
     * views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding= DataBindingUtil.inflate<ProfileHeaderBinding>(LayoutInflater.from(parent.context), R.layout.profile_header, parent, false)
        return InstructorViewHolder(binding)
    }


}
