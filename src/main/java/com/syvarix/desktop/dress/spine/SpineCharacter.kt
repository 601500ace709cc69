/*
 * Renders a Spine skeleton with libGDX and swaps its pieces at runtime: slot images from PNG
 * files, whole components taken from other skeleton data, restored default attachments, and a skin
 * tint. Callers queue these changes through the put methods into concurrent maps and a
 * synchronized list. Each render frame advances the animation, applies it to the skeleton, takes
 * at most one pending entry from each queue, then draws. The atlas, skeleton data, skeleton and
 * animation state are built lazily in a chain on first use, so they must not be touched before
 * libGDX is running. Replaced attachments from the main asset set are cached so they can later be
 * put back.
 */
package com.syvarix.desktop.dress.spine

import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.badlogic.gdx.ApplicationAdapter
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.math.Vector3
import com.badlogic.gdx.utils.Array
import com.esotericsoftware.spine.Animation
import com.esotericsoftware.spine.AnimationState
import com.esotericsoftware.spine.AnimationStateData
import com.esotericsoftware.spine.Skeleton
import com.esotericsoftware.spine.SkeletonBounds
import com.esotericsoftware.spine.SkeletonData
import com.esotericsoftware.spine.SkeletonJson
import com.esotericsoftware.spine.SkeletonRenderer
import com.esotericsoftware.spine.SkeletonRendererDebug
import com.esotericsoftware.spine.Skin
import com.esotericsoftware.spine.attachments.Attachment
import com.esotericsoftware.spine.attachments.MeshAttachment
import com.esotericsoftware.spine.attachments.RegionAttachment
import com.syvarix.desktop.dress.data.enums.AnimationEnum
import com.syvarix.desktop.dress.data.enums.SkinSlotEnum
import com.syvarix.desktop.dress.ext.logD
import com.syvarix.desktop.dress.ext.logE
import com.syvarix.desktop.dress.utils.PetParams

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

import unnamed.PathBuilder

/*
实现动态换装功能
 */

 class SpineCharacter : ApplicationAdapter()  {

     /**
      * World view of 1200 by 1600 units with y pointing up; resize later replaces it with the
      * screen size.
      */
     private val mCamera: OrthographicCamera by lazy {
         OrthographicCamera().apply { setToOrtho(false, 600 * 2F, 800 * 2F) }
     }

     private val mBatch: PolygonSpriteBatch by lazy {
         PolygonSpriteBatch()
     }

     private val mRenderer: SkeletonRenderer by lazy {
         SkeletonRenderer()
     }


     private val mDebugRenderer: SkeletonRendererDebug by lazy {
         SkeletonRendererDebug()
     }


     private val mAtlas: TextureAtlas by lazy {
         TextureAtlas(Gdx.files.internal("spine/main/main-pma.atlas"))
     }

     /**
      * Built from mSkeletonData, so reading it first loads the atlas, loader and skeleton data in
      * turn.
      */
     private val mAnimationStateData: AnimationStateData by lazy {
         AnimationStateData(mSkeletonData)
     }

     private val mState: AnimationState by lazy {
         AnimationState(mAnimationStateData).apply {
             this.timeScale = 1f
         }
     }


     /**
      * Attachments read through this loader take their regions from mAtlas and are scaled by
      * SpineParams.SPINE_SCALE when loaded.
      */
     private val mJson: SkeletonJson by lazy {
         SkeletonJson(mAtlas).apply {
             setScale(SpineParams.SPINE_SCALE)
         }
     }

     private val mSkeletonData: SkeletonData by lazy {
         mJson.readSkeletonData(Gdx.files.internal("spine/main/main.json")).apply {
             this.fps = 60f
         }
     }

     /**
      * World 0,0 is the bottom left corner of the initial camera view, because setToOrtho centers
      * the camera at half the view size.
      */
     private val mSkeleton: Skeleton by lazy {
         Skeleton(mSkeletonData).apply {
             this.setPosition(0f, 0f)
         }
     }


     /**
      * Holds polygons and an AABB built from the skeleton's bounding-box attachments; checkClick
      * refreshes it before each test.
      */
     private val mBounds: SkeletonBounds by lazy {
         SkeletonBounds().apply {
             update(mSkeleton, true)
         }
     }

     /**
      * Pending PNG swaps as slot name to image path; updateSlotAttachment takes one entry per
      * frame.
      */
     private val mPngSlotMap: ConcurrentHashMap<String, String> by lazy {
         ConcurrentHashMap()
     }

     /**
      * Pending component swaps as component to skeleton data path; one entry is applied per frame.
      */
     private val mSkinSlotEnumAttachmentMap: ConcurrentHashMap<SkinSlotEnum, String> by lazy {
         ConcurrentHashMap()
     }

     /**
      * Used as a set of pending tints: the value is not read, and updateSkinColor removes each key
      * once it is applied.
      */
     private val mSkinColorMap: ConcurrentHashMap<Color, Int> by lazy {
         ConcurrentHashMap()
     }

     /**
      * Slot names waiting to get their cached default attachment back; one is handled per frame.
      */
     private val mRestoreSlotList: MutableList<String> by lazy {
         Collections.synchronizedList(mutableListOf<String>())
     }

     /**
      * Keys containing the main asset path hold original attachments saved before replacement;
      * other keys hold component attachments, which clearCache removes.
      */
     private val mFullAttachmentCacheMap: ConcurrentHashMap<String, Attachment> by lazy {
         ConcurrentHashMap()
     }

     /**
      * One loaded texture per slot name, so giving a slot a new PNG disposes the texture it used
      * before.
      */
     private val mPngTextureMap: ConcurrentHashMap<String, Texture> by lazy {
         ConcurrentHashMap()
     }
     /**
      * Name of the animation on track 0; create starts it looping.
      */
     internal var mCurrentAnimation: String = AnimationEnum.HELLO.action

     /**
      * While true, render returns at once, so nothing is drawn and animation time does not
      * advance.
      */
     var isStop = false


     /**
      * The one listener this class keeps registered; changeAnimation replaces it.
      */
     private var mLastAnimationStateListener: AnimationState.AnimationStateListener? = null

     /**
      * Zoom 0.5 shows half the world width and height, so the character appears twice as large.
      */
     fun zoomBig() {
         mCamera.zoom = 0.5F
     }

     fun zoomSmall() {
         mCamera.zoom = 1F
     }


     private fun handleAction(pet: PetParams) {

     }

     /**
      * Each observer is bound to the activity's lifecycle; a change in any of the three values
      * calls handleAction with the whole pet.
      */
     fun registerState(activity: AppCompatActivity, pet: PetParams) {

         pet.happy.observe(activity) {
             handleAction(pet);
         }
         pet.clean.observe(activity) {
             handleAction(pet);
         }
         pet.hungry.observe(activity) {
             handleAction(pet);
         }

     }

     /**
      * Plays a queue of animation and repeat-count pairs from its head. A count of 0 loops the
      * head without consuming it, 1 plays it once and drops it, and larger counts put back the
      * head with one fewer, so [(A,3),(B,1)] plays A and leaves [(A,2),(B,1)]. The shortened list
      * and callback go to AddAnimationQueueListener, registered through changeAnimation. An empty
      * list reports false at once.
      */
     fun addAnimationQueue(
         list: MutableList<Pair<AnimationEnum, Int>>,
         onAnimationDone: (Boolean) -> Unit
     ) {


         if (list.isEmpty()) {
             onAnimationDone.invoke(false)
             return
         }

         list.first().let { firstPair ->

             val animation = firstPair.first
             val count = firstPair.second
             val loop = count == 0
             when (count) {
                 0 -> {

                 }

                 1 -> {
                     list.remove(firstPair)
                 }

                 else -> {
                     list.remove(firstPair)
                     // Put back at index 0 so the same animation stays at the head for its
                     // remaining plays.
                     list.add(0, Pair(animation, count - 1))
                 }
             }
             logD("playAA begin " + loop.hashCode() + " " + loop + " " + list + " ")
             changeAnimation(animation.action, AddAnimationQueueListener(list, loop, this, onAnimationDone), loop)
         }
     }

     /**
      * The previous listener is removed first so only the given one hears the new animation.
      * setAnimation replaces what track 0 plays at once; any exception is logged instead of
      * thrown, while the listener field and mCurrentAnimation are already updated.
      */
     fun changeAnimation(name: String, listener: AnimationState.AnimationStateListener? = null, isLoop: Boolean = true) {
         logD("changeAnimation $name")
         //如果有，就移除之前的监听器
         mLastAnimationStateListener?.let {
             removeAnimationListener(it)
         }
         mLastAnimationStateListener = listener
         mCurrentAnimation = name
         runCatching {
             listener?.let {
                 // Added before setAnimation so it is in place when the new entry's events are
                 // raised.
                 mState.addListener(it)
             }
             mState.setAnimation(0, mCurrentAnimation, isLoop)
         }.onFailure {
             it.message?.let { message -> logE(message) }
         }

     }

     fun removeAnimationListener(listener: AnimationState.AnimationStateListener) {
         mState.removeListener(listener)
     }

     /**
      * Gives an empty libGDX Array rather than null when the data has no animation list.
      */
     fun getAnimation(): Array<Animation> {
         return mSkeletonData.animations ?: Array()
     }

     fun getSkeletonData(): SkeletonData {
         return mSkeletonData
     }

     /**
      * Touching mSkeletonData and mState here builds the lazy chain, then the current animation
      * starts looping on track 0.
      */
     override fun create() {
         printInfo()
         mState.setAnimation(0, mCurrentAnimation, true)

     }

     fun putSkinColor(color: Color) {
         mSkinColorMap[color] = 0
     }

     /**
      * Queues the slot to show the empty image file, hiding its picture.
      */
     fun putEmptySlot(slotName: String) {
         mPngSlotMap[slotName] = "spine/empty.png"
     }

     fun putPngSlot(slotName: String, path: String) {
         mPngSlotMap[slotName] = path
     }

     fun putAttachmentSlot(skinSlotEnum: SkinSlotEnum, path: String) {
         mSkinSlotEnumAttachmentMap[skinSlotEnum] = path
     }

     /**
      * Names keep their order; one is restored per frame.
      */
     fun putRestoreSlotList(list: List<String>) {
         mRestoreSlotList.addAll(list)
     }


     /**
      * Per frame: advance time, pose the skeleton, compute world transforms, set the projection,
      * apply at most one pending swap of each kind plus pending tints, then draw. A failure at any
      * step is logged and the rest of that frame is skipped.
      */
     override fun render() {

         runCatching {
             // This return leaves render itself, because the runCatching block is inlined.
             if (isStop) return
             mState.update(Gdx.graphics.deltaTime)
             Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT)
             Gdx.gl.glClearColor(0f, 0f, 0f, 0f)
             mState.apply(mSkeleton)
             mSkeleton.updateWorldTransform()
             mCamera.update()
             mBatch.projectionMatrix.set(mCamera.combined)
             mDebugRenderer.shapeRenderer.projectionMatrix = mCamera.combined
             updateSlotAttachment()
             updateSkinColor()
             mBatch.begin()
             mRenderer.draw(mBatch, mSkeleton)
             mBatch.end()

         }.onFailure {
             it.message?.let { message -> logE(message) }
         }

     }


     /**
      * A larger scale shows more of the world, so the character looks smaller; zoomBig and
      * zoomSmall set 0.5 and 1.
      */
     fun changeSize(scale: Float) {
         mCamera.zoom = scale
     }

     /**
      * Only refreshes the bounds; nothing is printed.
      */
     fun printBounds() {
         mBounds.update(mSkeleton, true)
     }


     /**
      * The screen point is unprojected into world units, tested against the AABB first and against
      * the bounding polygons only when inside it. A hit on a bounding box named head tints the
      * head slot red.
      */
     fun checkClick(x: Float, y: Float) {
         log("x:$x,y:$y")
         val spot2 = Vector3(x, y, 0f)
         mCamera.unproject(spot2)
         mBounds.update(mSkeleton, true)
         log("bound :minX:" + mBounds.minX + ",maxX:" + mBounds.maxX + ",minY:" + mBounds.minY + ",maxY:" + mBounds.maxY)
         if (mBounds.aabbContainsPoint(spot2.x, spot2.y)) {

             mBounds.containsPoint(spot2.x, spot2.y)?.let {
                 if (it.name == "head") {
                     mSkeleton.findSlot("head").color.set(Color.RED);

                 }
             }
         }
     }

     fun log(name: String) {
         Log.d("SpineBoy", "log: $name")
     }

     /**
      * Queues a looping animation behind the current entry on track 0 instead of replacing it.
      */
     fun setAnimate(animate: String?) {
         mState.addAnimation(0, animate, true, 0f)
     }

     fun setAnimate() {
     }

     /**
      * Every pending color is set on each slot listed under SKINS and then removed, so when
      * several are pending the one iterated last wins; the slot colors stay set afterward.
      */
     private fun updateSkinColor() {

         val iterator = mSkinColorMap.iterator()

         while (iterator.hasNext()) {
             val color = iterator.next().key
             //color至少包含皮肤几个部位
             SkinSlotEnum.SKINS.slots.forEach { slotName ->
                 val slot = mSkeleton.findSlot(slotName)
                 slot.color.set(color)
             }

             iterator.remove()
         }

     }

     //必须在渲染之前执行
     private fun updateSlotAttachment() {

         // Only the first queued name is handled per frame; the rest wait for later frames.
         if (mRestoreSlotList.isNotEmpty()) {

             mRestoreSlotList.iterator().apply {
                 if (hasNext()) {
                     val slotName = next()
                     // Null when no default was cached for this slot; the name is still dropped.
                     val attachment = getDefaultAttachment(slotName)
                     attachment?.let {
                         updateAttachment(slotName, it)
                     }
                     remove()
                 }
             }

         }
         if (mSkinSlotEnumAttachmentMap.isNotEmpty()) {

             // ConcurrentHashMap iterators allow remove and tolerate puts from other threads
             // during this loop.
             mSkinSlotEnumAttachmentMap.entries.iterator().apply {
                 if (hasNext()) {
                     val entry = next()
                     changeComponentAttachment(entry.key, entry.value)
                     remove()
                 }
             }

         }

         if (mPngSlotMap.isNotEmpty()) {
             val iterator = mPngSlotMap.entries.iterator()

             if (iterator.hasNext()) {
                 val entry = iterator.next()
                 // A failed copy gives null, and the entry is dropped anyway, so the request is
                 // not retried.
                 val attachment = getCopyAttachment(entry.key, entry.value)
                 attachment?.let {
                     updateAttachment(entry.key, it)
                 }
                 iterator.remove()
             }
         }

     }

     //修改皮肤和原图
     private fun updateAttachment(slotName: String, newAttachment: Attachment) {

         val slot = mSkeleton.findSlot(slotName)
         // Falls back to the default skin when the skeleton has no skin set.
         val skin = mSkeleton.skin ?: mSkeletonData.defaultSkin
         //附属为空，则从预设里搜索
         if (slot.attachment == null) {
             // With the slot empty, every skin attachment whose name is a substring of the slot
             // name has its skin entry replaced; the slot itself is not given the new attachment
             // here.
             skin.attachments.forEach { keyValue ->
                 val slotAttachmentName = keyValue.attachment.name

                 if (slotName.contains(slotAttachmentName)) {
                     updateSourceAttachment(
                         skin,
                         slot.data.index,
                         slot.data.name,
                         keyValue.attachment,
                         newAttachment
                     )
                 }
             }

         } else {
             // Both the skin entry and the visible slot switch to the new attachment.
             val currentAttachment = slot.attachment!!
             updateSourceAttachment(
                 skin,
                 slot.data.index,
                 slot.data.name,
                 currentAttachment,
                 newAttachment
             )

             slot.attachment = newAttachment
         }
     }

     /**
      * The skin entry is keyed by slot index and slot name, so later skin lookups for that slot
      * return the new attachment. The old one is saved as a default under the new attachment's
      * name.
      */
     private fun updateSourceAttachment(
         skin: Skin,
         slotIndex: Int,
         name: String,
         oldAttachment: Attachment,
         newAttachment: Attachment
     ) {
         skin.setAttachment(slotIndex, name, newAttachment)
         saveDefaultAttachment(newAttachment.name, oldAttachment)
     }

     /**
      * Returns true in every case, whether or not anything was found.
      */
     private fun changeComponentAttachment(skinSlotEnum: SkinSlotEnum, path: String):Boolean {
         val pair =
             getAttachmentByPath(path, listOf(skinSlotEnum).toMutableSet())

         pair.forEach {
             updateAttachment(it.key, it.value)
         }

         return true
     }

     /**
      * Collects attachments for the given components' slots from the cache, loading skeleton data
      * through SpineResUtils only for components with a missing slot. Fully cached components, and
      * all of them when path is spine/main, are removed from the set first, so main data is never
      * loaded here. The result is keyed by attachment name, which updateAttachment then uses as
      * the slot name.
      */
     private fun getAttachmentByPath(
         path: String,
         componentEnums: MutableSet<SkinSlotEnum>,
     ): Map<String, Attachment> {

         logD("getAttachmentByPath $componentEnums $path", "Spine")
         val attachmentMap = mutableMapOf<String, Attachment>()

         componentEnums.iterator().let {
             while (it.hasNext()) {
                 var allExist = true
                 val componentEnum = it.next()

                 componentEnum.slots.forEach { slotName ->
                     if (mFullAttachmentCacheMap.containsKey(path + slotName)) {
                         attachmentMap[slotName] = mFullAttachmentCacheMap[path + slotName]!!
                     } else {
                         allExist = false
                     }

                 }
                 // Removes from the caller's set; changeComponentAttachment passes a fresh one.
                 if (allExist || path == "spine/main") {
                     it.remove()
                 }
             }
         }

         // Empty here means everything was cached or path was spine/main.
         if (componentEnums.isEmpty()) {
             return attachmentMap
         }
         val skeletonData = SpineResUtils.getSkeletonData(path, componentEnums)

         componentEnums.forEach { sse ->

             skeletonData.skins.forEach { skin ->
                 skin.attachments.forEach { skinMapEntry ->

                     if (sse.slots.contains(skinMapEntry.attachment.name)) {

                         attachmentMap[skinMapEntry.attachment.name] =
                             skinMapEntry.attachment

                         mFullAttachmentCacheMap[PathBuilder.joinAttachmentKey(
                             path,
                             skinMapEntry.attachment.name
                         )] =
                             skinMapEntry.attachment
                     }

                 }
             }

         }
         return attachmentMap
     }

     /**
      * Logs skin, animation and slot names, one line each, reusing a single builder.
      */
     private fun printInfo() {

         mSkeletonData.apply {
             val builder = PathBuilder.builderWith("skins:")
             skins.forEach {
                 builder.append(it.name)
                     .append(",")
             }
             logD(builder.toString())
             builder.clear()
             builder.append("animations:")
             animations.forEach {
                 builder.append(it.name)
                     .append(",")
             }
             logD(builder.toString())
             builder.clear()
             builder.append("slots:")
             slots.forEach {
                 builder.append(it.name)
                     .append(",")
             }
             logD(builder.toString())
         }
     }



     /**
      * Works on a copy so the attachment stored in the skin keeps its own region. With no
      * attachment on the slot, the first skin attachment whose name is a substring of the slot
      * name is copied. The PNG becomes a new linear-filtered Texture set as the region of a region
      * or mesh copy; other types come back with their region unchanged. Errors are logged and give
      * null.
      */
     private fun getCopyAttachment(slotName: String, path: String): Attachment? {

         return runCatching {
             val slot = mSkeleton.findSlot(slotName)
             val skin = mSkeleton.skin ?: mSkeletonData.defaultSkin
             val originalAttachment = if (slot.attachment == null) {
                 skin.attachments.firstOrNull { keyValue ->
                     slotName.contains(keyValue.attachment.name)
                 }?.attachment?.copy()
             } else {
                 slot.attachment.copy();
             }

             //有时候会返回空值

             originalAttachment ?: return@runCatching null
             val tex = Texture(path)
             // put returns the texture this slot used before, which is disposed here.
             mPngTextureMap.put(slotName, tex)?.dispose()
             val region = TextureRegion(tex)
             tex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear)

             originalAttachment?.let {
                 if (it is RegionAttachment) {
                     it.setRegion(region)
                 }
                 if (it is MeshAttachment) {
                     it.setRegion(region)
                 }
             }

             originalAttachment
         }.onSuccess {
             logD("getCopyAttachment $slotName $path $it ", "Spine")
         }.onFailure {
             logE("getCopyAttachment error ${it.message}")

         }.getOrNull()

     }

     /**
      * Null when saveDefaultAttachment never stored this slot's original.
      */
     private fun getDefaultAttachment(slotName: String): Attachment? {
         return mFullAttachmentCacheMap[PathBuilder.joinPath("spine/main", slotName)]
     }


     /**
      * Keeps only the first original per key, so repeated swaps never overwrite it. Only
      * attachments whose texture string names the main asset folder are stored, which keeps
      * component pieces out of the defaults. Attachment types other than region and mesh throw,
      * and render's runCatching logs that.
      */
     private fun saveDefaultAttachment(slotName: String, attachment: Attachment) {
         val key = PathBuilder.joinPath("spine/main", slotName)

         if (mFullAttachmentCacheMap.containsKey(key)) {
             return
         }
         val path =
             with(attachment) {

                 when (this) {
                     is RegionAttachment -> {
                         this.region.texture.textureData.toString()
                     }

                     is MeshAttachment -> {
                         this.region.texture.toString()
                     }

                     else -> {
                         throw Exception("cant find this case attachment")
                     }
                 }

             }
         if (path.contains("spine/main")) {
             mFullAttachmentCacheMap[key] = attachment
         }

     }

     /**
      * Drops every cached component attachment but keeps saved defaults, so restoring slots still
      * works afterward.
      */
     fun clearCache() {

         mFullAttachmentCacheMap.iterator().run {
             while (hasNext()) {
                 if (!next().key.contains("spine/main")) {
                     remove()
                 }
             }
         }
         SkeletonJson.clearCache()
     }


     /**
      * Resets the view to the current screen size in pixels, replacing the 1200 by 1600 world size
      * set at creation.
      */
     override fun resize(width: Int, height: Int) {
         mCamera.setToOrtho(false)
     }

     /**
      * Pauses render; onResume lets it go on from the same animation time.
      */
     fun onStop() {
         isStop = true
     }

     fun onResume() {
         isStop = false
     }


     /**
      * Frees the per-slot textures and the atlas.
      */
     override fun dispose() {
         mPngTextureMap.values.forEach { it.dispose() }
         mPngTextureMap.clear()
         mAtlas.dispose()
     }

 }
