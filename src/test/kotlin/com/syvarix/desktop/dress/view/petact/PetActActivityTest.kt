package com.syvarix.desktop.dress.view.petact

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.syvarix.desktop.dress.HostRunner
import com.syvarix.desktop.dress.view.main.MainActivity
import com.syvarix.desktop.dress.view.store.StoreActivity
import com.syvarix.desktop.dress.viewmodel.ResViewModel
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.LocalServer

/** A pet event: from the main screen's banner to its page, and from its price button to the store. */
@RunWith(HostRunner::class)
class PetActActivityTest {
    /**
     * Polls by advancing 200 ms of looper time, then sleeping 50 ms of real time so background
     * threads can progress. It stops after 10 s of wall time without failing, so the assertion
     * that follows reports a timeout.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
    }

    @Test
    fun theBannerOpensTheEventWhosePriceButtonOpensItsSuitInTheStore() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Gives the active network the internet capability so the app's connectivity check sees
        // the device as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
        val server = LocalServer.fromProperty(File(System.getProperty("dress.stub.data")!!)).start()
        try {
            val catalogue = ResViewModel()
            // Both flows are collected to their end while the server is up. The finally block
            // stops the server even if a fetch throws.
            runBlocking {
                catalogue.updateSuitData().collect {}
                catalogue.updatePetPetActivity().collect {}
            }
        } finally {
            server.stop()
        }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The banner's first child is cast to RecyclerView, because its pages are that
        // RecyclerView's children.
        val banner = main.binding.vpBanner.getChildAt(0) as RecyclerView
        // Banner pages appear only after layout and binding, so a page is clicked only once one
        // exists.
        idleUntil { banner.childCount > 0 }
        banner.getChildAt(0).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PetActActivity::class.java.name, intent.component!!.className)

        val event = Robolectric.buildActivity(PetActActivity::class.java, intent).setup().get()
        // The adapter is read only after a suit is selected, which is when the event's data has
        // loaded.
        idleUntil { event.viewModel.selectSuit.value != null }
        assertEquals(listOf(11), (event.binding.vp.adapter as ActAdapter).items.map { it.id })
        event.binding.ivPrice.performClick()
        val store = shadowOf(event).nextStartedActivity
        assertEquals(StoreActivity::class.java.name, store.component!!.className)
        assertEquals(11, store.getIntExtra("suit_id", -1))
    }
}
