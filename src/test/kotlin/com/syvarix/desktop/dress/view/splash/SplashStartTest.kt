package com.syvarix.desktop.dress.view.splash

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.syvarix.desktop.dress.App
import com.syvarix.desktop.dress.HostRunner
import com.syvarix.desktop.dress.data.entity.UnLock
import com.syvarix.desktop.dress.data.local.AppDatabase
import com.syvarix.desktop.dress.view.main.MainActivity
import com.syvarix.desktop.dress.viewmodel.ResViewModel
import java.io.File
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.LocalServer
import java.nio.file.Files
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject

/** The program's start: the manifest's App, then the launcher SplashActivity until MainActivity. */
@RunWith(HostRunner::class)
class SplashStartTest {
    /**
     * One server serves the whole class. It is nullable so a test can stop it and start it again,
     * and stopServer skips it when null.
     */
    companion object {
        private val dataDir = File(System.getProperty("dress.stub.data")!!)
        private var server: LocalServer? = null

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = LocalServer.fromProperty(dataDir).start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
        }
    }

    /**
     * Runs the block on its own thread and waits for it, because Room rejects queries on the main
     * thread by default. get() rethrows a failed assertion, wrapped, so the test still fails.
     */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    private val database get() = AppDatabase.getDBInstance(RuntimeEnvironment.getApplication())

    private fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
    }

    /**
     * On a device that is online and lets the app notify, runs the splash screen until it starts
     * MainActivity; gives the activities it started.
     */
    private fun runSplash(): List<String> {
        val app = RuntimeEnvironment.getApplication()
        // The notification permission is granted up front so the splash never has to wait for a
        // permission answer.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        online()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val started = mutableListOf<String>()
        val end = System.currentTimeMillis() + 15_000
        // Takes at most one started activity per turn until MainActivity appears or 15 s pass. The
        // returned list shows any screen started before it.
        while (MainActivity::class.java.name !in started && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(app).nextStartedActivity?.let { started += it.component!!.className }
            Thread.sleep(50)
        }
        return started
    }

    @Test
    fun splashReachesMainWithTheCatalogueInRoom() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        // Exactly one entry: nothing but MainActivity was started.
        assertEquals(listOf(MainActivity::class.java.name), runSplash())
        io {
            // These counts and ids are those of the served data under dress.stub.data.
            assertEquals(listOf(1, 2, 3), database.getComponentDao().queryAllBySort().map { it.id })
            assertEquals(3, database.getSuitDao().queryAll().size)
            assertTrue(database.getSkinDao().queryById(101) != null)
        }
    }

    @Test
    fun withTheServerDownTheSplashStillReachesMain() {
        // Nulled after stopping so stopServer does not stop it twice. The finally block restarts
        // it, since later tests share it.
        server?.stop()
        server = null
        try {
            assertEquals(listOf(MainActivity::class.java.name), runSplash())
            // With the fetch failing, nothing is stored and the splash goes on anyway.
            io { assertTrue(database.getComponentDao().queryAllBySort().isEmpty()) }
        } finally {
            server = LocalServer.fromProperty(dataDir).start()
        }
    }

    @Test
    fun aSkinGoneFromTheServerIsDroppedUnlessUnlocked() {
        online()
        val viewModel = ResViewModel()
        // The first fetch stores the skins of the unchanged data, 101 and 102 among them.
        runBlocking { viewModel.updateSkinData().collect {} }
        // the server drops the two hats; the crown (102) was unlocked on this device
        val changed = Files.createTempDirectory("catalogue").toFile()
        // Edits go into a temporary copy, so the shared data folder stays as it is for the other
        // tests.
        dataDir.copyRecursively(changed, overwrite = true)
        val pet = JSONObject(File(dataDir, "pet.json").readText())
        pet.getJSONArray("component").getJSONObject(0).put("skin", JSONArray())
        File(changed, "pet.json").writeText(pet.toString())
        // Records skin 102 as unlocked before the second fetch.
        io { database.getUnlockDao().insert(UnLock(0, 102)) }
        server?.stop()
        server = LocalServer.fromProperty(changed).start()
        try {
            runBlocking { viewModel.updateSkinData().collect {} }
            io {
                // 101 is dropped and 102 is kept because it is unlocked. 201 comes from another
                // component and is untouched.
                assertEquals(null, database.getSkinDao().queryById(101))
                assertTrue(database.getSkinDao().queryById(102) != null)
                assertTrue(database.getSkinDao().queryById(201) != null)
            }
        } finally {
            server?.stop()
            // Puts back the server on the original data for the remaining tests.
            server = LocalServer.fromProperty(dataDir).start()
        }
    }
}
