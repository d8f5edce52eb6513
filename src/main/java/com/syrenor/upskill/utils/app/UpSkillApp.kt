/*
 * Application class that, on start, records itself in the companion and sets up crash and
 * analytics reporting with device properties. It then gives PreferencesHelper its shared
 * preferences. Finally it builds the FinLog log database, wires its DAO into FinLog and starts
 * pruning old logs. Hilt injects the worker factory that the WorkManager configuration passes on
 * to workers.
 */
package com.syrenor.upskill.utils.app

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import androidx.work.Configuration
import com.fingent.finlog.database.FinLogDatabase
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.CustomProperties
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import dagger.hilt.android.HiltAndroidApp
import app.di.ApplicationBase
import finlog.DeviceInfo
import finlog.FinLog
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.log.db.LogDaoHolder
import app.util.PreferencesHelper

@HiltAndroidApp
class UpSkillApp : ApplicationBase(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    companion object AppHolder {
        @JvmField var instance: UpSkillApp? = null
        @JvmField var appContext: Context? = null

        /**
         * Throws NullPointerException if called before onCreate has stored the instance.
         */
        fun getInstance(): UpSkillApp = instance!!

        fun getAppContext(): Context? = appContext

        fun getOrCreate(): UpSkillApp? {
            // When no instance is stored, this returns a newly constructed object that is not
            // saved into instance and has not run onCreate.
            return instance ?: UpSkillApp()
        }
    }

    var label: String? = null

    /** Token of the account picked on the splash screen, read by the auth interceptor. */
    var token: String? = null

    init {
        MutableLiveData<Any>()
    }

    /**
     * Reads the lateinit workerFactory, so calling this before Hilt injection throws
     * UninitializedPropertyAccessException.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(Log.DEBUG)
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        AppCenter.setLogLevel(Log.VERBOSE)

        val properties = CustomProperties()
        properties.set("Brand", Build.BRAND)
        properties.set("Device", Build.DEVICE)
        properties.set("Model", Build.MODEL)
        AppCenter.setCustomProperties(properties)

        AppCenter.start(
            this, "<APP_CENTER_APP_SECRET>",
            Analytics::class.java, Crashes::class.java
        )

        appContext = applicationContext
        val sharedPreferences = applicationContext.getSharedPreferences("upskill_pref", Context.MODE_PRIVATE)
        PreferencesHelper.preferences = sharedPreferences
        val editor = sharedPreferences.edit()
        // The flag is reset to false on every application start, so readers see it as unset until
        // something writes true.
        editor.putBoolean("is_work_manager_initialized", false)
        editor.apply()

        // Set up FinLog and its log database
        val logContext = applicationContext
        // The current retention is read and assigned back, so FinLog keeps its existing setting;
        // the same value is then used for log cleanup.
        val logRetention = FinLog.logRetention
        val deviceInfo = DeviceInfo(logContext)
        FinLog.context = logContext
        FinLog.logRetention = logRetention
        FinLog.deviceInfo = deviceInfo
        val logDaoHolder = LogDaoHolder()
        // The database is built only when none exists. A schema change drops the stored logs
        // instead of failing, and queries are allowed on the main thread.
        if (FinLogDatabase.instance == null) {
            synchronized(FinLogDatabase::class) {
                FinLogDatabase.instance = Room.databaseBuilder(
                    logContext.applicationContext, FinLogDatabase::class.java, "finLog_database.db"
                ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
            }
        }
        logDaoHolder.logDao = FinLogDatabase.instance?.logDao()
        FinLog.logDaoHolder = logDaoHolder
        // Cleanup runs asynchronously in FinLog's scope and is started last, once context, device
        // info and the DAO holder are assigned.
        FinLog.scope.launch { FinLog.clearOldLogs(logRetention) }
    }
}
