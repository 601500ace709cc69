package com.syvarix.desktop.dress.view.dress

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.syvarix.desktop.dress.HostRunner
import com.syvarix.desktop.dress.view.dress.category.DressCategoryFragment
import com.syvarix.desktop.dress.view.dress.skin.DressSkinAdapter
import com.syvarix.desktop.dress.view.dress.skin.DressSkinFragment
import com.syvarix.desktop.dress.view.dress.suit.DressSuitAdapter
import com.syvarix.desktop.dress.view.dress.suit.SkinUnlockDialog
import com.syvarix.desktop.dress.view.dress.suit.DressSuitFragment
import com.syvarix.desktop.dress.view.store.StoreActivity
import com.syvarix.desktop.dress.viewmodel.ResViewModel
import java.io.File
import kotlinx.coroutines.runBlocking
import java.time.Duration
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
import standin.LocalServer

/** The wardrobe in DressActivity: its skin and suit pages. */
@RunWith(HostRunner::class)
class DressActivityTest {
    companion object {
        private lateinit var server: LocalServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = LocalServer.fromProperty(File(System.getProperty("dress.stub.data")!!), "superpet").start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun dress(): DressActivity {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
        // the catalogue as the splash screen leaves it in Room
        runBlocking { ResViewModel().updateSkinData().collect {} }
        return Robolectric.buildActivity(DressActivity::class.java).setup().get()
    }

    @Test
    fun aLockedPremiumSkinOpensTheUnlockDialogAndStaysLocked() {
        val dress = dress()
        var skins: DressSkinFragment? = null
        idleUntil {
            dress.supportFragmentManager.all().filterIsInstance<DressCategoryFragment>().firstOrNull()?.binding?.vp?.currentItem = 3
            skins = dress.supportFragmentManager.all().filterIsInstance<DressSkinFragment>().firstOrNull {
                (it.binding.rv.adapter as DressSkinAdapter).items.any { skin -> skin.id == 102 }
            }
            skins != null
        }
        val rv = skins!!.binding.rv
        val crown = (rv.adapter as DressSkinAdapter).items.indexOfFirst { it.id == 102 }
        rv.scrollToPosition(crown)
        idleUntil { rv.findViewHolderForAdapterPosition(crown) != null }
        rv.findViewHolderForAdapterPosition(crown)!!.itemView.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is SkinUnlockDialog }
        assertTrue(ShadowDialog.getLatestDialog() is SkinUnlockDialog)
        assertTrue((rv.adapter as DressSkinAdapter).items.single { it.id == 102 }.isLock)
    }

    @Test
    fun aLockedPaidSuitOpensTheStoreAtThatSuit() {
        val dress = dress()
        var suits: DressSuitFragment? = null
        idleUntil {
            suits = dress.supportFragmentManager.all().filterIsInstance<DressSuitFragment>().firstOrNull()
            (suits?.binding?.rv?.childCount ?: 0) > 1
        }
        val rv = suits!!.binding.rv
        rv.getChildAt((rv.adapter as DressSuitAdapter).items.indexOfFirst { it.id == 11 }).performClick()
        idleUntil { shadowOf(dress).peekNextStartedActivity() != null }
        val intent = shadowOf(dress).nextStartedActivity
        assertEquals(StoreActivity::class.java.name, intent.component!!.className)
        assertEquals(11, intent.getIntExtra("suit_id", -1))
    }
}
