/*
 * A game item whose position changes while its speed and kind stay fixed.
 */
package com.syvarix.desktop.dress.data.entity

data class Item(var x: Int, var y: Int, val speed: Int, val type: ItemType) {
    var isExplodeStartTime = 0L
}
