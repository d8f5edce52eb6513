/*
 * Routes a tap to its ReportDialogFragment by action code: 0 shows the irrelevant-content state,
 * and any other value dismisses the dialog.
 */
package app.feed.search

import android.view.View

class DialogClickListener(owner: ReportDialogFragment, action: Int) : View.OnClickListener {

    private val action: Int
    private val owner: ReportDialogFragment

    init {
        this.action = action
        this.owner = owner
    }

    override fun onClick(view: View?) {
        when (action) {
            0 -> owner.showIrrelevantState()
            else -> {
                owner.dismiss()
            }
        }
    }

}
