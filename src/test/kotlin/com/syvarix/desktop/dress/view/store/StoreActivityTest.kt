package com.syvarix.desktop.dress.view.store

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.android.billingclient.api.StandInStore
import com.syvarix.desktop.dress.HostRunner
import com.syvarix.desktop.dress.data.entity.Suit
import com.syvarix.desktop.dress.data.entity.UnLock
import com.syvarix.desktop.dress.data.enums.StoreTab
import com.syvarix.desktop.dress.data.local.AppDatabase
import com.syvarix.desktop.dress.view.dress.DressActivity
import com.syvarix.desktop.dress.view.store.clothing.ClothingFragment
import com.syvarix.desktop.dress.view.suit.SuitAdapter
import com.syvarix.desktop.dress.view.suit.SuitSuccessDialog
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import standin.LocalServer

/** The store's clothing tab: a suit bought through billing unlocks its skins. */
@RunWith(HostRunner::class)
class StoreActivityTest {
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

    @After
    fun resetStore() = StandInStore.reset()

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
    }

    private fun <T> onDb(work: (AppDatabase) -> T): T = Executors.newSingleThreadExecutor().submit<T> {
        work(AppDatabase.getDBInstance(RuntimeEnvironment.getApplication()))
    }.get()

    private fun unlocked(vararg skinIds: Int): List<Int> = onDb { db -> skinIds.filter { db.getUnlockDao().queryById(it) != null } }

    /** Opens the clothing tab once its suits are shown. */
    private fun openClothing(): Pair<StoreActivity, ClothingFragment> {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
        val store = Robolectric.buildActivity(StoreActivity::class.java,
            StoreActivity.callingIntent(app, StoreTab.CLOTHING)).setup().get()
        var clothing: ClothingFragment? = null
        idleUntil {
            clothing = store.supportFragmentManager.fragments.filterIsInstance<ClothingFragment>().firstOrNull()
            (clothing?.binding?.rv?.adapter?.itemCount ?: 0) > 0 && clothing!!.binding.rv.childCount > 0
        }
        return store to clothing!!
    }

    /** Opens the clothing tab and taps the paid suit 11 (skins 102 and 202). */
    private fun buySailorSuit(): StoreActivity {
        val (store, clothing) = openClothing()
        val rv = clothing.binding.rv
        val index = (rv.adapter as SuitAdapter).items.indexOfFirst { it.id == 11 }
        rv.getChildAt(index).performClick()
        return store
    }

    @Test
    fun aPaidSuitUnlocksItsSkinsAndOffersToWearIt() {
        StandInStore.payNextPurchase()
        buySailorSuit()
        idleUntil { ShadowDialog.getLatestDialog() is SuitSuccessDialog }
        assertTrue(ShadowDialog.getLatestDialog() is SuitSuccessDialog)
        assertEquals(listOf(102, 202), unlocked(102, 202))
    }

    @Test
    fun wearNowAfterABuyOpensTheWardrobeWearingTheSuit() {
        StandInStore.payNextPurchase()
        val store = buySailorSuit()
        idleUntil { ShadowDialog.getLatestDialog() is SuitSuccessDialog }
        (ShadowDialog.getLatestDialog() as SuitSuccessDialog).binding.btnNow.performClick()
        val intent = shadowOf(store).nextStartedActivity
        assertEquals(DressActivity::class.java.name, intent.component!!.className)
        val dress = Robolectric.buildActivity(DressActivity::class.java, intent).setup().get()
        idleUntil { dress.viewModel.outfit.skinIds.containsAll(listOf(102, 202)) }
        assertTrue(dress.viewModel.outfit.skinIds.containsAll(listOf(102, 202)))
    }

    @Test
    fun suitsTheServerNoLongerListsAreDroppedUnlessUnlocked() {
        fun suit(id: Int) = Suit(id, "suit $id", 0.0, null, null, listOf(id * 10), id, "", Suit.TYPE_PAY)
        onDb { db ->
            db.getSuitDao().insert(listOf(suit(901), suit(902), suit(903)))
            db.getUnlockDao().insert(UnLock(0, 9010))
            db.getUnlockDao().insert(UnLock(0, 9020))
        }
        openClothing()
        idleUntil { onDb { it.getSuitDao().queryById(903) } == null }
        assertEquals(listOf(901, 902, null), listOf(901, 902, 903).map { id -> onDb { it.getSuitDao().queryById(id) }?.id })
    }

    @Test
    fun anUnpaidPurchaseUnlocksNothing() {
        buySailorSuit()
        // the store answers unpaid; the purchase fails with a toast
        idleUntil { ShadowToast.getLatestToast() != null }
        assertTrue(ShadowDialog.getLatestDialog() !is SuitSuccessDialog)
        assertEquals(emptyList<Int>(), unlocked(102, 202))
    }
}
