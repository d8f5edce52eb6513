// Stand-in for com.github.chrisbanes:PhotoView's PhotoView (the library is served only by JitPack):
// an image view that shows the picture whole, with only what the app uses (it loads into it with
// Glide and sets its visibility). Pinch zoom is not part of the stand-in.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        scaleType = ScaleType.FIT_CENTER
    }
}
