/*
 * Room result type that bundles one Component with every Skin linked to it through component_skin.
 */
package com.syvarix.desktop.dress.data.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class ComponentSkinWith(
    @Embedded val category: Component,
    @Relation(
        parentColumn = "component_id",
        entityColumn = "id",
        associateBy = Junction(ComponentSkin::class)
    )
    val skin: List<Skin>
)
