/*
 * Loads pet skins, suits and activities from the remote ResApi into local DAOs, and works out lock
 * state for skins and suits from unlock and purchase records. Each update method wraps one remote
 * call in a cold flow. The call's result is converted by toStateRemote and then written to local
 * storage on the IO dispatcher. perFetchData combines the three update flows and collects them,
 * which is what makes the requests and writes run. The lock methods query the DAOs synchronously
 * and set isLock on the entities they return.
 */
package com.syvarix.desktop.dress.viewmodel

import androidx.lifecycle.viewModelScope

import com.syvarix.desktop.dress.base.BaseViewModel
import com.syvarix.desktop.dress.data.entity.PetAct
import com.syvarix.desktop.dress.data.entity.Skin
import com.syvarix.desktop.dress.data.entity.Status
import com.syvarix.desktop.dress.data.entity.Suit
import com.syvarix.desktop.dress.data.entity.UnLock
import com.syvarix.desktop.dress.data.local.ComponentDao
import com.syvarix.desktop.dress.data.local.OutfitDao
import com.syvarix.desktop.dress.data.local.PetActivityDao
import com.syvarix.desktop.dress.data.local.PurchaseRecordDao
import com.syvarix.desktop.dress.data.local.SkinDao
import com.syvarix.desktop.dress.data.local.SuitDao
import com.syvarix.desktop.dress.data.local.UnlockDao
import com.syvarix.desktop.dress.data.remote.ResApi
import com.syvarix.desktop.dress.ext.logD
import com.syvarix.desktop.dress.ext.toStateRemote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import org.koin.core.component.inject

import retrofit2.Retrofit

import unnamed.ComponentData
import unnamed.SuitData

open class ResViewModel : BaseViewModel() {

    private val retrofit: Retrofit by inject()
    /**
     * Created on first access from the injected Retrofit instance, so Retrofit is not resolved
     * until an API call is made.
     */
    internal val resApi: ResApi by lazy {
        retrofit.create(ResApi::class.java)
    }

    val componentDao: ComponentDao by inject()
    val petActivityDao: PetActivityDao by inject()
    val skinDao: SkinDao by inject()
    val suitDao: SuitDao by inject()
    val outFitDao: OutfitDao by inject()
    val unlockDao: UnlockDao by inject()
    val purchaseRecordDao: PurchaseRecordDao by inject()

    /**
     * Nothing is requested until the flow is collected; each collection makes one request and
     * emits exactly one Status.
     */
    private suspend fun fetchPetPetActivity(): Flow<Status<List<PetAct>>> {
        return flow {
            val petActivityData =
                toStateRemote { resApi.fetchPetActivity() }
            emit(petActivityData)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * A skin with no unlock row gets isLock = true; a skin with a null id or an unlock row keeps
     * its loaded isLock value. This makes one DAO query per skin on the calling thread.
     */
    fun getLockStatusSkin(componentId: Int): List<Skin> {
        return skinDao.queryAllByComponentId(componentId)
            .also {
                for (skin: Skin in it) {
                    skin.id?.let { id ->
                        if (unlockDao.queryById(id) == null) {
                            skin.isLock = true
                        }
                    }
                }
            }
    }

    fun getLockStatusSuit(): List<Suit> {
        return suitDao.queryAll().also {
            val purchaseRecordList = purchaseRecordDao.queryAll()
            // Merges the productIds lists of all purchase records into one list, which the loop
            // below checks for membership.
            val productIdList = purchaseRecordList.map { it.productIds }.flatten()

            logD("purchase records List $productIdList")

            for (suit in it) {
                var lock = false
                // A suit is locked as soon as any of its skin ids has no unlock row; break skips
                // the remaining lookups.
                for (skinId in suit.skinIds) {
                    if (unlockDao.queryById(skinId) == null) {
                        lock = true
                        break
                    }
                }

                // 保留购买数据，当 unlock 缺少数据时，直接设置一遍
                lock = if (suit.productId in productIdList && lock) {
                    for (skinId in suit.skinIds) {
                        unlockDao.insert(UnLock(0, skinId))
                    }
                    logD("purchase restore lock suit $suit")
                    false
                } else {
                    lock
                }

                suit.isLock = lock
            }
        }
    }

    fun unlockSkin(skin: Skin, onBack: () -> Unit) {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared; the
        // closure receives this view model to reach its DAOs.
        viewModelScope.launch(block = ResViewModelUnlockSkinClosure(skin, this, onBack))
    }

    fun unlockSuit(suit: Suit, onBack: () -> Unit) {
        viewModelScope.launch(block = ResViewModelUnlockSuitClosure(suit, this, onBack))
    }

    suspend fun updatePetPetActivity(): Flow<Status<List<PetAct>>> {
        val petActivityData = fetchPetPetActivity()
        // 更新本地数据库
        return petActivityData.map {
            when (it) {
                is Status.Success -> {
                    petActivityDao.insert(it.data!!)
                }

                else -> {
                }
            }
            it
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 请求皮肤接口，并更新数据
     */
    suspend fun updateSkinData(): Flow<Status<ComponentData>> {
        val skinData = fetchComponentsData()
        // 更新本地数据库
        return UpdateSkinDataMapFlow(skinData, this).flowOn(Dispatchers.IO)
    }

    /**
     * 请求套装接口，并更新数据
     */
    suspend fun updateSuitData(): Flow<Status<SuitData>> {
        val suitData = fetchSuitData()
        return UpdateSuitDataMapFlow(suitData, this).flowOn(Dispatchers.IO)
    }

    // 获取皮肤接口数据
    private suspend fun fetchComponentsData(): Flow<Status<ComponentData>> {
        // Unlike the activity fetch, this has no flowOn; the caller adds Dispatchers.IO.
        return flow {
            // 获取更新后的数据
            val skinData = toStateRemote {
                resApi.fetchPetComponents()
            }
            // 发射更新后的数据
            emit(skinData)
        }
    }

    // 获取套装接口数据
    private suspend fun fetchSuitData(): Flow<Status<SuitData>> {
        return flow {
            val suitData = toStateRemote { resApi.fetchPetSuit() }
            emit(suitData)
        }
    }

    fun perFetchData() {
        viewModelScope.launch {
            // combine emits only after all three flows have emitted once. The empty collect exists
            // only to drive the flows so their database writes happen.
            val combineFlow = combine(
                updateSkinData(),
                updateSuitData(),
                updatePetPetActivity()
            ) { skinStatus, suitStatus, petActStatus ->
                Triple(skinStatus, suitStatus, petActStatus)
            }
            combineFlow.collect { }
        }
    }
}
