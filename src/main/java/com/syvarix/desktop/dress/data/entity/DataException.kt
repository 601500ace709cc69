/*
 * Data-layer error types, each holding a code and a message. Being sealed, `when` over them can be
 * exhaustive.
 */
package com.syvarix.desktop.dress.data.entity

import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.appContext

sealed class DataException(
    val errorCode: Int = 0,
    val errorMsg: String = ""
) {
    override fun toString() = this::class.java.name + ": errorCode: " + errorCode + ", errorMsg: " + errorMsg

    /**
     * Code -1. The message is read from resources when the object is first touched, so appContext
     * must already be set.
     */
    object NetworkConnectFailed : DataException(-1, appContext.getString(R.string.network_connect_failed))

    /**
     * The code stays at the default, 0.
     */
    class LocalError(errorMsg: String) : DataException(errorMsg = errorMsg)

    class ServerError(errorCode: Int, errorMsg: String) : DataException(errorCode, errorMsg)
}
