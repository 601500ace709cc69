/*
 * Wraps a result as Success with data, Failure with a DataException, or Loading with optional
 * data.
 */
package com.syvarix.desktop.dress.data.entity

sealed class Status<T>(
    val data: T? = null,
    val dataException: DataException? = null
) {
    class Success<T>(data: T) : Status<T>(data, null)
    class Failure<T>(dataException: DataException) : Status<T>(null, dataException)
    /**
     * Loading may carry earlier data so callers can show it while waiting.
     */
    class Loading<T>(data: T? = null) : Status<T>(data, null)

    override fun toString(): String {
        return when (this) {
            is Success -> "success:${data}]"
            is Failure -> "error:${dataException}]"
            is Loading -> "loading~"
        }
    }

    val isSuccess get() = this is Success
}
