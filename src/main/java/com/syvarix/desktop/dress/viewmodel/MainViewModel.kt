/*
 * Drives the main pet screen by turning the inherited pet's meters into a PetStatus and exposing
 * it as LiveData, along with tool lists, the selected tool tab and unexpired activities. startTick
 * runs a loop on viewModelScope that calls checkPetStatus every two seconds while isPause is
 * false. checkPetStatus picks one status by priority; for hungry or dirty states it first puts the
 * wanted tool's image into a Spine slot, then publishes the status. Tool use goes through useTool
 * to the pet, and isFoodCanUse and isWashCanUse limit a hungry or dirty pet to the one tool it
 * wants. List loads filter on Dispatchers.IO and set their LiveData back on the scope's main
 * context.
 */
package com.syvarix.desktop.dress.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.syvarix.desktop.dress.data.entity.PetAct
import com.syvarix.desktop.dress.data.enums.PetStatus
import com.syvarix.desktop.dress.data.enums.SkinSlotEnum
import com.syvarix.desktop.dress.data.enums.Tool
import com.syvarix.desktop.dress.data.enums.ToolType
import com.syvarix.desktop.dress.ext.logD
import com.syvarix.desktop.dress.ext.logE
import com.syvarix.desktop.dress.spine.SpineResUtils
import com.syvarix.desktop.dress.utils.SpineViewHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel : DressCategoryViewModel() {
    var currentPetStatus: PetStatus? = null
    /**
     * Read by getValue to choose which meter to report; while null, getValue returns 0.
     */
    var usedTool: Tool? = null

    // <editor-fold defaultstate="collapsed" desc="可观察字段">
    private val _foodList: MutableLiveData<List<Tool>> = MutableLiveData()
    val foodList: LiveData<List<Tool>> = _foodList

    private val _washList: MutableLiveData<List<Tool>> = MutableLiveData()
    val washList: LiveData<List<Tool>> = _washList

    /**
     * 宠物状态，每2秒更新一次
     */
    private val _petStatus = MutableLiveData<PetStatus>()
    val petStatus: LiveData<PetStatus> = _petStatus

    /**
     * 宠物活动
     */
    private val _petAct = MutableLiveData<List<PetAct>>()
    val petAct: LiveData<List<PetAct>> = _petAct

    /**
     * onChange runs only when the status really changes, and before the new value is posted, so
     * observers see the Spine slot already replaced. Repeating the current status does nothing.
     */
    private fun changePetStatus(status: PetStatus, onChange: (() -> Unit)? = null) {
        logD("changePetStatus ${_petStatus.value}  -- $status")
        if (_petStatus.value != status) {
            //先执行spine替换
            onChange?.invoke()
            _petStatus.value = status
        }
    }
    // </editor-fold>

    private val _selectType = MutableLiveData(ToolType.DRESS)
    val selectType: LiveData<ToolType> = _selectType

    fun changeSelectType(toolType: ToolType) {
        _selectType.value = toolType
    }

    /**
     * 每2秒 自动判断宠物的状态
     */
    fun checkPetStatus() {
        // Checks run in priority order and the first match wins. For example, a pet that is both
        // hungry and dirty gets HUNGRY_NOGROUND and the food slot; a dead pet gets DEATH whatever
        // its other meters are.
        when {
            pet.isDeath() -> {
                changePetStatus(PetStatus.DEATH)
            }

            pet.isHungry() -> {
                changePetStatus(PetStatus.HUNGRY_NOGROUND) {
                    SpineViewHelper.putPngSlot(
                        SkinSlotEnum.TOOL_FOOD.slots.first(),
                        pet.wantFood.assertPath
                    )
                }
            }

            pet.isDirty() -> {
                changePetStatus(PetStatus.DIRTY_NOGROUND) {
                    SpineViewHelper.putPngSlot(
                        SkinSlotEnum.TOOL_WASH.slots.first(),
                        pet.wantWash.assertPath
                    )
                }
            }

            pet.isUnhappy() -> {
                changePetStatus(PetStatus.UNHAPPY_NOGROUND)
            }


            else -> {
                changePetStatus(PetStatus.STAND_NOGROUND)
            }
        }
    }


    /**
     * 获取数值
     */
    fun getValue(): Int {
        // The !! calls throw if the chosen meter's LiveData has no value yet.
        return when (usedTool?.type) {
            ToolType.FOOD -> pet.hungry.value!!
            ToolType.WASH -> pet.clean.value!!
            ToolType.PLAY -> pet.happy.value!!
            else -> 0
        }
    }

    /**
     * 食物是否可选中
     */
    fun isFoodCanUse(tool: Tool): Boolean {
        // While hungry only pet.wantFood passes, so any other food returns false; when not hungry
        // every food returns true.
        return if (!pet.isHungry()) {
            //没有饥饿，所有都可用
            true
        } else {
            //饥饿了，只有自己想要的可用
            tool == pet.wantFood
        }
    }

    /**
     * 洗澡工具是否可用
     */
    fun isWashCanUse(tool: Tool): Boolean {
        return if (!pet.isDirty()) {
            //没有脏，所有都可用
            true
        } else {
            //脏了，只有自己想要的可用
            tool == pet.wantWash
        }
    }


    fun useTool(tool: Tool) {

        when (tool.type) {
            ToolType.FOOD -> {
                pet.feedFood(tool)
            }

            ToolType.WASH -> {
                pet.washSelf(tool)
            }

            ToolType.PLAY -> {
                pet.play()
            }

            else -> {}
        }
    }

    fun getFoodList_2() {
        viewModelScope.launch {
            // Only the filtering runs on IO; the assignment after withContext runs back on
            // viewModelScope's main context, where setting value is allowed.
            val list = withContext(Dispatchers.IO) {
                Tool.values().filter {
                    it.type == ToolType.FOOD
                }
            }
            _foodList.value = list
        }
    }

    fun getWashList_2() {
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) {
                Tool.values().filter {
                    it.type == ToolType.WASH
                }
            }
            _washList.value = list
        }
    }

    /**
     * 主界面轮询是否暂停
     */
    var isPause = true

    /**
     * 暂停主界面的工作流
     */
    fun changePause(isPause: Boolean) {
        this.isPause = isPause
    }

    /**
     * 获取所有活动信息
     */
    fun getActList() {
        viewModelScope.launch {
            // Expired activities are dropped, so an empty list means none are active.
            val list = withContext(Dispatchers.IO) {
                petActivityDao.queryAll().filter {
                    !it.isExpired
                }
            }
            _petAct.value = list
        }
    }

    fun recordPetThumb() {
        viewModelScope.launch {
            try {
                // The thumbnail is built only when the header picture file does not exist yet; any
                // error is logged and swallowed.
                if (!FileUtils.isFileExists(SpineResUtils.petHeaderPicPath)) {
                    val flow = SpineViewHelper.getSpineViewBitmap().flowOn(Dispatchers.IO)
                    MainViewModelRecordPetThumbInvokeSuspendLambdaInlinedMapClosure1x1x1(flow).flowOn(Dispatchers.IO)
                        .collect(MainViewModelRecordPetThumbClosure1x1x2(this@MainViewModel))
                }
            } catch (e: Throwable) {
                e.message?.let { logE(it) }
            }
        }

    }

    fun revive() {
        viewModelScope.launch {
            // The revive tool is marked used before the pet is revived, and the debug death flag
            // is cleared last.
            Tool.REVIVE_1.used()
            pet.revive()
            pet.isDebugDeath = false
        }
    }

    /**
     * isPause starts true, so changePause(false) must come first or the loop exits at once; once
     * paused, the loop ends and startTick must be called again.
     */
    fun startTick() {
        viewModelScope.launch {
            // Setting OTHER first makes the next check see a change, so the matching status is
            // posted again and its Spine slot is refreshed.
            changePetStatus(PetStatus.OTHER)
            while (isPause.not()) {
                checkPetStatus()
                delay(2 * 1000L)
            }
        }
    }
}
