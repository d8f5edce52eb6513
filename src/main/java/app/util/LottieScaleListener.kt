package app.util

import android.util.Log
import com.syrenor.upskill.utils.USLottieView
import app.pending.PendingListener
import app.pending.PendingComposition

class LottieScaleListener(
    private val view: USLottieView
) : PendingListener {

    /**
     * Only logs; nothing here changes the view's size.
     */
    override fun onResult(composition: PendingComposition) {

        val displayMetrics = view.resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels.toFloat()
        // measuredHeight is 0 until the view has been measured.
        val adjustedHeight = view.lottieView.measuredHeight

        Log.d("FileUtils", "scaleLottieAnimation:screen height $screenHeight")
        Log.d("FileUtils", "scaleLottieAnimation:height $adjustedHeight")
    }

}
