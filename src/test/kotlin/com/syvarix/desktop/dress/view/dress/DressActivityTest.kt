package com.syvarix.desktop.dress.view.dress

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.syvarix.desktop.dress.HostRunner
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.common.Constants
import com.syvarix.desktop.dress.data.entity.DataException
import com.syvarix.desktop.dress.data.entity.Status
import com.syvarix.desktop.dress.data.enums.DressEditMode
import com.syvarix.desktop.dress.data.local.OutfitDao
import com.syvarix.desktop.dress.spine.SpineResUtils
import com.syvarix.desktop.dress.utils.GuideHelper
import com.syvarix.desktop.dress.utils.PetParams
import com.syvarix.desktop.dress.view.dress.category.DressCategoryFragment
import com.syvarix.desktop.dress.view.dress.coloru.DressColoruFragment
import com.syvarix.desktop.dress.view.dress.outfit.DressMyOutfitAdapter
import com.syvarix.desktop.dress.view.dress.outfit.DressMyOutfitFragment
import com.syvarix.desktop.dress.view.dress.skin.DressSkinAdapter
import com.syvarix.desktop.dress.view.dress.skin.DressSkinFragment
import com.syvarix.desktop.dress.view.dress.suit.DressSuitAdapter
import com.syvarix.desktop.dress.view.dress.suit.SkinUnlockDialog
import com.syvarix.desktop.dress.view.dress.suit.DressSuitFragment
import com.syvarix.desktop.dress.view.dress.suit.DressUnlockDialog
import com.syvarix.desktop.dress.view.main.MainActivity
import com.syvarix.desktop.dress.view.store.StoreActivity
import com.syvarix.desktop.dress.viewmodel.ResViewModel
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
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
import org.robolectric.shadows.ShadowToast
import standin.LocalServer

/** The wardrobe in DressActivity: its skin and suit pages. */
@RunWith(HostRunner::class)
class DressActivityTest {
    /**
     * One LocalServer serves the whole class, its data read from the dress.stub.data system
     * property. The !! fails the setup at once when that property is unset.
     */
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

    /**
     * Waits up to 15 seconds of wall time, running the main looper in 200 ms steps between sleeps.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
    }

    /**
     * Room refuses queries on the main thread by default, so DAO calls run on a fresh single
     * thread and block until they return.
     */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /**
     * Walks the fragments depth-first, because the wardrobe pages sit in child fragment managers.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun catalogue() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Gives the active network the internet capability, so code that checks connectivity sees
        // a connected network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
        // the catalogue and the pet's outfit 1 as the splash screen and App's start leave them in Room
        runBlocking {
            // An empty collect runs each flow to its end, so the data is stored before any
            // activity starts.
            ResViewModel().run { updateSkinData().collect {}; updateSuitData().collect {} }
            GlobalContext.get().get<PetParams>().initOutfit(GlobalContext.get().get()).collect {}
        }
    }

    /**
     * The catalogue is loaded first, then the activity is built.
     */
    private fun dress(): DressActivity = catalogue().let { Robolectric.buildActivity(DressActivity::class.java).setup().get() }

    /** Clicks the skin on its component's page (the pager's own pages come first); returns its adapter. */
    private fun clickSkin(dress: DressActivity, id: Int, page: Int = 3): DressSkinAdapter {
        var skins: DressSkinFragment? = null
        idleUntil {
            // The page is set again on every round, because the category fragment may not exist
            // yet on the first ones.
            dress.supportFragmentManager.all().filterIsInstance<DressCategoryFragment>().firstOrNull()?.binding?.vp?.currentItem = page
            skins = dress.supportFragmentManager.all().filterIsInstance<DressSkinFragment>().firstOrNull {
                (it.binding.rv.adapter as DressSkinAdapter).items.any { skin -> skin.id == id }
            }
            skins != null
        }
        val rv = skins!!.binding.rv
        val position = (rv.adapter as DressSkinAdapter).items.indexOfFirst { it.id == id }
        // Scrolling comes first: a RecyclerView only has holders for positions it has laid out.
        rv.scrollToPosition(position)
        idleUntil { rv.findViewHolderForAdapterPosition(position) != null }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return rv.adapter as DressSkinAdapter
    }

    @Test
    fun aLockedPremiumSkinOpensTheUnlockDialogAndStaysLocked() {
        val skins = clickSkin(dress(), 102)
        idleUntil { ShadowDialog.getLatestDialog() is SkinUnlockDialog }
        assertTrue(ShadowDialog.getLatestDialog() is SkinUnlockDialog)
        // The skin is still locked after the dialog opens.
        assertTrue(skins.items.single { it.id == 102 }.isLock)
    }

    @Test
    fun aFreeSkinIsDownloadedUnzippedIntoTheCacheAndWorn() {
        val dress = dress()
        clickSkin(dress, 101)
        idleUntil { 101 in dress.viewModel.outfit.skinIds }
        assertTrue(dress.viewModel.downloadLoading.value is Status.Success)
        // now in the cache: asked again, it is not downloaded
        var downloaded = false
        val path = runBlocking {
            // The callback runs only when a download happens, so a cached zip leaves downloaded
            // false.
            SpineResUtils.getCachePath(Constants.BASE_URL + "res/skin_101.zip") { downloaded = true }.first()
        }
        assertEquals(false, downloaded)
        // main.json sits in the unzipped folder the cache path points to.
        assertTrue(File(path, "main.json").isFile)
    }

    @Test
    fun aSkinThatFailsToDownloadShowsTheNetworkError() {
        val dress = dress()
        // the stand-in holds no zip for the T-shirt
        clickSkin(dress, 201, page = 4)
        idleUntil { dress.viewModel.downloadLoading.value is Status.Failure }
        // A failure shows DataException.NetworkConnectFailed's message as a toast.
        assertEquals(DataException.NetworkConnectFailed.errorMsg, ShadowToast.getTextOfLatestToast())
        assertTrue(201 !in dress.viewModel.outfit.skinIds)
    }

    @Test
    fun aColourPresetTintsThePet() {
        val dress = dress()
        var colours: DressColoruFragment? = null
        idleUntil {
            // Page 2 of the category pager holds the colours.
            dress.supportFragmentManager.all().filterIsInstance<DressCategoryFragment>().firstOrNull()?.binding?.vp?.currentItem = 2
            colours = dress.supportFragmentManager.all().filterIsInstance<DressColoruFragment>().firstOrNull()
            (colours?.binding?.rvColor?.childCount ?: 0) > 2
        }
        // Index 2 exists, because the wait above needed more than two children.
        colours!!.binding.rvColor.getChildAt(2).performClick()
        idleUntil { dress.viewModel.outfit.skinColor.isNotEmpty() }
        val colour = dress.getColor(R.color.brown_e7a664)
        // skinColor holds red, green and blue with no alpha.
        assertEquals(listOf(Color.red(colour), Color.green(colour), Color.blue(colour)), dress.viewModel.outfit.skinColor)
    }

    @Test
    fun applyStoresTheWornSkinsAsOutfitOneWithAPicture() {
        val dress = dress()
        clickSkin(dress, 101)
        idleUntil { 101 in dress.viewModel.outfit.skinIds }
        dress.binding.btnApply.performClick()
        // then an interstitial, and back to the pet
        idleUntil { dress.isFinishing }
        // queryDefault returns outfit one. The !! fails the test if apply stored nothing.
        val outfit = io { GlobalContext.get().get<OutfitDao>().queryDefault()!! }
        assertTrue(101 in outfit.skinIds)
        // thumb is the path of the picture file taken on apply.
        assertTrue(File(outfit.thumb).isFile)
        assertEquals(Activity.RESULT_OK, shadowOf(dress).resultCode)
    }

    @Test
    fun savingAddsAnOutfitThatMyOutfitListsAndDeleteRemovesIt() {
        val outfits = GlobalContext.get().get<OutfitDao>()
        val dress = dress()
        // on a category page, with the pet shown, the state button saves
        idleUntil { dress.viewModel.model.value == DressEditMode.SAVE_MODE && (dress.binding.flPet.getChildAt(0)?.width ?: 0) > 0 }
        // Waits for both SAVE_MODE and a laid-out pet view with a width. The save confirms through
        // OutfitConfirmDialog.
        dress.binding.tvState.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as OutfitConfirmDialog).binding.btnConfirm.performClick()
        idleUntil { io { outfits.queryAll() }.size == 1 }
        assertEquals(1, io { outfits.queryAll() }.size)

        var page: DressMyOutfitFragment? = null
        idleUntil {
            // Page 0 of the category pager lists the saved outfits.
            dress.supportFragmentManager.all().filterIsInstance<DressCategoryFragment>().first().binding.vp.currentItem = 0
            page = dress.supportFragmentManager.all().filterIsInstance<DressMyOutfitFragment>().firstOrNull()
            (page?.binding?.rv?.childCount ?: 0) > 0
        }
        // A second tap of the state button here is what shows the delete icons awaited next.
        dress.binding.tvState.performClick()
        idleUntil { page!!.binding.rv.getChildAt(0).findViewById<View>(R.id.iv_delete).isShown }
        page!!.binding.rv.getChildAt(0).findViewById<View>(R.id.iv_delete).performClick()
        idleUntil { io { outfits.queryAll() }.isEmpty() }
        assertTrue(io { outfits.queryAll() }.isEmpty())
        // The list's adapter empties too, not only the database.
        assertTrue((page!!.binding.rv.adapter as DressMyOutfitAdapter).items.isEmpty())
    }

    /** Taps the suit on the suit page of the activity's wardrobe. */
    private fun clickSuit(activity: FragmentActivity, id: Int) {
        var rv: RecyclerView? = null
        idleUntil {
            rv = activity.supportFragmentManager.all().filterIsInstance<DressSuitFragment>().firstOrNull()?.binding?.rv
            val position = (rv?.adapter as DressSuitAdapter?)?.items?.indexOfFirst { it.id == id } ?: -1
            // position is -1 while the adapter or the suit is missing. The wait also needs a
            // holder for its row.
            position >= 0 && rv!!.findViewHolderForAdapterPosition(position) != null
        }
        val position = (rv!!.adapter as DressSuitAdapter).items.indexOfFirst { it.id == id }
        rv!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun aFreeSuitIsWornAndWithoutAColourLeavesThePetsColour() {
        val dress = dress()
        // toList copies the colour now worn, so later changes to the outfit cannot alter it.
        val colour = dress.viewModel.outfit.skinColor.toList()
        clickSuit(dress, 7)
        // Suit 7 brings skin 101 with it, and its download has to finish.
        idleUntil { dress.viewModel.downloadLoading.value is Status.Success && 101 in dress.viewModel.outfit.skinIds }
        assertTrue(101 in dress.viewModel.outfit.skinIds)
        assertEquals(colour, dress.viewModel.outfit.skinColor)
        assertTrue(ShadowDialog.getLatestDialog() !is DressUnlockDialog)
    }

    @Test
    fun onAFirstLaunchTheClothGuidePointsAtTheGuidesSuitAndItsTapOpensTheWardrobe() {
        catalogue()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun guide(activity: Activity): View? = activity.window.decorView.findViewById(R.id.click_view)
        idleUntil { guide(main) != null }
        assertTrue(GuideHelper.isClothGuide())
        guide(main)!!.performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        // The guide opens the wardrobe with GUIDE_SELECT_ID as suit_id.
        assertEquals(DressSuitAdapter.GUIDE_SELECT_ID, intent.getIntExtra("suit_id", -1))
        // the next step, the apply guide, shows in the wardrobe
        val dress = Robolectric.buildActivity(DressActivity::class.java, intent).setup().get()
        idleUntil { guide(dress) != null }
        assertTrue(guide(dress) != null)
    }

    @Test
    fun aLockedPaidSuitOpensTheStoreAtThatSuit() {
        val dress = dress()
        clickSuit(dress, 11)
        idleUntil { shadowOf(dress).peekNextStartedActivity() != null }
        val intent = shadowOf(dress).nextStartedActivity
        assertEquals(StoreActivity::class.java.name, intent.component!!.className)
        // The store receives the suit's id in the suit_id extra.
        assertEquals(11, intent.getIntExtra("suit_id", -1))
    }
}
