package app.compat

import app.util.exception.SuppressedExceptionHelper

internal class BuildCompat : SuppressedExceptionHelper() {
    object SdkVersion {
        // Looked up by reflection so this still loads where android.os.Build is not on the classpath.
        @JvmField
        val sdkInt: Int? = try {
            // Any failure, a non-Int value, or a value of zero or below leaves sdkInt null.
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (t: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
