package com.tm.bsa.clients

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.tm.GuardianLibrary.GuardianSdk
import com.tm.bsa.clients.presentation.module.authModule
import com.tm.bsa.clients.presentation.module.initModule
import com.tm.bsa.clients.presentation.module.registerModule
import com.tm.bsa.clients.presentation.module.sharedModule
import com.tm.bsa.clients.presentation.module.siteModule
import com.tm.bsa.clients.presentation.module.userModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class GuardianApplication : Application() {

    companion object {
        lateinit var INSTANCE: GuardianApplication
            private set
    }

    /**
     * True while at least one activity of the app is started. The push service reads it when a
     * login request arrives.
     */
    var isForeground: Boolean = false

    private var startedActivities = 0

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this

        Timber.plant(Timber.DebugTree())

        // The default FirebaseApp, from the google_services values: FirebaseMessaging needs it.
        FirebaseApp.initializeApp(this)

        // registerModule declares RetrofitInstance, which the other data sources also need, so
        // every module is loaded together.
        startKoin {
            androidContext(this@GuardianApplication)
            modules(initModule, authModule, registerModule, sharedModule, siteModule, userModule)
        }

        // Runs here, not in an activity: FCM can start the process in the background, and the
        // SDK needs the application context before any push is handled.
        GuardianSdk.getInstance().init(this)

        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
                isForeground = true
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
                isForeground = startedActivities > 0
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
