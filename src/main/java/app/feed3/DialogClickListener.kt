package app.feed3

import android.view.View
import app.feed.search.SearchFragment

/**
 * With kind 0 a click closes the dialog. Any other kind opens a new SearchFragment through the
 * activity's fragment manager.
 */
internal class DialogClickListener(
    private val fragment: MediaShareDialogFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.dismiss()
            }
            else -> {
                (SearchFragment()).apply {
                    show(
                        fragment.requireActivity().supportFragmentManager,
                        this.tag
                    )
                }
            }
        }
    }
}
