package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.test.fragment.QuestionFragment
import com.syrenor.upskill.database.entity.QuestionEntity

/**
 * One QuestionFragment page per question of a test. Each page gets its question, its position,
 * the question count and the test type ("guided" or not).
 */
class QuestionPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    var questions: List<QuestionEntity> = emptyList()

    var testType: String? = null

    override fun getItemCount(): Int = questions.size

    override fun createFragment(position: Int): Fragment = QuestionFragment().apply {
        arguments = Bundle().apply {
            putSerializable("question", questions[position])
            putInt("position", position)
            putString("testType", this@QuestionPagerAdapter.testType)
            putInt("totalQuestions", questions.size)
        }
    }

    /** Records the option chosen for a question (null clears it). */
    fun onPositionChanged(position: Int, selectedOptionId: String?) {
        if (position in questions.indices) {
            questions[position].selectedOptionId = selectedOptionId
        }
    }
}
