/*
 * Holds the store screen's state as pairs of a private mutable LiveData and a read-only view. The
 * suit list and buy-suit holders stay internal so the collectors in this package can write them.
 * The store list is a fixed set of sections built off the main thread. Suit data is first
 * published from local lock status, and then requestSuit collects updateSuitData with
 * RequestSuitCollector. Buying queries product details and passes them to BuySuitCollector. Every
 * coroutine runs in viewModelScope, so all of them are cancelled when the view model is cleared.
 */
package com.syvarix.desktop.dress.viewmodel

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.entity.Status
import com.syvarix.desktop.dress.data.entity.Suit
import com.syvarix.desktop.dress.data.enums.PackageType
import com.syvarix.desktop.dress.data.enums.StoreAdapterEnum
import com.syvarix.desktop.dress.data.enums.StoreGetType
import com.syvarix.desktop.dress.data.enums.StoreTab
import com.syvarix.desktop.dress.data.enums.Tool
import com.syvarix.desktop.dress.data.vo.StoreVO
import com.syvarix.desktop.dress.utils.PurchaseHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class StoreViewModel : ResViewModel() {

    private val _tab = MutableLiveData<StoreTab>()
    val tab: LiveData<StoreTab> = _tab

    private val _storeList = MutableLiveData<List<StoreVO>>()
    val storeList: LiveData<List<StoreVO>> = _storeList

    internal val _suitList = MutableLiveData<Status<List<Suit>>>()
    val suitList: LiveData<Status<List<Suit>>> = _suitList

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    internal val _buySuit = MutableLiveData<Status<Suit>>()
    val buySuit: LiveData<Status<Suit>> = _buySuit

    /**
     * Builds two sections, food and cleaning products. Each has a TITLE row carrying a string
     * resource and no tool, followed by CONTENT rows: a timer package, an in-app-purchase package,
     * and ad-unlocked tools (five for food including revive, four for wash).
     */
    internal fun assembleList(): List<StoreVO> {
        val list = mutableListOf<StoreVO>()
        list += StoreVO(StoreAdapterEnum.TITLE, null, R.string.food, StoreGetType.NULL)
        // Both sections reuse PACKAGE_1 and PACKAGE_2, and only the PackageType argument tells the
        // food and wash packages apart.
        list += StoreVO(StoreAdapterEnum.CONTENT, Tool.PACKAGE_1, -1, StoreGetType.TIMER, PackageType.FOOD)
        list += StoreVO(StoreAdapterEnum.CONTENT, Tool.PACKAGE_2, -1, StoreGetType.IAP, PackageType.FOOD)
        list += StoreVO(StoreAdapterEnum.CONTENT, Tool.FOOD_1, -1, StoreGetType.AD)
        list += StoreVO(StoreAdapterEnum.CONTENT, Tool.FOOD_2, -1, StoreGetType.AD)
        list += StoreVO(StoreAdapterEnum.CONTENT, Tool.FOOD_3, -1, StoreGetType.AD)
        list += StoreVO(StoreAdapterEnum.CONTENT, Tool.FOOD_4, -1, StoreGetType.AD)
        list += StoreVO(StoreAdapterEnum.CONTENT, Tool.REVIVE_1, -1, StoreGetType.AD)

        list += StoreVO(StoreAdapterEnum.TITLE, null, R.string.cleaning_products, StoreGetType.NULL)
        list += StoreVO(StoreAdapterEnum.CONTENT, Tool.PACKAGE_1, -1, StoreGetType.TIMER, PackageType.WASH)
        list += StoreVO(StoreAdapterEnum.CONTENT, Tool.PACKAGE_2, -1, StoreGetType.IAP, PackageType.WASH)
        list += StoreVO(StoreAdapterEnum.CONTENT, Tool.WASH_1, -1, StoreGetType.AD)
        list += StoreVO(StoreAdapterEnum.CONTENT, Tool.WASH_2, -1, StoreGetType.AD)
        list += StoreVO(StoreAdapterEnum.CONTENT, Tool.WASH_3, -1, StoreGetType.AD)
        list += StoreVO(StoreAdapterEnum.CONTENT, Tool.WASH_4, -1, StoreGetType.AD)
        return list
    }

    fun changeStoreTab(storeTab: StoreTab) {
        _tab.value = storeTab
    }

    fun loadStoreList() {
        viewModelScope.launch {
            // The list is built on the IO dispatcher, but the assignment runs back on
            // viewModelScope's main dispatcher, as LiveData.setValue requires.
            _storeList.value = withContext(Dispatchers.IO) {
                assembleList()
            }
        }
    }

    internal fun getSuitLocalData(): Flow<Status<List<Suit>>> {
        // getLockStatusSuit runs on the IO dispatcher. The resulting flow emits one list wrapped
        // in Success and never emits Loading or Failure itself.
        val suitLockStatusFlow = flow { emit(getLockStatusSuit()) }.flowOn(Dispatchers.IO)
        val suitFlow = suitLockStatusFlow.map { suits -> suits }.flowOn(Dispatchers.IO)
        return suitFlow.map { suits -> Status.Success(suits) }
    }

    fun loadSuitList() {
        viewModelScope.launch {
            // Loading is set first so observers see it before the local list arrives. Collection
            // resumes on the main dispatcher, so each assignment happens on the main thread.
            _suitList.value = Status.Loading()
            getSuitLocalData().collect { status -> _suitList.value = status }
        }
    }

    private suspend fun requestSuit() {
        updateSuitData().collect(RequestSuitCollector(this))
    }

    fun changeLoading(loading: Boolean) {
        _isLoading.value = loading
    }

    fun getSuitData() {
        viewModelScope.launch {
            // loadSuitList launches a separate coroutine and returns at once, so requestSuit
            // starts without waiting for the local list to be published.
            loadSuitList()
            requestSuit()
        }
    }

    fun buySuit(activity: Activity, suit: Suit) {
        viewModelScope.launch {
            // A null productId is replaced by an empty string before the query. Each emitted
            // value, null or not, goes to BuySuitCollector, which sets buySuit.
            PurchaseHelper.querySuitProduct(suit.productId ?: "")
                .collect(BuySuitCollector(this@StoreViewModel, activity, suit))
        }
    }

    fun reconnectData() {
        viewModelScope.launch {
            // Unlike getSuitData, this sets Loading without reloading the local list. It then runs
            // requestSuit and, only after that completes, collects updateSkinData purely for its
            // side effects.
            _suitList.value = Status.Loading()
            requestSuit()
            updateSkinData().collect { }
        }
    }

}
