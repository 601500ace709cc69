/*
 * Closed set of singleton restore outcomes, so callers can match them exhaustively with when.
 */
package com.syvarix.desktop.dress.data.vo

sealed class RestoreStatus {
    object ConnectGp : RestoreStatus()
    object EmptyHistory : RestoreStatus()
    object NetFail : RestoreStatus()
    object RestoreSuccess : RestoreStatus()
}
