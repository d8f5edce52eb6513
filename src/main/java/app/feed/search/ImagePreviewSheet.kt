/*
 * Shows a single image from the imageUrl argument in a bottom sheet that opens fully expanded,
 * cannot be dragged, and closes when the image is tapped.
 */
package app.feed.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.syrenor.upskill.R
import app.databinding.PhotoBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ImagePreviewSheet : BottomSheetDialogFragment() {
    private var binding: PhotoBinding? = null
    private lateinit var image: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet, container, false)
        return binding?.root
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // BottomSheetBehavior.from throws unless this parent view carries a BottomSheetBehavior in
        // its layout params; setting the state makes the sheet open fully instead of peeking.
        val parent = view.parent as View
        val behaviour = BottomSheetBehavior.from(parent)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        // With dragging off, swiping down cannot close the sheet.
        behaviour.isDraggable = false

        image = this.arguments?.getString("imageUrl").toString()
        this.view?.let {
            // An empty URL skips loading and leaves the ImageView as laid out; the !! throws if
            // the layout has no view with the imageView id.
            if (image.isNotEmpty()) {
                Glide.with(this)
                    .load(image)
                    .into(it.findViewById<ImageView>(R.id.imageView)!!)
            }
        }

        binding?.imageView?.setOnClickListener {
            this.dismiss()
        }
    }
}
