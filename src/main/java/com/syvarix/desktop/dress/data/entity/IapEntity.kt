/*
 * Price of an in-app purchase, plus an original price that may be null.
 */
package com.syvarix.desktop.dress.data.entity

data class IapEntity(
    val price: Double,
    val originPrice: Double?,
    )
