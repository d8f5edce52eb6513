package app.util.exception

import app.util2.SuppressionHelper

@Suppress("NOTHING_TO_INLINE")
internal open class SuppressedExceptionHelper : SuppressionHelper() {

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // addSuppressed is native since API 19
        val sdkInt = SdkIntHolder.sdkInt
        // A null level means Build could not be read, as on a plain JVM, so the native call is
        // used.
        if (sdkInt != null && sdkInt < 19) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    /**
     * Read once, when the holder is first used.
     */
    object SdkIntHolder {
        // Read via reflection; only positive values count as a known SDK level
        val sdkInt: Int? = getSdkIntOrNull()?.takeIf { it > 0 }

        private inline fun getSdkIntOrNull(): Int? {
            return try {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            } catch (e: Throwable) {
                null
            }
        }
    }

}
