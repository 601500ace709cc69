package com.sv

import com.syvarix.desktop.dress.HostRunner
import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.StandInStore
import com.sv.common.AdType
import com.sv.core.LoadConfig
import com.sv.iap.IAPHelper
import com.sv.manager.AdFullscreenManager
import com.sv.mediation.adapters.admob.Banner
import com.sv.mediation.adapters.admob.Init
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.appContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import standin.LocalServer
import java.io.File
import java.time.Duration

/**
 * The ad SDK as App.adSdkInit starts it, against the server stand-in (up before the app starts)
 * and the ad network stand-ins; the SDK's events are read where the app sends them, Firebase
 * Analytics' log.
 */
@RunWith(HostRunner::class)
class AdSdkTest {
    companion object {
        private lateinit var server: LocalServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = LocalServer.fromProperty(File(System.getProperty("dress.stub.data")!!)).start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private lateinit var activity: ComponentActivity

    private fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        idleUntil("the server's ad config") { com.sv.core.AdConfig.getUnitsDTO("stand_in_inter") != null }
        ShadowLog.clear()
    }

    @After
    fun tearDown() {
        LoadConfig.saveSub(false)
    }

    // "name Bundle[{key=value, ...}]" as the Firebase Analytics stand-in logs it
    private fun events(name: String) = ShadowLog.getLogsForTag("FirebaseAnalytics")
        .filter { it.msg.startsWith("$name ") }
        .map { log ->
            log.msg.substringAfter("{").substringBeforeLast("}").split(", ")
                .associate { it.substringBefore("=") to it.substringAfter("=") }
        }

    private fun showInterstitial(scene: String, auid: String = "stand_in_inter", type: AdType = AdType.INTERSTITIAL): Boolean? {
        val manager = AdFullscreenManager(auid, R.layout.loading_ad, type)
        var loaded: Boolean? = null
        manager.load(activity) { loaded = it }
        idleUntil("load") { loaded != null }
        var closed: Boolean? = null
        manager.show(activity, scene, true) { closed = it }
        idleUntil("close") { closed != null }
        return closed
    }

    @Test
    fun interstitialShowsAndCloses() {
        assertEquals(true, showInterstitial("scene_show"))
        assertEquals(1, events("adRequest").size)
        assertEquals("scene_show", events("adShow").single()["scene_alias"])
    }

    @Test
    fun rewardedAdReportsTheReward() {
        assertEquals(true, showInterstitial("scene_reward", "stand_in_reward", AdType.REWARD_VIDEO))
        assertEquals(1, events("adShow").size)
    }

    @Test
    fun bigoShowsThroughTheMergedDispatchersAndMintegralFindsNoBid() {
        assertEquals(true, showInterstitial("scene_bigo", "stand_in_bigo"))
        assertEquals("stand_in_bigo_slot", events("adShow").single()["adid"])
        assertEquals(false, showInterstitial("scene_mtg", "stand_in_mtg"))
        assertEquals(1, events("adShow").size)
    }

    @Test
    fun strategyPicksTheHighestEcpm() {
        showInterstitial("scene_ecpm")
        // the MAX unit (eCPM 50) wins over the AdMob ones (20, 5)
        assertEquals("stand_in_max_inter", events("bidWin").single()["adid"])
    }

    @Test
    fun aBannerLoadedBeforeAdMobsInitAnswersOnce() {
        var backs = 0
        Init.isFinishInit = false
        try {
            Banner("ca-app-pub-0000000000000000/1000000004", FrameLayout(activity), false)
                .load(activity, "scene_banner", true) { backs++ }
            idleUntil("the banner") { backs > 0 }
        } finally {
            Init.isFinishInit = true
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, backs)
    }

    @Test
    fun subscriberSeesNoAd() {
        LoadConfig.saveSub(true)
        assertEquals(true, showInterstitial("scene_sub"))
        assertTrue(events("adRequest").isEmpty())
        assertTrue(events("adShow").isEmpty())
    }

    @Test
    fun subscriptionIsReportedOnlyWhenTheStoreHoldsOne() {
        fun hasSub(): Int {
            var type: Int? = null
            IAPHelper.hasSub(appContext) { _, t, _ -> type = t }
            idleUntil("hasSub") { type != null }
            return type!!
        }
        assertEquals(0, hasSub())
        assertTrue(events("paymentComplete").isEmpty())
        val purchase = StandInStore.addOwnedPurchase(IAPHelper.WEEKLY, BillingClient.SkuType.SUBS)
        try {
            assertEquals(1, hasSub())
            assertEquals(1, events("paymentComplete").size)
            idleUntil("acknowledged") { purchase.isAcknowledged }
        } finally {
            StandInStore.reset()
        }
    }
}
