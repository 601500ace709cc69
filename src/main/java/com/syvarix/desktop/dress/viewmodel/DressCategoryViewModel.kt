/*
 * Holds the state of an outfit-editing screen in LiveData and fills it from local DAOs through
 * cold flows that run on Dispatchers.IO and are collected in viewModelScope. The editable outfit
 * is a copy of pet.currentOutfit taken at construction; setupSkinColor and isSameSkinColor read
 * that copy, while isChange and checkNeedRestore compare it with pet.currentOutfit. Per-category
 * skin lists and selected ids live in maps of LiveData that are created on first request and
 * reused afterwards. Public methods launch their work and return at once, so results reach the UI
 * only through the exposed LiveData.
 */
package com.syvarix.desktop.dress.viewmodel

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.data.entity.Component
import com.syvarix.desktop.dress.data.entity.Outfit
import com.syvarix.desktop.dress.data.entity.Skin
import com.syvarix.desktop.dress.data.entity.Status
import com.syvarix.desktop.dress.data.entity.Suit
import com.syvarix.desktop.dress.data.enums.ComponentCategory
import com.syvarix.desktop.dress.data.enums.DressEditMode
import com.syvarix.desktop.dress.ext.toStateLocal
import com.syvarix.desktop.dress.utils.SpineViewHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class DressCategoryViewModel : ResViewModel() {

    internal val _componentCategoryList = MutableLiveData<List<Component>>()
    val componentCategoryList: LiveData<List<Component>> get() = _componentCategoryList

    internal val _outFitList = MutableLiveData<List<Outfit>>()
    val outFitList: LiveData<List<Outfit>> get() = _outFitList

    /**
     * Keyed by componentId. getSkinLiveData fills it lazily, so one observer and later updates for
     * the same component share a single LiveData.
     */
    internal val _skinMap = mutableMapOf<Int, MutableLiveData<List<Skin>>>()
    /**
     * Keyed by category number. getSelectSkinIdLiveData fills it lazily, and each new entry starts
     * at -3.
     */
    internal val _selectSkinIdMap = mutableMapOf<Int, MutableLiveData<Int>>()

    internal val _suitList = MutableLiveData<Status<List<Suit>>>()
    val suitList: LiveData<Status<List<Suit>>> get() = _suitList

    private val _nowColor = MutableLiveData<Triple<Int, Int, Int>>()
    val nowColor: LiveData<Triple<Int, Int, Int>> get() = _nowColor

    private val _model by lazy(DressCategoryViewModel_modelClosure2.INSTANCE)
    /**
     * Reading _model here evaluates the lazy delegate during construction, so model and _model are
     * the same object from the start.
     */
    val model: LiveData<DressEditMode> = _model

    internal val _saveAsOutfit = MutableLiveData<Outfit>()
    val saveAsOutfit: LiveData<Outfit> get() = _saveAsOutfit

    /**
     * A copy taken once when the ViewModel is built. Edits to it leave pet.currentOutfit as it was
     * until the outfit is saved or applied, which is why isChange can compare the two.
     */
    var outfit = pet.currentOutfit.copy()

    var index = 0

    var animationIndex = 0

    internal val _downloadLoading = MutableLiveData<Status<Boolean>>()
    val downloadLoading: LiveData<Status<Boolean>> get() = _downloadLoading

    private val _onActivityResume = MutableLiveData<Long>()

    val activityResumeNotify: LiveData<Long> get() = _onActivityResume

    private var mFirstResume = true

    private val _currentUnlockSuitId = MutableLiveData<Int>()
    val currentUnlockSuitId: LiveData<Int> get() = _currentUnlockSuitId

    private var mCurrentUnlockSuitId: Int = -1

    internal fun applyDefaultSuit(suit: Suit) {
        // 这些部位置空，其余部位穿默认皮肤
        val emptyCategories = mutableListOf(
            ComponentCategory.HAT,
            ComponentCategory.HEADGEAR,
            ComponentCategory.GLASSE,
            ComponentCategory.L_PROP,
            ComponentCategory.BRACEL,
            ComponentCategory.B_PROP,
            ComponentCategory.F_PROP
        )
        // Every category gets an entry in SpineViewHelper: those in emptyCategories are cleared,
        // and all others get their default skin attached under "spine/main".
        for (category in ComponentCategory.values()) {
            if (emptyCategories.contains(category)) {
                SpineViewHelper.putEmptySkin(Skin.createEmptySkin(category.number))
            } else {
                SpineViewHelper.putAttachmentSkin(Skin.createDefaultSkin(category.number), "spine/main")
            }
        }
        // 拆分RGB分量
        val parseColor = Color.parseColor(suit.skinColour)
        updateOutfitSkinColor(parseColor shr 16 and 0xff, parseColor shr 8 and 0xff, parseColor and 0xff)
        // Both calls launch coroutines and return at once, so neither the colour update nor the
        // outfit update has finished when this method returns.
        updateOutfit()
    }

    /**
     * Adds a placeholder entry with id -1 at the head of the list when number matches one of the
     * listed categories. Any other number adds nothing and returns the list unchanged.
     */
    internal fun MutableList<Skin>.setDefault(componentId: Int, number: Int): MutableList<Skin> {
        val drawableId = when (number) {
            ComponentCategory.HEAD.number -> R.drawable.head
            ComponentCategory.HAIR.number -> R.drawable.hair
            ComponentCategory.HAT.number -> R.drawable.hat
            ComponentCategory.HEADGEAR.number -> R.drawable.headgear
            ComponentCategory.EYE.number -> R.drawable.eye
            ComponentCategory.GLASSE.number -> R.drawable.glasses
            ComponentCategory.MOUTH.number -> R.drawable.mouth
            ComponentCategory.CLOTHERS.number -> R.drawable.clothers
            ComponentCategory.PANTS.number -> R.drawable.pants
            ComponentCategory.SHOES.number -> R.drawable.shoes
            ComponentCategory.F_PROP.number -> R.drawable.f_prop
            ComponentCategory.R_PROP.number -> R.drawable.r_prop
            ComponentCategory.BRACEL.number -> R.drawable.bracelet//手镯
            else -> -1
        }
        if (drawableId != -1) {
            // Both setDefault and setEmpty insert at index 0, so whichever one runs last ends up
            // first in the list.
            add(
                0, Skin(
                    -1, componentId, null, null,
                    null, null, null, number, drawableId
                )
            )
        }
        return this
    }

    /**
     * Only the skin lookup is built here. Both flows are cold, so no database work happens until
     * the caller collects the returned flow.
     */
    internal suspend fun applySuit(suit: Suit): Flow<Unit> {
        val skinsByIds = getSkinsByIds(suit.skinIds)
        return DressCategoryViewModelApplySuitInlinedMapClosure(skinsByIds, suit, this)
    }

    internal fun getComponentLocalData(): Flow<List<Component>> {
        // Each flowOn(Dispatchers.IO) moves the operators above it, back to the previous flowOn,
        // onto IO. The query and both mapping stages therefore run off the main thread, and the
        // collector stays on its own context.
        val flow1 = flow {
            emit(componentDao.queryAllBySort())
        }.flowOn(Dispatchers.IO)
        val flow2 = DressCategoryViewModelGetComponentLocalDataInlinedMapClosure(flow1).flowOn(Dispatchers.IO)
        return DressCategoryViewModelGetComponentLocalDataInlinedMapClosure2(flow2, this).flowOn(Dispatchers.IO)
    }

    private fun getOutfitLocalData(): Flow<List<Outfit>> {
        return flow {
            emit(outFitDao.queryAll())
        }.flowOn(Dispatchers.IO)
    }

    internal fun getSkin(componentId: Int, number: Int): Flow<List<Skin>> {
        val flow1 = flow {
            emit(getLockStatusSkin(componentId))
        }.flowOn(Dispatchers.IO)
        val flow2 = DressCategoryViewModelGetSkinInlinedMapClosure(flow1, this, componentId, number)
            .flowOn(Dispatchers.IO)
        return DressCategoryViewModelGetSkinInlinedMapClosure2(flow2, this, componentId, number)
            .flowOn(Dispatchers.IO)
    }

    private fun getSkinsByIds(ids: List<Int>): Flow<List<Skin>> {
        val flow1 = flow(DressCategoryViewModelGetSkinsByIdsClosure(ids))
        return DressCategoryViewModelGetSkinsByIdsInlinedMapClosure(flow1, this, ids).flowOn(Dispatchers.IO)
    }

    internal fun getSuitLocalData(): Flow<Status<List<Suit>>> {
        return flow {
            emit(toStateLocal(DressCategoryViewModelGetSuitLocalDataClosure1x1(this@DressCategoryViewModel)))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Builds three synthetic entries that are not read from componentDao. Each one uses
     * Int.MAX_VALUE for both numeric arguments and is told apart only by componentCategory, in the
     * order MY_OUTFIT, MY_SUIT, COLOUR.
     */
    internal fun otherList(): List<Component> {
        val list = ArrayList<Component>()
        list.add(
            Component(
                Int.MAX_VALUE, appContext.getString(ComponentCategory.MY_OUTFIT.title), null, Int.MAX_VALUE
            ).apply { componentCategory = ComponentCategory.MY_OUTFIT }
        )
        list.add(
            Component(
                Int.MAX_VALUE, appContext.getString(ComponentCategory.MY_SUIT.title), null, Int.MAX_VALUE
            ).apply { componentCategory = ComponentCategory.MY_SUIT }
        )
        list.add(
            Component(
                Int.MAX_VALUE, appContext.getString(ComponentCategory.COLOUR.title), null, Int.MAX_VALUE
            ).apply { componentCategory = ComponentCategory.COLOUR }
        )
        return list
    }

    private suspend fun requestSkin() {
        // Suspends until updateSkinData's flow completes, so requestSkin returns only after every
        // emission has been handled.
        updateSkinData().collect(DressCategoryViewModelRequestSkinClosure2(this))
    }

    private suspend fun requestSuit() {
        updateSuitData().collect(DressCategoryViewModelRequestSuitClosure2(this))
    }

    internal fun MutableList<Skin>.setEmpty(componentId: Int, number: Int): MutableList<Skin> {
        val emptySkin = Skin(
            -2, componentId, null, null,
            null, null, null, number, R.drawable.ic_unwear
        )
        // componentSkinEnum may be null, and then no entry is added. The empty entry is inserted
        // only when its canBeEmpty is true.
        val hasEmptySkin = emptySkin.componentSkinEnum?.canBeEmpty
        if (hasEmptySkin != null && hasEmptySkin) {
            add(0, emptySkin)
        }
        return this
    }

    internal fun setupSkinColor() {
        // If skinColor is not empty, it must hold at least three entries, read here as r, g and b.
        // An empty list posts nothing, and nowColor keeps its previous value.
        if (outfit.skinColor.isNotEmpty())
            // postValue lets this run from any thread; the value reaches observers on the next
            // main-thread pass.
            _nowColor.postValue(
                Triple(
                    outfit.skinColor[0],
                    outfit.skinColor[1],
                    outfit.skinColor[2]
                )
            )
    }

    fun changeModel(dressEditMode: DressEditMode) {
        // Setting .value directly means this must be called on the main thread.
        _model.value = dressEditMode
    }

    fun changeSkin(skin: Skin) {
        viewModelScope.launch(block = DressCategoryViewModelChangeSkinClosure(skin, this))
    }

    fun changeSuit(suit: Suit, onSuccess: () -> Unit, onFailBack: () -> Unit) {
        viewModelScope.launch(block = DressCategoryViewModelChangeSuitClosure(suit, this, onSuccess, onFailBack))
    }

    fun deleteOutfit(outFit: Outfit) {
        viewModelScope.launch {
            flow(DressCategoryViewModelDeleteOutfitClosure1x1(this@DressCategoryViewModel, outFit))
                .flowOn(Dispatchers.IO)
                .collect { }
        }
    }

    fun getSelectSkinIdLiveData(number: Int): LiveData<Int> {
        return if (_selectSkinIdMap.containsKey(number)) {
            _selectSkinIdMap[number]!!
        } else {
            // Once created, the same instance is always returned for this number, so an observer
            // attached before any selection first sees -3.
            val liveData = MutableLiveData<Int>(-3)
            _selectSkinIdMap[number] = liveData
            liveData
        }
    }

    fun getSkinLiveData(componentId: Int): LiveData<List<Skin>> {
        return if (_skinMap.containsKey(componentId)) {
            _skinMap[componentId]!!
        } else {
            val liveData = MutableLiveData<List<Skin>>()
            _skinMap[componentId] = liveData
            liveData
        }
    }

    fun hatHairMutexGear(skin: Skin) {
        // HEADGEAR excludes HAT and HAIR, while either HAT or HAIR excludes HEADGEAR. A skin of
        // any other category changes nothing here. Only the conflicting slots are cleared; the new
        // skin itself is not put.
        if (skin.number == ComponentCategory.HEADGEAR.number) {
            SpineViewHelper.putEmptySkin(Skin.createEmptySkin(ComponentCategory.HAT.number))
            SpineViewHelper.putEmptySkin(Skin.createEmptySkin(ComponentCategory.HAIR.number))
        } else if (skin.number == ComponentCategory.HAT.number || skin.number == ComponentCategory.HAIR.number) {
            SpineViewHelper.putEmptySkin(Skin.createEmptySkin(ComponentCategory.HEADGEAR.number))
        }
    }

    fun isSameSkinColor(r: Int, g: Int, b: Int): Boolean {
        // Returns false when no colour has been set yet, even for r=g=b=0.
        return outfit.skinColor.isNotEmpty() && outfit.skinColor[0] == r && outfit.skinColor[1] == g && outfit.skinColor[2] == b
    }

    fun notifyOnResume() {
        // 第一次resume不通知
        if (mFirstResume) {
            mFirstResume = false
            return
        }
        // A fresh timestamp is set on each resume; LiveData notifies observers on every setValue,
        // so repeated resumes are still delivered.
        _onActivityResume.value = System.currentTimeMillis()
    }

    fun wearOutfit(outFit: Outfit) {
        viewModelScope.launch {
            val flow1 = flow(DressCategoryViewModelWearOutfitFlowClosure1x1(this@DressCategoryViewModel, outFit))
                .flowOn(Dispatchers.IO)
            val flow2 = DressCategoryViewModelWearOutfitInvokeSuspendInlinedMapClosure1x1(
                flow1, this@DressCategoryViewModel, outFit
            ).flowOn(Dispatchers.IO)
            // SpineViewHelper.wearOutfit wraps flow2, and the final collector runs in
            // viewModelScope on the main dispatcher.
            SpineViewHelper.wearOutfit(flow2)
                .collect(DressCategoryViewModelWearOutfitClosure1x1(this@DressCategoryViewModel))
        }
    }

    fun getSuitList() {
        viewModelScope.launch {
            // Loading is set before collection starts, so observers see it before any result.
            _suitList.value = Status.Loading()
            getSuitLocalData().collect(DressCategoryViewModelGetSuitListClosure1x1(this@DressCategoryViewModel))
        }
    }

    internal fun clearSpineCache() {
        //清除spine缓存
        CoroutineScope(Dispatchers.IO).launch(block = DressCategoryViewModelClearSpineCacheClosure())
    }

    internal suspend fun putSelectIdMap(key: Int, value: Int) {
        // Suspends the caller until the block has run on the main dispatcher.
        withContext(Dispatchers.Main, DressCategoryViewModelPutSelectIdMapClosure2(this, key, value))
    }

    fun checkNeedRestore() {
        SpineViewHelper.checkNeedRestore(outfit, pet.currentOutfit)
    }

    fun getDressCategoryList() {
        viewModelScope.launch {
            getComponentLocalData()
                .collect(DressCategoryViewModelGetDressCategoryListClosure1x1(this@DressCategoryViewModel))
        }
    }

    fun getOutfitList() {
        viewModelScope.launch {
            getOutfitLocalData().collect(DressCategoryViewModelGetOutfitListClosure1x1(this@DressCategoryViewModel))
        }
    }

    fun getSkinList(componentId: Int, number: Int) {
        viewModelScope.launch(block = DressCategoryViewModelGetSkinListClosure(this, componentId, number))
    }

    val isChange: Boolean get() {
        return SpineViewHelper.isChange(outfit, pet.currentOutfit)
    }

    fun reconnectData() {
        // The two requests run one after another in one coroutine: skins are requested only after
        // the suit flow has completed. If requestSuit throws, requestSkin never runs.
        viewModelScope.launch {
            _suitList.value = Status.Loading()
            requestSuit()
            requestSkin()
        }
    }

    fun saveOutfit(saveAs: Boolean) {
        viewModelScope.launch {
            val flow1 = flow(DressCategoryViewModelSaveOutfitClosure1x1(this@DressCategoryViewModel))
            val flow2 = DressCategoryViewModelSaveOutfitInvokeSuspendInlinedMapClosure1x1(
                flow1, this@DressCategoryViewModel
            ).flowOn(Dispatchers.IO)
                .flatMapConcat(DressCategoryViewModelSaveOutfitClosure1x3())
                .flowOn(Dispatchers.IO)
            val flow3 = DressCategoryViewModelSaveOutfitInvokeSuspendInlinedMapClosure1x2(
                flow2, this@DressCategoryViewModel, saveAs
            ).flowOn(Dispatchers.IO)
            // The final collector runs on viewModelScope's main dispatcher, because flowOn changes
            // only the context of the stages above it.
            flow3.collect(DressCategoryViewModelSaveOutfitClosure1x5(this@DressCategoryViewModel, saveAs))
        }
    }

    fun setUnlockSuitId(suitId: Int) {
        // Uses .value, so this must be called on the main thread.
        _currentUnlockSuitId.value = suitId
    }

    fun updateOutfit() {
        viewModelScope.launch {
            flow(DressCategoryViewModelUpdateOutfitClosure1x1(this@DressCategoryViewModel))
                .flowOn(Dispatchers.IO)
                .collect(DressCategoryViewModelUpdateOutfitClosure1x2(this@DressCategoryViewModel))
        }
    }

    fun updateOutfitSkinColor(r: Int, g: Int, b: Int) {
        // Launches and returns at once, so outfit may not hold the new colour yet when this call
        // returns.
        viewModelScope.launch(block = DressCategoryViewModelUpdateOutfitSkinColorClosure(r, g, b, this))
    }

    fun updateSelectIdMap() {
        viewModelScope.launch {
            val flow1 = flow(DressCategoryViewModelUpdateSelectIdMapClosure1x1())
            // The result is collected with an empty block, so this flow runs only for what its
            // stages do, and it runs on Dispatchers.IO.
            DressCategoryViewModelUpdateSelectIdMapInvokeSuspendInlinedMapClosure1x1(flow1, this@DressCategoryViewModel)
                .flowOn(Dispatchers.IO)
                .collect { }
        }
    }

}
