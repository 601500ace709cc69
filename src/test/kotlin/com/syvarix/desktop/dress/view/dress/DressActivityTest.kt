package com.syvarix.desktop.dress.view.dress

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.syvarix.desktop.dress.HostRunner
import com.syvarix.desktop.dress.view.dress.suit.DressSuitAdapter
import com.syvarix.desktop.dress.view.dress.suit.DressSuitFragment
import com.syvarix.desktop.dress.view.store.StoreActivity
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.LocalServer

/** The wardrobe's suit page in DressActivity. */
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

    @Test
    fun aLockedPaidSuitOpensTheStoreAtThatSuit() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
        val dress = Robolectric.buildActivity(DressActivity::class.java).setup().get()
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
