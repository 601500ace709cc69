/*
 * Keeps one Spine character view for the whole process and moves it between container layouts,
 * dressing it part by part. The view is created lazily from the shared SpineCharacter, and every
 * skin, slot, colour, size and animation call is forwarded to that same character.
 * mWearSkinAttachmentMap records what each part number currently wears, and setParams writes it
 * back into an Outfit. getDifferent and isChange compare two outfits to decide whether to redraw
 * and which slots to restore. preInit must run before the view is shown, and setContainer attaches
 * it, skipping the move when it is already in the requested layout.
 */
package com.syvarix.desktop.dress.utils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.badlogic.gdx.graphics.Color
import com.esotericsoftware.spine.AnimationState
import com.esotericsoftware.spine.SkeletonData
import com.syvarix.desktop.dress.data.entity.Outfit
import com.syvarix.desktop.dress.data.entity.Skin
import com.syvarix.desktop.dress.data.enums.AnimationEnum
import com.syvarix.desktop.dress.data.local.OutfitDao
import com.syvarix.desktop.dress.data.local.SkinDao
import com.syvarix.desktop.dress.ext.logD
import com.syvarix.desktop.dress.ext.logE
import com.syvarix.desktop.dress.spine.SpineCharacter
import com.syvarix.desktop.dress.spine.SpineController
import com.syvarix.desktop.dress.spine.SpineOutHelper
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The singleton holds a View for as long as the process lives, so the static-field lint warning is
 * suppressed.
 */
@SuppressLint("StaticFieldLeak")
object SpineViewHelper:KoinComponent {

    /**
     * Weak so that holding the current container does not keep a closed screen's layout alive;
     * setContainer uses it to skip re-adding the view to the same layout.
     */
    private var mLayoutWeakReference:WeakReference<ViewGroup>? = null

    private val mSpineCharacter: SpineCharacter by lazy { SpineCharacter() }

    /**
     * Built on first access, which is why preInit touching z also creates the view.
     */
    internal val mSpineBoyView: View by lazy { createSpineView() }

    private val mOutFitDao:OutfitDao by inject()

    internal val mSkinDao:SkinDao by inject()


    // 当前穿着的部位：key 为部位编号，value 为服饰 id，value 为 -2 表示空部位
    private val mWearSkinAttachmentMap = mutableMapOf<Int,Int>()

    /**
     * Each call launches on a new main-dispatcher scope that is not tied to any lifecycle.
     */
    fun checkNeedRestore(lastOutfit:Outfit, nowOutfit:Outfit) {
        CoroutineScope(Dispatchers.Main).launch(block = SpineViewHelperCheckNeedRestoreClosure(lastOutfit, nowOutfit))
    }

    internal fun createSpineView(): View {
        // a, b, g and r are the bits per channel; 8 for alpha gives the GL surface a real alpha
        // channel so the character can be drawn over other content.
        val config = AndroidApplicationConfiguration()
        config.a = 8
        config.b = 8
        config.g = 8
        config.r = 8
        return SpineController.initializeForView(mSpineCharacter, config).apply {
            // A SurfaceView normally draws opaque and beneath its window, so the format is set to
            // transparent and it is put on top so the character shows over the layout.
            if (this is SurfaceView) {
                holder.setFormat(PixelFormat.TRANSPARENT)
                setZOrderOnTop(true)
            }
        }
    }

    // 返回值为二元组，第一个是新数据与旧数据存在差异，第二个是需要恢复部位的Slot名
    fun getDifferent(lastWearOutfit: Outfit, newOutfit: Outfit): Pair<Boolean,List<String>> {
        val allLostNumber = mutableListOf<Int>()
        val lastWearEmptyNumber = mutableListOf<Int>()
        val nowOutfitEmptyNumber = mutableListOf<Int>()
        var isChange = false
        // Lists are compared through toString, so the same numbers in a different order count as a
        // change.
        if (lastWearOutfit.emptySkinNumber.toString() != newOutfit.emptySkinNumber.toString()) {
            lastWearEmptyNumber.addAll(lastWearOutfit.emptySkinNumber)
            nowOutfitEmptyNumber.addAll(newOutfit.emptySkinNumber)
            isChange = true
        }
        if (lastWearOutfit.skinIds.toString() != newOutfit.skinIds.toString()) {
            // Worn skins are compared by part number rather than by id, so swapping one skin for
            // another on the same part loses nothing.
            val lastWearNumbers = mSkinDao.queryListById(lastWearOutfit.skinIds.toIntArray()).map { it.number }
            val newNumbers = mSkinDao.queryListById(newOutfit.skinIds.toIntArray()).map { it.number }
            lastWearEmptyNumber.addAll(lastWearNumbers)
            nowOutfitEmptyNumber.addAll(newNumbers)
            isChange = true
        }
        if (!isChange) {
            // Colour is only checked when nothing else changed, since any earlier difference
            // already decides the result.
            isChange = lastWearOutfit.skinColor.toString() != newOutfit.skinColor.toString()
        }
        // A part is lost when it was empty or worn before and is neither now. Example: last empty
        // [3], last skins on parts [1,2], new skins on [1] gives lost [3,2]. A number present in
        // both of the old lists is added twice.
        lastWearEmptyNumber.forEach {
            if (!nowOutfitEmptyNumber.contains(it)) {
                allLostNumber.add(it)
            }
        }
        val needRestoreSlotList = mutableListOf<String>()
        allLostNumber.forEach {
            // Skin(number) is built only to look up the component for that part; a part without
            // one adds no slots.
            needRestoreSlotList.addAll(Skin(number = it).componentSkinEnum?.slots ?: mutableListOf())
        }
        logD("getDifferent need restore $needRestoreSlotList ")
        return Pair(isChange, needRestoreSlotList)
    }


    val spineView:View
        get() {
            (mSpineBoyView.parent as? FrameLayout)?.removeAllViews()
            return mSpineBoyView
        }

    /**
     * Gives the same flag as getDifferent without the skin queries, and stops at the first
     * difference found.
     */
    fun isChange(lastWearOutfit: Outfit, nowOutfit: Outfit): Boolean {
        if (lastWearOutfit.emptySkinNumber.toString() != nowOutfit.emptySkinNumber.toString()) {
            return true
        }
        if (lastWearOutfit.skinIds.toString() != nowOutfit.skinIds.toString()) {
            return true
        }
        return lastWearOutfit.skinColor.toString() != nowOutfit.skinColor.toString()
    }


    fun wearOutfit(outfitFlow:Flow<Pair<Outfit,List<String>>>):Flow<Unit>{
       // flowOn moves the upstream work, including database reads, to the IO dispatcher, while
       // collection stays on the caller's dispatcher.
       return SpineViewHelperWearOutfitInlinedMapClosure(outfitFlow).flowOn(Dispatchers.IO)
    }

    suspend fun preInit(petParams: PetParams) {
        kotlin.runCatching {
            mSpineBoyView.z = 1f
            // Errors from loading the outfit or wearing it are caught by the enclosing runCatching
            // and only printed, so preInit never throws.
            val outfitFlow = petParams.initOutfit(mOutFitDao)
            // The flow is cold, so the empty collect is what actually runs the wearing steps.
            wearOutfit(SpineViewHelperPreInitLambdaInlinedMapClosure1x1(outfitFlow)).collect { }
        }.exceptionOrNull()?.printStackTrace()
    }

    fun putAttachmentSkin(skin: Skin, path:String) {
        // Keyed by part number, so a later skin on the same part replaces the earlier entry; a
        // skin with no id is recorded as -1.
        mWearSkinAttachmentMap[skin.number] = skin.id ?: -1
        skin.componentSkinEnum?.let { mSpineCharacter.putAttachmentSlot(it, path) }
    }

    fun putPngSlot(slotName: String, path:String) {
        mSpineCharacter.putPngSlot(slotName, path)
    }

    fun putEmptySkin(skin: Skin) {
        mWearSkinAttachmentMap[skin.number] = skin.id ?: -1
        skin.componentSkinEnum?.let {
            logD("putEmptySkin ${it.name} ${it.slots}")
            it.slots.forEach { slotName ->
                mSpineCharacter.putEmptySlot(slotName)
            }
        }
    }

    fun removeAnimationListener(listener: AnimationState.AnimationStateListener) {
        mSpineCharacter.removeAnimationListener(listener)
    }


    fun setContainer(layout: ViewGroup, size:Float = 1.0f, addDone:()->Unit) {
        // While SpineOutHelper reports the view attached elsewhere, container requests are
        // ignored.
        if (SpineOutHelper.isAttach()) {
            return
        }
        // The move is deferred 300 ms on the layout's queue; addDone runs only if every step
        // succeeds, and failures are just logged.
        layout.postDelayed({
            kotlin.runCatching {
                logD("setContainer")
                // Already in this layout, so nothing is rebuilt and addDone is not called.
                if (mLayoutWeakReference?.get() != null && mLayoutWeakReference?.get() == layout) {
                    return@postDelayed
                }
                // Failure here is ignored so the view can still be moved into the new layout.
                kotlin.runCatching {
                    SpineOutHelper.removeSpineView()
                }
                (mSpineBoyView.parent as? FrameLayout)?.removeAllViews()
                mLayoutWeakReference = WeakReference(layout)
                layout.removeAllViews()
                layout.addView(
                    mSpineBoyView,
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                    )
                )
                changeSize(size)
                addDone()
            }.exceptionOrNull()?.let {
                it.message?.let { it1 -> logE(it1) }
            }
        }, 300L)
    }

    suspend fun getSpineViewBitmap(): Flow<Bitmap> = flow(SpineViewHelperGetSpineViewBitmapClosure2())

    fun changeSkinColor(color: Color) {
        mSpineCharacter.putSkinColor(color)
    }

    fun addAnimationQueue(
        list: List<Pair<AnimationEnum, Int>>,
        onAnimationDone: (Boolean) -> Unit
    ) {
        kotlin.runCatching {
            // A mutable copy is passed so the caller's list is not changed; on any exception the
            // callback gets false instead.
            mSpineCharacter.addAnimationQueue(list.toMutableList(),onAnimationDone)
        }.exceptionOrNull()?.let {
            onAnimationDone(false)
            it.message?.let { it1 -> logE(it1) }
        }

    }

    fun changeAnimation(name:String, listener:AnimationState.AnimationStateListener? = null, isLoop:Boolean = true){
        mSpineCharacter.changeAnimation(name, listener, isLoop)
    }

    /**
     * The character receives the inverse, so a size of 2 passes 0.5; a size of 0 passes Infinity.
     */
    fun changeSize(scale:Float){
        mSpineCharacter.changeSize(1 / scale)
    }

    fun clearCache() {
        mSpineCharacter.clearCache()
    }

    fun clearSpineLayout() {
        // After this the next setContainer call re-adds the view even to the same layout.
        mLayoutWeakReference = null
    }

    /**
     * Performs the same computation as getDifferent and returns the same pair.
     */
    fun getNewList(
        lastWearOutfit: Outfit,
        newOutfit: Outfit
    ):Pair<Boolean, List<String>> {
        val allLostNumber = mutableListOf<Int>()
        val lastWearEmptyNumber = mutableListOf<Int>()
        val nowOutfitEmptyNumber = mutableListOf<Int>()
        var isChange = false
        if (lastWearOutfit.emptySkinNumber.toString() != newOutfit.emptySkinNumber.toString()) {
            lastWearEmptyNumber.addAll(lastWearOutfit.emptySkinNumber)
            nowOutfitEmptyNumber.addAll(newOutfit.emptySkinNumber)
            isChange = true
        }
        if (lastWearOutfit.skinIds.toString() != newOutfit.skinIds.toString()) {
            val lastWearNumbers = mSkinDao.queryListById(lastWearOutfit.skinIds.toIntArray()).map { it.number }
            val newNumbers = mSkinDao.queryListById(newOutfit.skinIds.toIntArray()).map { it.number }
            lastWearEmptyNumber.addAll(lastWearNumbers)
            nowOutfitEmptyNumber.addAll(newNumbers)
            isChange = true
        }
        if (!isChange) {
            isChange = lastWearOutfit.skinColor.toString() != newOutfit.skinColor.toString()
        }
        lastWearEmptyNumber.forEach {
            if (!nowOutfitEmptyNumber.contains(it)) {
                allLostNumber.add(it)
            }
        }
        val needRestoreSlotList = mutableListOf<String>()
        allLostNumber.forEach {
            needRestoreSlotList.addAll(Skin(number = it).componentSkinEnum?.slots ?: mutableListOf())
        }
        logD("getDifferent need restore $needRestoreSlotList ")
        return Pair(isChange, needRestoreSlotList)
    }

    fun setParams(outFit: Outfit?) {
        outFit?.let {
            val skinIdList = mutableListOf<Int>()
            val skinEmptyList = mutableListOf<Int>()
            // mutableMapOf keeps insertion order, so the rebuilt lists follow the order parts were
            // first worn; this matters because outfits are compared through toString.
            mWearSkinAttachmentMap.forEach { (number, skinId) ->
                if (skinId == Skin.EMPTY_ID) {
                    skinEmptyList.add(number)
                } else {
                    skinIdList.add(skinId)
                }
            }
            // Overwrites the outfit's lists in place; a null outfit is left untouched.
            it.skinIds = skinIdList
            it.emptySkinNumber = skinEmptyList
        }
    }

    val spineCharacter: SpineCharacter
        get() = mSpineCharacter

    val skeletonData: SkeletonData
        get() = mSpineCharacter.getSkeletonData()

    fun onStop() {
        mSpineCharacter.onStop()
    }

    fun onResume() {
        mSpineCharacter.onResume()
    }


    /**
     * The slot names usually come from the second value returned by getDifferent.
     */
    internal fun putRestoreSlotList(list: List<String>) {
        mSpineCharacter.putRestoreSlotList(list)
    }


}
