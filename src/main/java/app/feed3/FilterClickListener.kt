/*
 * Routes a click on one MediaShareDialogFragment view by type: 0 reopens the options area and
 * clears mediaUrl, 1 hides the detail layout, and any other value starts the storage-permission
 * check.
 */
package app.feed3

import android.view.View

class FilterClickListener(private val fragment: MediaShareDialogFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {

        when (type) {
            0 -> {
                fragment.binding?.optionsLayout?.visibility = View.VISIBLE
                fragment.binding?.valueText11?.visibility = View.VISIBLE
                fragment.binding?.listLayout?.visibility = View.GONE
                fragment.mediaUrl = ""

            }

            1 -> {
                fragment.binding?.detailLayout?.visibility = View.GONE
            }

            else -> {
                fragment.checkStoragePermission()
            }
        }

    }
}
