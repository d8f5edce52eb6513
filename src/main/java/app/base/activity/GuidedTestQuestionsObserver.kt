/*
 * Passes question data from a LiveData into the guided test activity, and mode decides what each
 * value means. Mode 0 stores the list on the view model and, only on the first load, builds the
 * pager adapter and sets up the progress bar. Other modes can advance to the next question and
 * always refresh the question state.
 */
package app.base.activity

import adapter.QuestionPagerAdapter
import androidx.lifecycle.Observer
import com.syrenor.upskill.database.entity.QuestionEntity
import com.syrenor.upskill.view.test.GuidedTestActivity

/**
 * Observer for question lists and question state updates.
 */
class GuidedTestQuestionsObserver(
    val activity: GuidedTestActivity,
    val mode: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val list = value as List<QuestionEntity>?
                activity.viewModel?.questions = list

                if (activity.isFirstLoad) {
                    // The first emission must be non-null or this throws, while later emissions
                    // only update the view model.
                    val questions = list!!
                    activity.questionAdapter = QuestionPagerAdapter(activity.supportFragmentManager, activity.lifecycle)
                    activity.binding?.viewPager?.adapter = activity.questionAdapter

                    activity.questionAdapter?.let {
                        it.questions = questions
                        it.testType = activity.testEntity?.type
                        it.notifyDataSetChanged()
                    }

                    if (activity.viewModel?.questions?.isNotEmpty() == true) {
                        // With 10 questions the bar gets a max of 10 and a progress of 1, which
                        // marks the first question as current.
                        activity.binding?.progressIndicator?.max = activity.viewModel?.questions!!.size
                        activity.binding?.progressIndicator?.setProgress(1)
                    } else {
                        activity.binding?.progressIndicator?.setProgress(0)
                    }

                    activity.isFirstLoad = false
                }
            }
            else -> {
                if (value as Boolean) {
                    activity.showNextQuestion()
                }
                // Runs on every emission in this mode, after any advance.
                activity.updateQuestionState()
            }
        }
    }
}
