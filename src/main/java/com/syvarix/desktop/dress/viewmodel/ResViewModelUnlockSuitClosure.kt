/*
 * Unlocks every skin of a suit: the suit is emitted once, each of its skin ids becomes an unlock
 * row on the IO dispatcher, and onComplete then runs in the caller's context.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Suit
import com.syvarix.desktop.dress.data.entity.UnLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class ResViewModelUnlockSuitClosure(private val suit: Suit, private val model: ResViewModel, private val onComplete: () -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow<Suit> {
            emit(suit)
        }.map {
            // 在 IO 线程中执行解锁操作
            suit.skinIds.forEach { skinId ->
                model.unlockDao.insert(UnLock(0,skinId.toInt()))
            }
        }.flowOn(Dispatchers.IO)
            .collect {
                // Called once, even when skinIds is empty; if an insert throws, the exception
                // leaves invoke and this call is skipped.
                onComplete.invoke()
            }
    }
}
