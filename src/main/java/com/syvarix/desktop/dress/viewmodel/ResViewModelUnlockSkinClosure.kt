/*
 * Unlocks one skin in a suspending block: a flow produced from the skin drives an unlock-table
 * insert on the IO dispatcher, and a collector built from the callback collects the result in the
 * caller's coroutine context.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Skin
import com.syvarix.desktop.dress.data.entity.UnLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class ResViewModelUnlockSkinClosure(private val skin: Skin, private val model: ResViewModel, private val callback: () -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each value the producer emits triggers one insert, and a null skin id skips the insert.
        flow(ResViewModelUnlockSkinClosure1x1(skin)).map {
            // 在 IO 线程中执行解锁操作
            skin.id?.let { skinId ->
                model.unlockDao.insert(
                    UnLock(
                        0,
                        skinId.toInt()
                    )
                )
            }
        }.flowOn(Dispatchers.IO)
            .collect(ResViewModelUnlockSkinClosure1x3(callback))
    }
}
