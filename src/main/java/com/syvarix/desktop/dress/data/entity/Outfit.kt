/*
 * Stores a saved outfit as a Room row in the Outfit table, and is Parcelable so it can travel in
 * an Intent or Bundle.
 */
package com.syvarix.desktop.dress.data.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "Outfit")
data class Outfit(
    // 主键 id
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    // 穿戴的配饰 id
    var skinIds: MutableList<Int> = mutableListOf(),
    var emptySkinNumber: MutableList<Int> = mutableListOf(),
    var thumb: String = "",
    var skinColor: MutableList<Int> = mutableListOf(),
    var createTime: Long = System.currentTimeMillis()
) : Parcelable {
    /**
     * An id left at its default of 0 lets Room generate the key on insert.
     */
    companion object {
        const val DEFAULT_ID = 1
    }
}
