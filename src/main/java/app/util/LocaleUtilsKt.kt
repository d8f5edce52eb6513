/*
 * Switches the app language in two ways: one returns a wrapped context that carries the new
 * locale, and the other rewrites an activity's resources in place. Both also change the JVM
 * default locale.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import java.util.Locale

fun Context.createLocalizedContext(languageCode: String): ContextWrapper? {
    val configuration = this.resources.configuration
    val locale = configuration.locales.get(0)!!

    // Example: on an English device, "fr" gives a French-configured wrapper, while "" or "en"
    // gives a plain wrapper of this context.
    return if (languageCode != "" && locale.language != languageCode) {
        val newContext = Locale(languageCode)
        Locale.setDefault(newContext)
        configuration.setLocale(newContext)
        ContextWrapper(this.createConfigurationContext(configuration))
    } else ContextWrapper(this)
}

fun setAppLanguage(activity: Activity, languageCode: String?) {
    val configuration = activity.resources.configuration
    val locale = Locale(languageCode)
    Locale.setDefault(locale)
    configuration.setLocale(locale)
    activity.createConfigurationContext(configuration)
    // This call changes the activity's existing resources, while the context created on the line
    // above is discarded.
    activity.resources.updateConfiguration(configuration, activity.resources.displayMetrics)
}
