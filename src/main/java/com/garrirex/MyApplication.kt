package com.garrirex

import androidx.work.Configuration
import androidx.work.WorkerFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.MoEngage
import com.moengage.pushbase.MoEPushHelper
import com.garrirex.notification.CustomPushMessageListener
import com.garrirex.agora.openlive.model.WorkerThread
import com.garrirex.model.ReferDetails
import com.garrirex.network.ApiBaseOverride
import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.Branch
import java.io.InputStream
import javax.inject.Inject
import okhttp3.OkHttpClient
import timber.log.Timber

/**
 * The application: starts the SDKs the app uses and holds what the screens share (the Agora
 * worker thread and app id, a deep link kept until login). Each SDK start is guarded, so one that
 * can't start (no network, no key) leaves the others and the app running.
 */
@HiltAndroidApp
class MyApplication : Hilt_MyApplication(), Configuration.Provider {

    /** MyWorkerFactory, which builds the workers that need the app's repositories. */
    @Inject
    lateinit var workerFactory: WorkerFactory

    override fun onCreate() {
        instance = this
        super.onCreate()
        if (BuildConfig.DEBUG) Timber.plant(Timber.DebugTree())
        start("Firebase") {
            // Built from resources, so no google-services file and no network are needed.
            FirebaseApp.initializeApp(
                this, FirebaseOptions.Builder()
                    .setApplicationId(getString(R.string.google_app_id))
                    .setApiKey(getString(R.string.google_api_key))
                    .setProjectId(getString(R.string.project_id))
                    .setGcmSenderId(getString(R.string.gcm_defaultSenderId))
                    .build()
            )
        }
        start("Mixpanel") { initializeMixpanel() }
        start("Branch") { Branch.getAutoInstance(this, getString(R.string.branch_key)) }
        start("Facebook") {
            FacebookSdk.setApplicationId(getString(R.string.facebook_app_id))
            FacebookSdk.setClientToken(getString(R.string.facebook_client_token))
            @Suppress("DEPRECATION")
            FacebookSdk.sdkInitialize(this)
            AppEventsLogger.activateApp(this)
        }
        start("MoEngage") {
            MoEngage.initialiseDefaultInstance(MoEngage.Builder(this, getString(R.string.moengage_app_id)).build())
            MoEPushHelper.getInstance().registerMessageListener(CustomPushMessageListener())
        }
        // Glide loads pictures over OkHttp with ApiBaseOverride, so the garrirex.api.base setting covers them too.
        start("Glide") {
            Glide.get(this).registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(OkHttpClient.Builder().addInterceptor(ApiBaseOverride()).build()))
        }
    }

    fun initializeFirebase(): FirebaseAnalytics = FirebaseAnalytics.getInstance(this)

    fun initializeMixpanel(): MixpanelAPI? = MixpanelAPI.getInstance(this, mixPanelId)

    private inline fun start(sdk: String, block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            Timber.e(e, "$sdk did not start")
        }
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    companion object {
        @JvmField
        var instance: MyApplication? = null

        @JvmStatic
        fun getInstance(): MyApplication = instance!!

        /** Agora app id given by the screen that opens a live class; empty means the bundled one. */
        @JvmField
        var agoraId: String = ""

        /** A deep link opened while logged out, followed after login (OtpVerifiedActivity). */
        var redirectData: ReferDetails? = null

        var mixPanelId: String = "YOUR_MIXPANEL_TOKEN"

        /** When true, live screens don't start the Agora worker thread. */
        var IsLimeVideo: Boolean = false

        var workerThread: WorkerThread? = null
            private set

        @Synchronized
        fun initWorkerThread() {
            if (workerThread == null) {
                workerThread = WorkerThread(instance!!.applicationContext).apply {
                    start()
                    waitForReady()
                }
            }
        }

        @Synchronized
        fun deInitWorkerThread() {
            workerThread?.exit()
            workerThread = null
        }
    }
}
