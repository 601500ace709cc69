/*
 * Turns a block's result into a Status, so callers handle failures as values instead of catching
 * them. Local blocks map any Exception to LocalError with the exception's text. Remote blocks
 * return NetworkConnectFailed without running the block when there is no network. They also reject
 * any reply whose code is not 0, and otherwise unwrap res.data.
 */
package com.syvarix.desktop.dress.ext

import com.syvarix.desktop.dress.appContext
import com.syvarix.desktop.dress.data.entity.DataException
import com.syvarix.desktop.dress.data.entity.Status
import com.syvarix.desktop.dress.utils.NetworkStatusUtils
import unnamed.Res

fun <T> toStateLocal(block: () -> T): Status<T> {
    return try {
        Status.Success(block())
    } catch (e: Exception) {
        e.printStackTrace()
        Status.Failure(
            DataException.LocalError(e.toString())
        )
    }
}

suspend fun <T : Res<A>, A> toStateRemote(block: suspend () -> T): Status<A> {
    return try {
        //判断网络
        if (!NetworkStatusUtils.isNetworkAvailable(appContext)) {
            return Status.Failure(
                DataException.NetworkConnectFailed
            )
        }
        val res = block()
        val code = res.code
        // A missing code is reported as -1 and a missing msg as "server error". For example, code
        // 3 with msg "x" becomes ServerError(3, "x").
        if (code == null || code != 0)
            return Status.Failure(
                DataException.ServerError(
                    res.code ?: -1,
                    res.msg ?: "server error"
                )
            )
        Status.Success(res.data)
    } catch (e: Exception) {
        e.printStackTrace()
        Status.Failure(
            DataException.LocalError(e.toString())
        )
    }
}
