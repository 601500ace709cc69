package com.syvarix.desktop.dress.view.set

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.StandInStore
import com.syvarix.desktop.dress.HostRunner
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.vo.RestoreStatus
import com.syvarix.desktop.dress.utils.PurchaseHelper
import com.syvarix.desktop.dress.utils.VipHelper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Restoring purchases from the settings page. */
@RunWith(HostRunner::class)
class SettingActivityTest {
    // the store, and the premium state this JVM's later apps would otherwise keep (a process would not)
    @After
    fun resetStore() {
        StandInStore.reset()
        VipHelper.setVip(false)
    }

    /**
     * Taps restore and waits until the status is neither null nor ConnectGp, that is, until the
     * connection to the store has answered. The wait is capped at 10 s.
     */
    private fun restore(): SettingActivity {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.tvRestore.performClick()
        val end = System.currentTimeMillis() + 10_000
        while (settings.viewModel.status.value.let { it == null || it == RestoreStatus.ConnectGp } &&
            System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        // A last idle runs work posted after the status change, such as the toast, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return settings
    }

    @Test
    fun withNothingBoughtNothingIsRestoredAndTheToastSaysSo() {
        restore()
        // StandInStore holds no purchases here, so the restore finds an empty history and premium
        // stays off.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.empty_history), ShadowToast.getTextOfLatestToast())
        assertFalse(VipHelper.isVipStatus())
    }

    @Test
    fun theBoughtPackIsRestored() {
        // An owned in-app purchase of the novice pack is what the restore must find and turn into
        // premium.
        StandInStore.addOwnedPurchase(PurchaseHelper.NOVICE_GIFT_PACK, BillingClient.ProductType.INAPP)
        restore()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.restore_success), ShadowToast.getTextOfLatestToast())
        assertTrue(VipHelper.isVipStatus())
    }

    @Test
    fun aLowRatingWritesFeedbackMailAndAHighOneOpensTheStorePage() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Taps rate and idles so the dialog is shown, then clicks star number stars. Children are
        // zero-based, so 3 stars is child 2. Returns the next started activity, or null.
        fun rate(stars: Int): Intent? {
            settings.binding.tvRate.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as RateDialog).binding.scoreView.getChildAt(stars - 1).performClick()
            return shadowOf(settings).nextStartedActivity
        }
        // Three stars counts as low and gives a mail intent.
        assertEquals(Intent.ACTION_SENDTO, rate(3)!!.action)
        // on a device with a store app
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${settings.packageName}"))
        // Only a resolvable activity is needed; its package and name are placeholders.
        shadowOf(settings.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" }
        })
        // Four stars counts as high and opens the market URI, so the data URIs are compared.
        assertEquals(store.data, rate(4)!!.data)
    }
}
