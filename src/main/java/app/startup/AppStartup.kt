package app.startup

import androidx.work.WorkManager
import app.util.PreferencesHelper
import com.syrenor.upskill.utils.app.UpSkillApp

/**
 * Start-up work the splash screen runs before it opens the first screen. WorkManager's default
 * initializer is removed from the manifest, so WorkManager is set up here, once per process, with
 * the application's Hilt worker factory (UpSkillApp is its Configuration.Provider). UpSkillApp
 * resets is_work_manager_initialized to false at every process start.
 */
object AppStartup {

    fun initialize() {
        if (!PreferencesHelper.getBoolean("is_work_manager_initialized")) {
            WorkManager.getInstance(UpSkillApp.getInstance())
            PreferencesHelper.putBoolean("is_work_manager_initialized", true)
        }
    }
}
