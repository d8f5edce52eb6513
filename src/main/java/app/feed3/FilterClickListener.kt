package app.feed3

import android.view.View

class FilterClickListener(private val f: MediaShareDialogFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {

        // 0 returns to the options and clears mediaUrl, 1 hides the detail layout, and any other
        // value goes to the storage permission check.
        when (type) {
            0 -> {
                f.binding?.optionsLayout?.visibility = View.VISIBLE
                f.binding?.valueText11?.visibility = View.VISIBLE
                f.binding?.listLayout?.visibility = View.GONE
                f.mediaUrl = ""

            }

            1 -> {
                f.binding?.detailLayout?.visibility = View.GONE
            }

            else -> {
                f.checkStoragePermission()
            }
        }

    }
}
