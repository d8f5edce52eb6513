/*
 * Routes three kinds of click on a QuestionFragment. Kind 0 moves to the next position, kind 1
 * toggles the hint panel, and any other kind asks the listener to close.
 */
package app.test.fragment

import com.syrenor.upskill.R
import android.view.View
import androidx.core.content.ContextCompat

class NavClickListener(private val fragment: QuestionFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.hideExplanation()
                fragment.clearAdapterSelection()
                fragment.binding?.hintText?.visibility = View.GONE
                // The explanation, selection and hint are cleared even when position is null and
                // no move follows.
                val pos = fragment.position ?: return
                fragment.listener?.moveToPosition(pos + 1)
            }
            1 -> {
                // The hint toggle does nothing when the question or its hint is missing or empty.
                if (fragment.question?.hint.isNullOrEmpty()) return
                if (fragment.explanationShown) {
                    fragment.hideExplanation()
                } else {
                    fragment.explanationShown = true
                    fragment.binding?.hintText?.visibility = View.VISIBLE
                    // The button background changes only while a context exists, but the label and
                    // icon colours below use requireContext, which needs the fragment attached.
                    fragment.context?.let {
                        fragment.binding?.hintButton?.setBackgroundResource(R.drawable.bg_hint_button_active)
                    }
                    fragment.binding?.hintLabel?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.highlight_text))
                    fragment.binding?.hintIcon?.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.highlight_text))
                }
            }
            else -> {
                fragment.listener?.onClose()
            }
        }
    }

}
