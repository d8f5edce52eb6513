package com.syrenor.upskill.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.util.LottieLoadListener
import app.util.LottieScaleListener
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory

/**
 * A frame around one LottieAnimationView. setAnimationFromAssets loads an asset composition and,
 * once it is loaded, logs its sizes and starts playback (LottieLoadListener, LottieScaleListener).
 */
class USLottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val lottieView = LottieAnimationView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setAnimationFromAssets(fileName: String) {
        // The view's own load is the same cached task, so its listener sets the composition first.
        lottieView.setAnimation(fileName)
        LottieCompositionFactory.fromAsset(context, fileName)
            .addListener(LottieLoadListener(this))
            .addListener(LottieScaleListener(this))
    }
}
