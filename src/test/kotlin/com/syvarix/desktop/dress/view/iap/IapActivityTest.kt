package com.syvarix.desktop.dress.view.iap

import android.os.Looper
import com.android.billingclient.api.StandInStore
import com.syvarix.desktop.dress.HostRunner
import com.syvarix.desktop.dress.utils.PurchaseHelper
import com.syvarix.desktop.dress.utils.VipHelper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The premium page: the novice gift pack bought through billing makes the player premium. */
@RunWith(HostRunner::class)
class IapActivityTest {
    // the store, and the premium state this JVM's later apps would otherwise keep (a process would not)
    @After
    fun resetStore() {
        // Runs after each test. reset clears the purchase outcome, so tests do not depend on their
        // order.
        StandInStore.reset()
        VipHelper.setVip(false)
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
    }

    private fun buy(): IapActivity {
        val iap = Robolectric.buildActivity(IapActivity::class.java).setup().get()
        // Buying needs the product details loaded first.
        idleUntil { PurchaseHelper.packageProductDetail != null }
        iap.binding.btnBuy.performClick()
        // Waits for either outcome: success or an error.
        idleUntil { iap.viewModel.buy.value?.isSuccess == true || iap.viewModel.buy.value?.dataException != null }
        return iap
    }

    @Test
    fun aPaidPackMakesThePlayerPremium() {
        // Without this call the next purchase stays unpaid, which anUnpaidOneDoesNot relies on.
        StandInStore.payNextPurchase()
        val iap = buy()
        assertTrue(VipHelper.isVipStatus())
        assertTrue(iap.isFinishing)
    }

    @Test
    fun anUnpaidOneDoesNot() {
        val iap = buy()
        assertFalse(VipHelper.isVipStatus())
        assertFalse(iap.isFinishing)
    }
}
