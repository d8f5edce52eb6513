package app.feed3

import android.view.View
import app.feed.search.SearchFragment

/**
 * In mode 0 a click closes the dialog. Any other mode opens a new SearchFragment through the
 * activity's fragment manager.
 */
internal class DialogClickListener(
    private val fragment: MediaShareDialogFragment,
    private val activity: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (activity) {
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
