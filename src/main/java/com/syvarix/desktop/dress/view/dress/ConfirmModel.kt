/*
 * Immutable holder of four Int values with value-based equals and copy.
 */
package com.syvarix.desktop.dress.view.dress

data class ConfirmModel(
    val title: Int,
    val content: Int,
    val cancelBtn: Int,
    val confirmBtn: Int,
)
