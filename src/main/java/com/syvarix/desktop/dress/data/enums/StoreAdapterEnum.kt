/*
 * Defines two adapter item types: TITLE is 0 and CONTENT is 1.
 */
package com.syvarix.desktop.dress.data.enums

enum class StoreAdapterEnum(val type: Int) {
    TITLE(0),CONTENT(1),
}
