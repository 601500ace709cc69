package com.syvarix.desktop.dress

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.syvarix.desktop.dress.view.main.MainActivity
import com.syvarix.desktop.dress.view.splash.SplashActivity
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.LocalServer

/**
 * The README's start command, not a test: the server stand-in on loopback, App from the manifest,
 * the launcher SplashActivity run until MainActivity is on screen, each activity printed, and
 * MainActivity's window saved as target/main-activity.png; then the events the server stand-in
 * received and the files it served (the promo popup's image).
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    companion object {
        private lateinit var server: LocalServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Up before the app starts, so App.onCreate's first requests reach it.
            server = LocalServer.fromProperty(File(System.getProperty("dress.stub.data")!!)).start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        // Granted so the app sees the notification permission as already held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // With INTERNET on the active network, NetworkStatusUtils.isNetworkAvailable answers true.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        println("activity: ${SplashActivity::class.java.name}")
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // Each pass runs 200 ms of looper time. A pass with no newly started activity goes
            // straight round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // Started activities are only recorded, not launched. Each one is popped and printed
            // in turn.
            val intent = shadowOf(app).nextStartedActivity ?: continue
            println("activity: ${intent.component!!.className}")
            // Only MainActivity is built. Activities started before it are printed and passed
            // over.
            if (intent.component!!.className != MainActivity::class.java.name) continue
            // Built from the recorded intent, so MainActivity gets the extras the app sent.
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            // One more second of looper time lets the first screen settle before it is drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val window = main.window.decorView
            // Sized from the laid-out decor view. GraphicsMode NATIVE on the class makes the draw
            // produce real pixels.
            val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
            window.draw(Canvas(bitmap))
            val png = File("target/main-activity.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("MainActivity on screen; its window: ${png.absolutePath}")
            val sent = System.currentTimeMillis() + 15_000
            // Waits up to 15 s for the main_activity event to reach the server before printing
            // what it got.
            while (server.events.none { it.optString("event") == "main_activity" } && System.currentTimeMillis() < sent) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(50)
            }
            println("events at the server stand-in: ${server.events.map { it.optString("event") }}")
            println("files it served: ${server.filesServed}")
            return
        }
        error("MainActivity was not reached")
    }
}
