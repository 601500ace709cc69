/*
 * Three Int fields for one in-app purchase entry: its picture, title and content.
 */
package com.syvarix.desktop.dress.data.entity

data class IapContent(
    val pic: Int,
    val title: Int,
    val content: Int
    )
