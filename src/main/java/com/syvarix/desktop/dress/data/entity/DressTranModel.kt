/*
 * Describes one dress click by its type. All other fields are optional, and isLock defaults to
 * true.
 */
package com.syvarix.desktop.dress.data.entity

import com.syvarix.desktop.dress.data.enums.DressClickType

data class DressTranModel(
    var type: DressClickType,
    var outfitId: Int? = null,
    var suitId: Int? = null,
    var colorInd: Int? = null,
    var colorProgress: Int? = null,
    var number: Int? = null,
    var skinId: Int? = null,
    var isLock: Boolean = true,
    )
