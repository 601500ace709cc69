/*
 * Room row keyed by purchase token, recording which product ids that purchase covered; Parcelable
 * so it can travel between components.
 */
package com.syvarix.desktop.dress.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Keep
@Entity(tableName = "PurchaseRecord")
@Parcelize
data class PurchaseRecord(
    @PrimaryKey
    val purchaseToken: String,
    val productIds: List<String>
) : Parcelable
