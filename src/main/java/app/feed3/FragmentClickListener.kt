/*
 * Handles the media share sheet's buttons by type: 0 closes the sheet, 1 adds the typed tag, 2
 * discards the picked images and restores the options area, and any other value validates the form
 * and submits. Validation marks each missing field with a "required" message and an error border.
 * submitShare runs only when the text and selected tags are present, and in edit mode the tag
 * names as well.
 */
package app.feed3

import android.view.View
import com.syrenor.upskill.R

class FragmentClickListener(private val fragment: MediaShareDialogFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> fragment.dismiss()
            1 -> {
                val text = fragment.binding?.valueText1?.text?.toString()
                // Double quotes are removed before the tag is added, so the input "abc" becomes
                // abc; empty input adds nothing.
                if (!text.isNullOrEmpty()) {
                    fragment.addTag(fragment.binding?.valueText1?.text.toString().replace("\"", ""))
                }
            }
            2 -> {
                fragment.binding?.extraContainer?.visibility = View.GONE
                fragment.binding?.optionsLayout?.visibility = View.VISIBLE
                fragment.binding?.valueText11?.visibility = View.VISIBLE
                // All three image collections are cleared together and the adapter is notified, so
                // the list shows no stale entries.
                fragment.selectedUris.clear()
                fragment.selectedImagePaths.clear()
                fragment.imageFiles.clear()
                fragment.imageAdapter.notifyDataSetChanged()
                fragment.binding?.listTwo?.visibility = View.GONE
                fragment.binding?.valueText4?.visibility = View.GONE
            }
            else -> {
                if (fragment.binding?.secondInput?.text?.isEmpty() == true) {
                    fragment.binding?.bottomContainer?.visibility = View.VISIBLE
                    fragment.binding?.valueText5?.visibility = View.GONE
                    fragment.binding?.valueText5?.setText(R.string.edit)
                    fragment.binding?.valueText6?.visibility = View.VISIBLE
                    fragment.binding?.valueText6?.setText(R.string.required)
                    fragment.binding?.extraLayout?.setBackgroundResource(R.drawable.rect_wrong)


                }
                if (fragment.viewModel.selectedTags.size < 1) {
                    // The focus listener is installed again so the action container hides once the
                    // user focuses thirdInput to correct the error.
                    fragment.binding?.thirdInput?.onFocusChangeListener = FocusChangeListener(fragment, 0)
                    fragment.binding?.actionContainer?.visibility = View.VISIBLE
                    fragment.binding?.valueText8?.visibility = View.VISIBLE
                    fragment.binding?.valueText8?.text = fragment.getString(R.string.required)
                    fragment.binding?.sideLayout?.setBackgroundResource(R.drawable.rect_wrong)

                }
                // Tag names are required only in edit mode, which StateObserver turns on when the
                // group load returns at least one item.
                if (fragment.viewModel.tagNames.size < 1 && fragment.isEditMode) {
                    fragment.binding?.valueText2?.visibility = View.VISIBLE
                    fragment.binding?.valueText2?.text = fragment.getString(R.string.required)
                    fragment.binding?.tagsContainer?.setBackgroundResource(R.drawable.rect_wrong)

                }
                val text = fragment.binding?.secondInput?.text

                // The error marking above always runs, but submission waits for every required
                // value; outside edit mode, tag names may be empty.
                if (fragment.isEditMode) {

                    if (!text.isNullOrEmpty() && fragment.viewModel.selectedTags.isNotEmpty() && fragment.viewModel.tagNames.isNotEmpty()) {
                        fragment.submitShare()

                    }
                } else {

                    if (!text.isNullOrEmpty() && fragment.viewModel.selectedTags.isNotEmpty()) {
                        fragment.submitShare()

                    }
                }
            }
        }

    }
}
