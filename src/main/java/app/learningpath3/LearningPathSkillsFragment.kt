/*
 * Builds the skills screen in code, with no layout file: onCreateView decodes the path from its
 * arguments with Gson, then stacks a name TextView over a ChipGroup inside a NestedScrollView.
 * learningPath is read again each time the view is created.
 */
package app.learningpath3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.util.Constants
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.syrenor.upskill.model.LearningPathDetailsModel

/**
 * The skills a learning path teaches: its name and its tags as chips. The about tab opens it with
 * the path's details as JSON under Constants.Key.LEARNING_SKILL.
 */
class LearningPathSkillsFragment : Fragment() {

    var learningPath: LearningPathDetailsModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // With no argument, learningPath becomes null, so the name stays blank and the chip group
        // empty.
        learningPath = arguments?.getString(Constants.Key.LEARNING_SKILL)
            ?.let { Gson().fromJson(it, LearningPathDetailsModel::class.java) }
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        content.addView(TextView(context).apply { text = learningPath?.name })
        val skills = ChipGroup(context)
        // One chip per tag, in list order; a null tag list adds none.
        learningPath?.tags?.forEach { tag ->
            skills.addView(Chip(context).apply { text = tag.tag })
        }
        content.addView(skills)
        return NestedScrollView(context).apply { addView(content) }
    }
}
