/*
 * Splash callbacks chosen by action: 0 finishes the splash screen only when given the number 100,
 * 1 always moves to the next screen, and others move on only for true.
 */
package splash.callbacks

import com.syrenor.upskill.view.splash.SplashScreen

class SplashActionLambda(private val splashScreen: SplashScreen, private val action: Int) : Function1<Any?, Unit> {
    override fun invoke(t: Any?) {
        when (action) {
            0 -> {
                if ((t as Number).toInt() == 100) {
                    splashScreen.finish()
                }
            }

            1 -> {
                splashScreen.navigateNext()
            }

            else -> {
                if ((t as Boolean)) {
                    splashScreen.navigateNext()
                }
            }
        }
    }
}
