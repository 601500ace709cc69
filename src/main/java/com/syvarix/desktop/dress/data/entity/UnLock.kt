package com.syvarix.desktop.dress.data.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

/**
 * User unlock skin ids
 */
@Entity(tableName = "UnLock")
@Parcelize
data class UnLock(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val unlockSkinId: Int
) : Parcelable
