/*
 * Handles taps in ReportDialogFragment: action 0 switches to the broken-link state, and any other
 * action checks the chosen report and submits it through the owner.
 */
package app.feed.search

import android.view.View
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ReportSnippet

class ReportClickListener(owner: ReportDialogFragment, action: Int) : View.OnClickListener {

    private val action: Int
    private val owner: ReportDialogFragment

    init {
        this.action = action
        this.owner = owner
    }

    override fun onClick(view: View?) {
        when (action) {
            0 -> owner.showBrokenLinkState()
            else -> {
                val reportSnippet = owner.snippet
                when {
                    // No reason has been picked yet, so the prompt asking for the issue is shown
                    // instead of submitting.
                    reportSnippet == null -> {
                        owner.binding?.emptyLayout?.visibility = View.VISIBLE
                        owner.binding?.countText?.visibility = View.VISIBLE
                        owner.binding?.countText?.text = owner.getString(R.string.what_s_the_issue)

                    }
                    reportSnippet.type == "other" -> {
                        val reason = owner.binding?.searchInput?.text.toString()
                        // The snippet is replaced with the typed reason before the checks, so it
                        // holds the latest text even when the checks below block submission.
                        owner.snippet =
                            ReportSnippet("other", reason, null)

                        // Text longer than 50 characters matches neither branch: nothing is
                        // submitted and no message is shown.
                        if (owner.binding!!.searchInput.length() <= 50) {
                            // Example: an empty box shows the prompt and switches the action
                            // button to its error background, while "spam" hides the prompt and
                            // submits.
                            if (owner.binding?.searchInput!!.text!!.isEmpty()) {
                                owner.binding?.emptyLayout?.visibility = View.VISIBLE
                                owner.binding?.countText?.visibility = View.VISIBLE
                                owner.binding?.countText?.text =
                                    owner.getString(R.string.what_irrelevant)
                                owner.binding?.actionLayout?.setBackgroundResource(R.drawable.bg_for_action_button_error)
                            } else {
                                owner.binding?.emptyLayout?.visibility = View.GONE
                                owner.binding?.countText?.visibility = View.GONE
                                owner.submitReport()
                            }
                        }
                    }
                    else -> {
                        owner.submitReport()
                    }
                }

            }
        }
    }
}
