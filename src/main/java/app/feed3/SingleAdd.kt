package app.feed3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.fragment.LoadingBottomSheet
import com.syrenor.upskill.R

/**
 * The add sheet the media-share form returns to from its header: it offers to start a new snippet
 * (the media-share form again, empty) or to close. Opened with isMediaShare = true from the form,
 * and not cancelable there, so the user leaves it through one of its two actions.
 */
class SingleAdd : LoadingBottomSheet() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        val addSnippet = TextView(context).apply {
            setText(R.string.add_snippet)
            setPadding(0, padding, 0, padding)
            setOnClickListener { openMediaShare() }
        }
        val cancel = TextView(context).apply {
            setText(R.string.cancel)
            setPadding(0, padding, 0, padding)
            setOnClickListener { dismiss() }
        }
        root.addView(addSnippet)
        root.addView(cancel)
        return root
    }

    private fun openMediaShare() {
        val manager = requireActivity().supportFragmentManager
        dismiss()
        // The new form starts empty: content shared into the app was used by the first one.
        val sheet = MediaShareDialogFragment()
        sheet.show(manager, sheet.tag)
    }
}
