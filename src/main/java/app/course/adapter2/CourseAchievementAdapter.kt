/*
 * Lists a course's earned achievements as progress cards, treating certificates differently from
 * badges. The caller fills achievements and sets selectedPosition. onBindViewHolder picks each
 * row's title, icon, label and action icons from the item's type and formats its earned date.
 * Clicks on the icons and the title go to ItemClickListener2 and MultiClickListener, which receive
 * this adapter together with the achievement.
 */
package app.course.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.achievement.ItemClickListener
import app.book2.MultiClickListener
import app.course.adapter.ItemClickListener2
import app.databinding.AbstractProgressCardBinding
import app.util.highlightSubtext
import app.util.loadInto

import com.syrenor.upskill.R
import com.syrenor.upskill.model.CourseAchievement

import datetime.TimeUtils

class CourseAchievementAdapter(
    val courseId: String?,
    val onAchievementAction : (String?, String?, String?, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled by the caller and only read here, so changes show only after the adapter is notified.
     */
    val achievements = ArrayList<CourseAchievement>()
    /**
     * Position of the certificate that shows its end icon instead of the third icon; NO_POSITION
     * means no row is selected. A change takes effect only once the affected rows are rebound.
     */
    var selectedPosition = RecyclerView.NO_POSITION
    inner class AchievementViewHolder(val binding : AbstractProgressCardBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val achievementHolder = holder as AchievementViewHolder
        val achievement = achievements[position]
        with(achievementHolder){
            with(binding){

                // This empty-badge text is only a default, which the certificate branch or a
                // non-empty badgeName below overwrites.
                if(achievement.badgeName.isNullOrEmpty()){
                    primaryText.setText(R.string.badge_empty)
                }

                // The match ignores case, so Certificate and CERTIFICATE also count, and a null
                // type is not a certificate.
                if (achievement.achievementType.equals("certificate", true)) {
                    primaryText.text =
                        itemView.context.getString(R.string.certificate_text)
                    // Certificates always use the fixed certificate drawable with 10-pixel padding
                    // on every side instead of a loaded image.
                    val drawable = ContextCompat.getDrawable(holder.itemView.context, R.drawable.certificate)
                    startIcon.setImageDrawable(drawable)
                    startIcon.setPadding(10,10,10,10)
                } else {
                    if (!achievement.badgeName.isNullOrEmpty()) primaryText.text = achievement.badgeName
                    // Badges load their icon from imageUrl through loadInto.
                    startIcon.loadInto(achievement.imageUrl)
                }

                // Only certificates get the action icons; the selected one shows the end icon instead of the middle one
                if (achievement.achievementType?.equals("certificate", true) == true) {
                    if(position == selectedPosition){
                        endIcon.visibility = View.VISIBLE
                        thirdIcon.visibility = View.GONE
                    }else{
                        endIcon.visibility = View.GONE
                        thirdIcon.visibility = View.VISIBLE
                    }
                } else {
                    endIcon.visibility = View.GONE
                    thirdIcon.visibility = View.GONE
                }

                // typeLabel is compared case-sensitively. structure_primary and test put the
                // module or test string before typeName and grey that prefix through
                // highlightSubtext; any other label falls through to the certificate check.
                if (achievement.typeLabel == "structure_primary") {
                    tertiaryText.visibility = View.VISIBLE
                    val labeledText = achievementHolder.itemView.context.getString(R.string.module) +
                        achievement.typeName
                    tertiaryText.highlightSubtext(
                        labeledText,
                        achievementHolder.itemView.context.getString(R.string.module),
                        achievementHolder.itemView.context.getColor(R.color.grey)
                    )
                } else if (achievement.typeLabel == "test") {
                    tertiaryText.visibility = View.VISIBLE

                    val labeledText = achievementHolder.itemView.context.getString(R.string.test) +
                        achievement.typeName
                    tertiaryText.highlightSubtext(
                        labeledText,
                        achievementHolder.itemView.context.getString(R.string.test),
                        achievementHolder.itemView.context.getColor(R.color.grey)
                    )

                } else if (achievement.achievementType.equals("certificate", true) && achievement.typeName.isNotEmpty()) {
                    // A course certificate: its name under the "Certificate" label.
                    tertiaryText.visibility = View.VISIBLE
                    tertiaryText.text = achievement.typeName
                } else {
                    tertiaryText.visibility = View.GONE
                }

                // reformatDate turns a yyyy-MM-dd createdAt into dd MMM yyyy, which is placed
                // after the earned-on text and a space.
                val labelText = itemView.context.getString(R.string.earned_on_text) + " " + TimeUtils.reformatDate(
                    achievement.createdAt,  "yyyy-MM-dd",  "dd MMM yyyy")

                secondaryText.text = labelText

                // Both action icons get identical listener arguments, code 3 with this achievement
                // and position, so only one of them is visible at a time for certificates.
                thirdIcon.setOnClickListener(ItemClickListener2(this@CourseAchievementAdapter, achievement, position, 3))

                endIcon.setOnClickListener(ItemClickListener2(this@CourseAchievementAdapter, achievement, position, 3))

                // The title uses MultiClickListener with code 1 and the row's itemView.
                primaryText.setOnClickListener(MultiClickListener(this@CourseAchievementAdapter, 1, achievement, itemView))
            }
        }
    }

    override fun getItemCount(): Int {
        return achievements.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AbstractProgressCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return AchievementViewHolder(binding)
    }
}
