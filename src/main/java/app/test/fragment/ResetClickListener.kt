/*
 * Handles three kinds of click on a QuestionFragment. Kind 0 clears the hint and selection and
 * moves to the previous position. Kind 1 clears the chosen answer both in the option list and in
 * storage. Any other kind hides the feedback layout.
 */
package app.test.fragment

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.test.coroutine.updateAnswer

class ResetClickListener(private val fragment: QuestionFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.hideExplanation()
                fragment.clearAdapterSelection()
                fragment.binding?.hintText?.visibility = View.GONE
                val pos = fragment.position ?: return
                fragment.listener?.moveToPosition(pos - 1)
            }
            1 -> {
                fragment.adapter?.let {
                    it.selectedOptionId = null
                    it.notifyDataSetChanged()
                }
                val viewModel = fragment.viewModel
                // The ids are read before the launch, so the coroutine works on the question shown
                // at click time; either id is null when no question is set.
                val questionId = fragment.question?.id
                val testId = fragment.question?.testId
                // Clear the stored answer off the main thread
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.updateAnswer(null, questionId, testId)
                }
                fragment.position?.let { pos ->
                    fragment.listener?.onPositionChanged(pos)
                }
                // A submitted question keeps its attempt status. An unsubmitted one returns to 0,
                // the same code GuidedClickListener sets when a submission is withdrawn with no
                // option selected.
                if (!fragment.isSubmitted) {
                    fragment.question?.let { q ->
                        fragment.viewModel.updateAttempt(q.id, 0)
                    }
                }
            }
            else -> {
                fragment.binding?.feedbackLayout?.visibility = View.GONE
            }
        }
    }

}
