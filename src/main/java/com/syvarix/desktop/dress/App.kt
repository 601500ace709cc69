/*
 * Starts the application process. onCreate runs logging, preference storage, Koin dependency
 * injection and a series of helper objects in a fixed order, then leaves a background loop
 * running. The pet state object comes lazily from Koin, so any step that touches it must run after
 * initKoin. The loop runs on an IO coroutine every five seconds and switches to the main thread
 * for pet changes. The static instance and the top-level appContext let other code reach the
 * application without a Context parameter.
 */
package com.syvarix.desktop.dress

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.syvarix.desktop.dress.common.Constants
import com.syvarix.desktop.dress.di.allModules
import com.syvarix.desktop.dress.ext.upload
import com.syvarix.desktop.dress.service.AppService
import com.syvarix.desktop.dress.service.HadesService
import com.syvarix.desktop.dress.spine.SpineOutHelper
import com.syvarix.desktop.dress.spine.UnlockReceiver
import com.syvarix.desktop.dress.utils.ActivityLifeTracker
import com.syvarix.desktop.dress.utils.AdjustHelper
import com.syvarix.desktop.dress.utils.EventUtils
import com.syvarix.desktop.dress.utils.LoginHelper
import com.syvarix.desktop.dress.utils.NotificationHelper
import com.syvarix.desktop.dress.utils.PetParams
import com.syvarix.desktop.dress.utils.PurchaseHelper
import com.syvarix.desktop.dress.utils.SpineViewHelper
import com.syvarix.desktop.dress.utils.TimeUtils
import com.syvarix.desktop.dress.utils.VipHelper
import com.syvarix.desktop.dress.utils.persistence.Preference
import com.sv.AdSdk
import com.sv.core.LoadConfig
import com.sv.core.SdkHelper
import com.sv.entity.AdShowParams
import com.sv.entity.InitParams
import com.sv.utils.RevenueUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import android.os.Bundle

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class App : Application(), KoinComponent {
    companion object {
        /**
         * Set at the start of onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
    }

    /**
     * Resolved lazily through Koin on first access, so it is only usable once initKoin has run.
     */
    val petParams by inject<PetParams>()
    var updateBuyCache = MutableLiveData<Long>()


    override fun onCreate() {
        super.onCreate()
        // These assignments come first because later steps, such as adSdkInit, read appContext.
        instance = this
        appContext = this
        initLogger()
        // Preference must be initialised before initKoin and startTimer, which read stored values.
        Preference.init(this, "superpet")
        initKoin()
        TimeUtils.getAndRecordInstallTime()
        // Runs after initKoin because the timer loop dereferences petParams.
        startTimer()
        EventUtils.init()
        adSdkInit()
        initSpine()
        ActivityLifeTracker.register(this)
        PurchaseHelper.startConnect()
        AppService.startWhenIdea()
        HadesService.subscribeToTopic()
        SpineOutHelper.showInOut()
        UnlockReceiver.register()
        AdjustHelper.init()
        keepFbImport()
    }

    private fun adSdkInit() {
        val config = Constants.AD_CONFIG
        AdSdk.init(
            appContext, InitParams.Builder()
                .setBaseUrl(Constants.BASE_URL)
                .setSecretKey("superpet")
                .setDefaultAdConfig(config)
                .build(),
            object : SdkHelper.SdkCallBack {
                // initFinish and throwException are empty, so SDK completion and errors are not
                // acted on here.
                override fun initFinish() {}
                // Forwards every SDK event name and bundle to upload.
                override fun event(event: String, bundle: Bundle) {
                    upload(event, bundle)
                }

                override fun throwException(throwable: Throwable?) {}
            }
        )
        AdSdk.setAdShowParams(
            AdShowParams.Builder()
                .setShowLoadingTime(1500)
                .setShowLoading(true)
                .build()
        )
        // Passes the VIP status as read at startup; later changes are not pushed from here.
        LoadConfig.saveSub(VipHelper.isVipStatus())
        RevenueUtils.NAME_001 = "tt_revenue_001"
    }

    private fun initLogger() {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false) // Whether to show thread info or not
            .methodCount(5) // How many method lines to show
            .methodOffset(2) // Hides internal method calls up to offset
            .tag("superpet") // Global tag for every log
            .build()

        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }

    private fun initKoin() {
        startKoin {
            // Level.NONE silences Koin's own logging.
            androidLogger(Level.NONE)
            androidContext(this@App)
            modules(allModules)
        }
    }

    private fun startTimer() {
        // The loop has no exit condition and the scope is never stored, so it keeps running for
        // the life of the process.
        CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                // Re-read on each pass with a default of true, so stats only decay once the stored
                // flag has been set to false.
                val isFirst by Preference("is_first", true)
                if (!isFirst) {
                    // Pet state changes are switched to the main thread, while the rest of each
                    // pass stays on IO.
                    withContext(Dispatchers.Main) {
                        petParams.reduceHungry()
                        petParams.reduceHappy()
                        petParams.reduceClean()
                    }
                }
                LoginHelper.logLoginTimeInToday()
                AppService.refreshNotify(true)
                NotificationHelper.startRecallNotification()
                withContext(Dispatchers.Main) {
                    petParams.autoSitting()
                }
                // A five-second pause, so each decay call runs about twelve times per minute while
                // the flag is false.
                delay(5000)
            }
        }
    }

    private fun initSpine() {
        // Dispatchers.Main posts the coroutine, so preInit runs after onCreate returns rather than
        // inline.
        CoroutineScope(Dispatchers.Main).launch {
            SpineViewHelper.preInit(petParams)
        }
    }

    // Keeps the Facebook SDK classes referenced
    private fun keepFbImport() {
        FacebookSdk.getSdkVersion()
        AppEventsLogger.getUserID()
    }


}
