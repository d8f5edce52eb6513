/*
 * Lists a learning path's prerequisites as row_prerequisite rows, each with a title, icon and
 * divider styled by parentType. setPrerequisites is the only way to replace the list, since the
 * setter is private. It does not notify, so callers must refresh the adapter afterwards. When
 * parentType equals "hasLearningPathPrerequisite", rows use a colorInfo title, a gray_ee divider
 * and a tick icon. Any other value, including null, gives a dark_black title, an eee divider and
 * the bulb_processing icon. Each row's click goes to a ClickDispatcher built with kind 4, this
 * adapter and the item.
 */
package app.learningpath2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.course.adapter.ClickDispatcher
import com.syrenor.upskill.R
import com.syrenor.upskill.model.LearningPathPrerequisite
import com.syrenor.upskill.utils.app.UpSkillApp

class PrerequisiteAdapter(val onItemClick: (String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var prerequisites: List<LearningPathPrerequisite> = emptyList()
        private set
    var parentType: String? = null

    /**
     * Keeps the given list reference rather than copying it; getItemCount and onBindViewHolder
     * read it as it is at that time.
     */
    fun setPrerequisites(items: List<LearningPathPrerequisite>) {
        prerequisites = items
    }

    override fun getItemCount(): Int = prerequisites.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.row_prerequisite, parent, false)
        return PrerequisiteViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder: PrerequisiteViewHolder = holder as PrerequisiteViewHolder
        val item = prerequisites[position]
        holder.titleView.text = item.lpName
        // The first row hides its divider and every other row shows it.
        if (position == 0 || prerequisites.size == position) {
            holder.divider.visibility = View.GONE
        } else {
            holder.divider.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener(ClickDispatcher(4, this, item))

        // Kotlin's equals on a nullable String returns false for null, so an unset parentType
        // takes the non-grey styling without throwing.
        val showGrey: Boolean = parentType.equals("hasLearningPathPrerequisite")

        var icon: ImageView = holder.icon

        if (showGrey) {
            // Colours come from the application-wide context; if appContext is null the colour
            // calls are skipped and a recycled row keeps its previous colours.
            UpSkillApp.appContext?.let {
                holder.titleView.setTextColor(
                    it
                        .getColor(R.color.colorInfo)
                )
            }
            UpSkillApp.appContext?.let {
                holder.divider.setBackgroundColor(
                    it
                        .getColor(R.color.gray_ee)
                )
            }
            icon.setImageResource(R.drawable.tick);
        } else {
            UpSkillApp.appContext?.let {
                holder.titleView.setTextColor(
                    it
                        .getColor(R.color.dark_black)
                )
            }
            UpSkillApp.appContext?.let {
                holder.divider.setBackgroundColor(
                    it
                        .getColor(R.color.eee)
                )
            }
            icon.setImageResource(R.drawable.bulb_processing)
        }
    }

    inner class PrerequisiteViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * The !! makes construction throw a NullPointerException if row_prerequisite lacks any of
         * these three ids, so the failure surfaces when the row is created rather than when it is
         * bound.
         */
        val divider: View = view.findViewById(R.id.divider)!!
        val icon: ImageView = view.findViewById(R.id.icon)!!
        val titleView: TextView = view.findViewById(R.id.prerequisiteTitle)!!
    }
}
