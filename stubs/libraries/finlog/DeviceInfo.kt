// Stand-in for the FinLog logging library (com.fingent.finlog), which no registry serves: the
// device and app facts written at the head of an exported log file.
package finlog

import android.content.Context
import android.os.Build

class DeviceInfo(context: Context) {

    private val appVersion: String? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: Exception) {
        null
    }

    private val packageName: String = context.packageName

    override fun toString(): String =
        "App: $packageName $appVersion\n" +
            "Device: ${Build.BRAND} ${Build.MODEL} (${Build.DEVICE})\n" +
            "Android: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
}
