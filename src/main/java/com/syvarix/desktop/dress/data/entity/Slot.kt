/*
 * Room row for the Slot table, linking a named slot to a skin id and its resource string.
 */
package com.syvarix.desktop.dress.data.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Entity(tableName = "Slot")
@Parcelize
data class Slot(
    @PrimaryKey
    var id: Int,
    var skinId: Int,
    var res: String,
    var slotName: String
) : Parcelable
