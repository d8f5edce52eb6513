package app.feed3

import android.view.View
import com.syrenor.upskill.R

/**
 * type selects the action: 0 dismisses, 1 adds a tag, 2 resets the media picker, and any other
 * value validates and submits.
 */
class FragmentClickListener(private val f: MediaShareDialogFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> f.dismiss()
            1 -> {
                val s = f.binding?.valueText1?.text?.toString()
                if (!s.isNullOrEmpty()) {
                    // Double quotes are stripped from the entered text before it becomes a tag.
                    f.addTag(f.binding?.valueText1?.text.toString().replace("\"", ""))
                }
            }
            2 -> {
                f.binding?.extraContainer?.visibility = View.GONE
                f.binding?.optionsLayout?.visibility = View.VISIBLE
                f.binding?.valueText11?.visibility = View.VISIBLE
                // Selection lists are emptied before the adapter is notified.
                f.selectedUris.clear()
                f.selectedImagePaths.clear()
                f.imageFiles.clear()
                f.imageAdapter.notifyDataSetChanged()
                f.binding?.listTwo?.visibility = View.GONE
                f.binding?.valueText4?.visibility = View.GONE
            }
            else -> {
                // Each check below only flags its own field, and all of them run, so every missing
                // field is marked in one click.
                if (f.binding?.secondInput?.text?.isEmpty() == true) {
                    f.binding?.bottomContainer?.visibility = View.VISIBLE
                    f.binding?.valueText5?.visibility = View.GONE
                    f.binding?.valueText5?.setText(R.string.edit)
                    f.binding?.valueText6?.visibility = View.VISIBLE
                    f.binding?.valueText6?.setText(R.string.required)
                    f.binding?.extraLayout?.setBackgroundResource(R.drawable.rect_wrong)


                }
                if (f.viewModel.selectedTags.size < 1) {
                    // Installs a listener that hides actionContainer again once thirdInput is
                    // focused.
                    f.binding?.thirdInput?.onFocusChangeListener = FocusChangeListener(f, 0)
                    f.binding?.actionContainer?.visibility = View.VISIBLE
                    f.binding?.valueText8?.visibility = View.VISIBLE
                    f.binding?.valueText8?.text = f.getString(R.string.required)
                    f.binding?.sideLayout?.setBackgroundResource(R.drawable.rect_wrong)

                }
                // Tag names are required only in edit mode, matching the submit condition below.
                if (f.viewModel.tagNames.size < 1 && f.isEditMode) {
                    f.binding?.valueText2?.visibility = View.VISIBLE
                    f.binding?.valueText2?.text = f.getString(R.string.required)
                    f.binding?.tagsContainer?.setBackgroundResource(R.drawable.rect_wrong)

                }
                val s = f.binding?.secondInput?.text

                // Edit mode also needs at least one tag name. Otherwise the text and one selected
                // tag are enough to submit.
                if (f.isEditMode) {

                    if (!s.isNullOrEmpty() && f.viewModel.selectedTags.isNotEmpty() && f.viewModel.tagNames.isNotEmpty()) {
                        f.submitShare()

                    }
                } else {

                    if (!s.isNullOrEmpty() && f.viewModel.selectedTags.isNotEmpty()) {
                        f.submitShare()

                    }
                }
            }
        }

    }
}
