/*
 * Join table for the many-to-many link between Component and Skin. Each row pairs one component_id
 * with one skin id.
 */
package com.syvarix.desktop.dress.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * The composite key rejects duplicate pairs. The foreign keys need both parent rows to exist
 * before a link is inserted.
 */
@Entity(
    tableName = "component_skin",
    primaryKeys = ["id", "component_id"],
    indices = [Index("component_id")],
    foreignKeys = [
        ForeignKey(entity = Skin::class, parentColumns = ["id"], childColumns = ["id"]),
        ForeignKey(entity = Component::class, parentColumns = ["component_id"], childColumns = ["component_id"])
    ]
)
data class ComponentSkin(
    @ColumnInfo(name = "component_id")
    var categoryId: Int,
    @ColumnInfo(name = "id")
    var skinId: Int
)
