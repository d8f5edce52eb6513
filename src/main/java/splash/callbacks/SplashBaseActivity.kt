package splash.callbacks

/**
 * Base of the splash screen. HiltSplashScreen beneath it is the Hilt-generated activity base that
 * injects the screen and supplies the Hilt view-model factory.
 */
abstract class SplashBaseActivity : HiltSplashScreen()
