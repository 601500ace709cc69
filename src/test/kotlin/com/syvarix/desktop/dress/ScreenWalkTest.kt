/*
 * Runs the app under Robolectric from the splash screen through the main screen, then through the
 * activities, dialogs and fragment lists reached from it by a few touches. look saves a picture of
 * a window and passes it to check, which walks the visible views. check records a fault for a used
 * view that has zero size or, outside a scrolling container, lies past the window. tap records a
 * fault when the touch at a view's centre lands on an unrelated clickable view. All faults collect
 * in one shared list, and the single test asserts at its end that the list is empty.
 */
package com.syvarix.desktop.dress

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.syvarix.desktop.dress.view.dress.DressActivity
import com.syvarix.desktop.dress.view.dress.category.DressCategoryFragment
import com.syvarix.desktop.dress.view.dress.suit.DressSuitFragment
import com.syvarix.desktop.dress.view.main.MainActivity
import com.syvarix.desktop.dress.view.main.MainFoodFragment
import com.syvarix.desktop.dress.view.splash.SplashActivity
import com.syvarix.desktop.dress.view.store.StoreActivity
import com.syvarix.desktop.dress.view.store.items.ItemsFragment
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
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.LocalServer

/**
 * The app on a phone of 360 by 740 dp, walked by touch from its start: each screen's shown controls
 * and texts must have a size and lie on the screen, and each touch must reach the control it is
 * aimed at. Each screen's picture is saved in target/walk/.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    companion object {
        private lateinit var server: LocalServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // One server serves the whole class; the !! throws NullPointerException when the
            // dress.stub.data system property is not set.
            server = LocalServer.fromProperty(File(System.getProperty("dress.stub.data")!!)).start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Checks add text here instead of failing at once, so one run reports every problem; the test
     * asserts the list is empty at the end.
     */
    private val faults = mutableListOf<String>()

    /**
     * Moves the main looper's clock forward by the given time and runs the tasks due within it, so
     * posted layout and delayed work happen without real waiting.
     */
    private fun idle(millis: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun name(view: View): String {
        // getResourceEntryName throws for ids that are not in the resources; runCatching turns
        // that into an empty id. Example: a TextView with id tv_ok and text "OK" is named
        // TextView#tv_ok "OK".
        val id = if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        return "${view.javaClass.simpleName}${if (id.isEmpty()) "" else "#$id"}$text"
    }

    private fun bounds(view: View): Rect {
        // Bounds are in window coordinates, so views under different parents compare directly and
        // touch points given in the window's frame can be tested against them.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /** Checks the shown views of a window and saves its picture. */
    private fun look(screen: String, window: View) {
        idle()
        // coerceAtLeast(1) keeps createBitmap from throwing when the window has not been laid out
        // and has zero width or height.
        val bitmap = Bitmap.createBitmap(window.width.coerceAtLeast(1), window.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        File("target/walk").mkdirs()
        File("target/walk/$screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $screen ${window.width}x${window.height}")
        // The screen rectangle is the window's own size at (0, 0), the same frame that bounds
        // uses.
        check(screen, window, Rect(0, 0, window.width, window.height), false, 0)
    }

    private fun check(screen: String, view: View, screenBounds: Rect, inList: Boolean, depth: Int) {
        // A view that is gone or invisible is skipped together with everything under it.
        if (view.visibility != View.VISIBLE) return
        val rect = bounds(view)
        println("${"  ".repeat(depth)}${name(view)} $rect${if (view.isClickable) " clickable" else ""}")
        // Only views a person can see or touch count as used; an empty TextView or an ImageView
        // without a drawable is layout only and may have zero size.
        val used = view.isClickable || view is ProgressBar || view is RecyclerView || view is ViewPager2 ||
            (view is TextView && view.text.isNotEmpty()) || (view is ImageView && view.drawable != null)
        if (used && (view.width == 0 || view.height == 0)) faults += "$screen: ${name(view)} is 0 px"
        else if (used && !inList && !screenBounds.contains(rect)) faults += "$screen: ${name(view)} is off the screen at $rect"
        // inList stays true at every level below a list, pager or scroll view, because such
        // children may lie past the window until they are scrolled in; for them only the size rule
        // holds.
        if (view is ViewGroup) for (i in 0 until view.childCount) {
            check(screen, view.getChildAt(i), screenBounds, inList || view is RecyclerView || view is ViewPager2 || view is ScrollView, depth + 1)
        }
    }

    /** The view that a touch at (x, y) reaches: the top clickable one there, as touch dispatch finds it. */
    private fun hit(view: View, x: Float, y: Float): View? {
        // Children are tried from last to first, the one drawn on top first, and the first
        // clickable hit wins. A view that is not clickable returns null unless one of its children
        // took the touch. The point is truncated to whole pixels before the bounds test.
        if (view.visibility != View.VISIBLE || !bounds(view).contains(x.toInt(), y.toInt())) return null
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) hit(view.getChildAt(i), x, y)?.let { return it }
        return view.takeIf { it.isClickable }
    }

    private fun related(a: View, b: View): Boolean {
        fun within(inner: View, outer: View): Boolean {
            var v: View? = inner
            // The walk climbs parents while they are Views and stops at the first parent that is
            // not.
            while (v != null) { if (v === outer) return true; v = v.parent as? View }
            return false
        }
        // A touch counts as reaching the target when it lands on the target itself, on a clickable
        // view inside it, or on a clickable view that contains it, such as a row holding a label.
        return within(a, b) || within(b, a)
    }

    /** Touches the middle of a view through its window, as a finger would. */
    private fun tap(screen: String, window: View, view: View, reaches: Boolean = true) {
        val rect = bounds(view)
        val x = rect.exactCenterX()
        val y = rect.exactCenterY()
        val reached = hit(window, x, y)
        // A zero-size target is always a fault; reaches = false only skips the check of which view
        // took the touch, and the touch is still sent.
        if (view.width == 0 || view.height == 0 || reaches && (reached == null || !related(reached, view))) {
            faults += "$screen: a touch on ${name(view)} reaches ${reached?.let { name(it) }}"
        }
        val time = SystemClock.uptimeMillis()
        // Both events go to the window root, so dispatch chooses the receiver as it would for a
        // finger; they share a downTime, and the up event comes 50 ms later.
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle(1000)
    }

    /** The activity that the last touch started, after the ad that may come first. */
    private fun started(): Intent? {
        // This waits up to 20 idles of 500 ms, 10 s of looper time; nextStartedActivity removes
        // the intent it returns, so each start is seen once.
        repeat(20) { idle(); shadowOf(app).nextStartedActivity?.let { return it } }
        return null
    }

    /** Opens a started activity, looks at it, walks it and goes back, resuming the one below. */
    private fun <T : Activity> open(intent: Intent, screen: String, below: ActivityController<*>, walk: (T) -> Unit = {}) {
        // The activity below is paused first, as the system does when another activity opens over
        // it.
        below.pause()
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
        idle(1000)
        look(screen, controller.get().window.decorView)
        // A failure inside walk becomes a fault, so the rest of the tour still runs.
        runCatching { walk(controller.get()) }.onFailure { faults += "$screen: ${it.javaClass.simpleName}: ${it.message}"; it.printStackTrace() }
        val activity = controller.get()
        // If the activity finished itself, its result code and intent are delivered to the
        // activity below, as onActivityResult would receive them.
        if (activity.isFinishing) shadowOf(below.get()).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        // Errors during teardown are ignored, because the activity may already be finishing.
        runCatching { controller.pause().stop().destroy() }
        below.resume()
        idle(1000)
        // Every activity started while returning is drained, so the next started() sees only what
        // the next touch starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /** The first-run guide's touch area, once the guide is shown over the window. */
    private fun guide(window: View): View? {
        // The guide may be added after a delay, so the search repeats for up to 20 idles; null
        // means no guide appeared.
        repeat(20) { idle(); window.findViewById<View>(R.id.click_view)?.let { return it } }
        return null
    }

    private fun dialog(screen: String): Dialog? {
        idle()
        // Only a dialog that is still showing counts, so one dismissed earlier is not taken as the
        // latest.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        if (dialog == null) faults += "$screen: no dialog" else look(screen, dialog.window!!.decorView)
        return dialog
    }

    @Test
    fun everyScreenWithinThreeTouchesOfTheStartIsUsable() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The active network is given internet capability, so connectivity checks see a usable
        // connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        look("splash", splash.window.decorView)
        var intent: Intent? = null
        // Splash may start other activities first, and each is popped and passed over. The loop
        // waits up to 30 s of real time for MainActivity. If it never comes, intent holds the last
        // other start, or null, in which case the !! below throws.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            idle(200)
            intent = shadowOf(app).nextStartedActivity ?: continue
            if (intent.component!!.className == MainActivity::class.java.name) break
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent!!).setup()
        idle(1000)
        val main = controller.get()
        look("main", main.window.decorView)
        val window = main.window.decorView
        val b = main.binding
        // A ViewPager2's first child is its inner RecyclerView, so its row lies one level deeper;
        // a plain list gives its first child. Any other view throws ClassCastException.
        fun item(list: View) = ((list as? ViewPager2)?.getChildAt(0) ?: list).let { (it as RecyclerView).getChildAt(0) }
        // the first-run guide: the suit it points at, its apply button, the name, the tools and the float window
        tap("main", window, guide(window)!!)
        started()?.let {
            open<Activity>(it, "dress-guide", controller) { dress ->
                val dressWindow = dress.window.decorView
                guide(dressWindow)?.let { click -> look("dress-apply-guide", dressWindow); tap("dress-apply-guide", dressWindow, click) }
                // Gives the apply step up to 10 idles to finish the dress activity, and does
                // nothing more once it has finished.
                repeat(10) { if (!dress.isFinishing) idle() }
            }
        }
        dialog("rename-guide")?.let { tap("rename-guide", it.window!!.decorView, it.findViewById(R.id.tv_rename)) }
        idle(1000)
        look("main-tool-guide", window)
        // The touch on tv_ok is sent even if another view takes it; only its size is checked.
        tap("main-tool-guide", window, window.findViewById(R.id.tv_ok), reaches = false)
        guide(window)?.let { look("main-permission-guide", window); tap("main-permission-guide", window, it) }
        dialog("permission")?.let { tap("permission", it.window!!.decorView, it.findViewById(R.id.iv_close)) }
        tap("main", window, b.ivSetting)
        started()?.let { open<Activity>(it, "setting", controller) { set -> tap("setting", set.window.decorView, set.findViewById(R.id.tv_rate)); dialog("rate")?.dismiss() } }
        tap("main", window, b.ivStore)
        started()?.let {
            open<StoreActivity>(it, "store", controller) { store ->
                val items = store.supportFragmentManager.fragments.filterIsInstance<ItemsFragment>().single().binding.rv
                // Child 1 is the second row currently laid out in the store list.
                tap("store", store.window.decorView, items.getChildAt(1))
                dialog("store-package")?.let { tap("store-package", it.window!!.decorView, it.findViewById(R.id.iv_close)) }
                tap("store", store.window.decorView, store.findViewById(R.id.tv_cloth)); look("store-clothing", store.window.decorView)
            }
        }
        tap("main", window, b.ivIap); started()?.let { open<Activity>(it, "iap", controller) }
        tap("main", window, b.tvName); dialog("rename")?.dismiss()
        tap("main", window, b.clFood); look("main-food", window)
        // The first row of the food list is tapped, and the activity it starts is walked below.
        tap("main-food", window, item(main.supportFragmentManager.fragments.filterIsInstance<MainFoodFragment>().single().binding.rv))
        started()?.let {
            open<Activity>(it, "tool-used", controller) { used ->
                // the scene runs by the wall clock, then returns its result
                val end = System.currentTimeMillis() + 20_000
                // The loop sleeps in real time as well as idling the looper, because the scene
                // runs by the wall clock; it waits 20 s at most.
                while (!used.isFinishing && System.currentTimeMillis() < end) { idle(200); Thread.sleep(50) }
            }
        }
        dialog("tool-used-dialog")?.let { tap("tool-used-dialog", it.window!!.decorView, it.findViewById(R.id.btn_ok)) }
        val foods = main.supportFragmentManager.fragments.filterIsInstance<MainFoodFragment>().single().binding.rv
        // first throws NoSuchElementException when no laid-out food row has a direct TextView
        // child whose text is "0".
        val none = (0 until foods.childCount).map { foods.getChildAt(it) }.first { item ->
            (item as ViewGroup).let { group -> (0 until group.childCount).any { (group.getChildAt(it) as? TextView)?.text == "0" } }
        }
        tap("main-food", window, none)
        dialog("receive-tool")?.let { tap("receive-tool", it.window!!.decorView, it.findViewById(R.id.iv_close)) }
        tap("main", window, b.clWash); look("main-wash", window)
        tap("main", window, b.clDress); look("main-dress", window)
        tap("main-dress", window, item(main.supportFragmentManager.fragments.filterIsInstance<DressSuitFragment>().single().binding.rv))
        started()?.let {
            open<DressActivity>(it, "dress", controller) { dress ->
                val categories = dress.supportFragmentManager.fragments.filterIsInstance<DressCategoryFragment>().single().binding.rv
                // Category rows 0 and 2 are tapped in turn, and a picture is saved after each tap.
                for (page in listOf(0, 2)) {
                    tap("dress", dress.window.decorView, categories.getChildAt(page))
                    look("dress-page-$page", dress.window.decorView)
                }
            }
        }
        tap("main", window, b.clPlay); started()?.let { open<Activity>(it, "game", controller) }
        // The banner pager's first row is tapped through the inner list that item finds.
        tap("main", window, item(b.vpBanner)); started()?.let { open<Activity>(it, "pet-act", controller) }
        faults.forEach { println("FAULT $it") }
        // Comparing the joined text with "" makes a failure message show every fault, one per
        // line.
        assertEquals("", faults.joinToString("\n"))
    }
}
