package com.syvarix.desktop.dress.view.store

import android.os.Looper
import com.syvarix.desktop.dress.HostRunner
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.enums.PackageType
import com.syvarix.desktop.dress.data.enums.StoreGetType
import com.syvarix.desktop.dress.data.enums.ToolType
import com.syvarix.desktop.dress.data.enums.Tool
import com.syvarix.desktop.dress.view.store.items.ItemsFragment
import com.syvarix.desktop.dress.view.store.recpackage.ReceivePackageDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The store's items tab: the free food package. */
@RunWith(HostRunner::class)
class ItemsFragmentTest {
    /**
     * Each call advances one second of looper time, enough for the fragment's posted work to run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun theFreeFoodPackageGivesOneFoodThenWaitsForItsTimer() {
        val store = Robolectric.buildActivity(StoreActivity::class.java).setup().get()
        idle()
        val items = store.supportFragmentManager.fragments.filterIsInstance<ItemsFragment>().single()
        val rv = items.binding.rv
        // indexOfFirst gives -1 if no timer food package exists. getChildAt(-1) then gives null
        // and the click throws. The adapter index is used as a child index, so the item must be
        // laid out near the top.
        val free = (rv.adapter as StoreListAdapter).items.indexOfFirst {
            it.getType == StoreGetType.TIMER && it.packageType == PackageType.FOOD
        }
        val foods = Tool.values().filter { it.type == ToolType.FOOD }
        // Summed over every food tool, so the check holds whichever food the package gives.
        val stock = foods.sumOf { it.nowCount }

        rv.getChildAt(free).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as ReceivePackageDialog
        dialog.binding.btnGet.performClick()
        idle()
        assertEquals(stock + 1, foods.sumOf { it.nowCount })

        // the timer has restarted: a second tap is refused
        ShadowDialog.reset()
        // ShadowDialog.reset() above clears the last dialog, so the check below sees only what
        // this second tap opens.
        rv.getChildAt(free).performClick()
        idle()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.time_limit), ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog() !is ReceivePackageDialog)
    }
}
