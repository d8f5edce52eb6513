package app.util

import android.util.Log
import com.airbnb.lottie.LottieAnimationView
import com.syrenor.upskill.utils.USLottieView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

/**
 * Logs the screen and composition sizes, then starts the animation.
 * Called after the Lottie composition is loaded asynchronously.
 */
class LottieLoadListener(
    private val view: USLottieView
) : LottieListener<LottieComposition> {

    /**
     * Runs once the composition is available; it logs the sizes, then starts playback.
     */
    override fun onResult(composition: LottieComposition) {

        val displayMetrics = view.resources.displayMetrics

        /**
         * Screen height in pixels
         */
        val screenHeight =
            displayMetrics.heightPixels.toFloat()

        /**
         * Lottie original height (px, unscaled)
         */
        val lottieHeight =
            composition.bounds.height().toFloat()
        Log.d("FileUtils", "setAnimationFromAssets: ${displayMetrics.density}")

        Log.d(
            "USLottieView",
            "Screen Height: $screenHeight"
        )
        Log.d(
            "USLottieView",
            "Lottie Original Height: $lottieHeight"
        )
        // Dividing by density gives density-independent units, e.g. a 600 px composition at
        // density 2.0 logs 300.
        Log.d(
            "USLottieView",
            "Actual Lottie Height (px): ${lottieHeight / displayMetrics.density}"
        )

        view.lottieView.playAnimation()
    }
}
