/*
 * A Lottie load callback that only logs the screen height and the view's current measured height;
 * it neither scales nor starts the animation.
 */
package app.util

import android.util.Log
import com.syrenor.upskill.utils.USLottieView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

class LottieScaleListener(
    private val view: USLottieView
) : LottieListener<LottieComposition> {

    override fun onResult(composition: LottieComposition) {

        val displayMetrics = view.resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels.toFloat()
        // This is 0 if the view has not been measured yet when the composition arrives.
        val adjustedHeight = view.lottieView.measuredHeight

        Log.d("FileUtils", "scaleLottieAnimation:screen height $screenHeight")
        Log.d("FileUtils", "scaleLottieAnimation:height $adjustedHeight")
    }

}
