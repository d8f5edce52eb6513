/*
 * Handles two kinds of button click on a QuestionFragment, chosen by kind. Kind 0 moves on through
 * the listener's reset, after a debounce on the click time kept in CommonUtils. In a guided test
 * it moves on only once the question was answered correctly. Any other kind toggles isSubmitted,
 * mirrors it to the listener's item flag and the view model's attempt status, then restyles the
 * result.
 */
package app.test.fragment

import com.syrenor.upskill.R
import android.view.View
import app.ui.MessageUtils
import app.util.CommonUtils

class GuidedClickListener(private val fragment: QuestionFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Ignore clicks that come within a second of the previous one
                val currentTimeMillis = System.currentTimeMillis()
                // The timestamp lives in CommonUtils, so any other listener that updates it shares
                // this window. A click exactly 1000 ms later is still dropped.
                if (currentTimeMillis - CommonUtils.lastClickTime > 1000L) {
                    CommonUtils.lastClickTime = currentTimeMillis
                    // The comparison ignores case, so "Guided" also requires a correct answer.
                    if (fragment.testType.equals("guided", false)) {
                        if (fragment.correctAnswered) {
                            fragment.listener?.reset()
                        } else {
                            val context = fragment.requireContext()
                            MessageUtils.showToast(context, fragment.getString(R.string.answer_correctly_to_continue))
                        }
                    } else {
                        fragment.listener?.reset()
                    }
                }
            }
            else -> {
                // Attempt codes set here are 2 on submit, 1 on withdrawing with an option
                // selected, and 0 on withdrawing without one.
                if (fragment.isSubmitted) {
                    fragment.isSubmitted = false
                    // On withdrawing, the attempt is updated only inside this block, so with no
                    // position neither the flag nor the attempt changes.
                    fragment.position?.let { pos ->
                        fragment.listener?.setItemFlag(pos, false)
                        if (fragment.adapter?.selectedOptionId != null) {
                            fragment.question?.let { q ->
                                fragment.viewModel.updateAttempt(q.id, 1)
                            }
                        } else {
                            fragment.question?.let { q ->
                                fragment.viewModel.updateAttempt(q.id, 0)
                            }
                        }
                    }
                } else {
                    fragment.isSubmitted = true
                    fragment.position?.let { pos ->
                        fragment.listener?.setItemFlag(pos, true)
                    }
                    fragment.question?.let { q ->
                        fragment.viewModel.updateAttempt(q.id, 2)
                    }
                }
                // Runs on both branches, so the styling follows the newly toggled isSubmitted.
                fragment.applyResultStyle()
            }
        }
    }
}
