/*
 * Describes one suit record that serves as a Room table row, a Gson JSON model and a Parcelable at
 * once. Each property's serialized name equals its property name, so JSON keys and column names
 * match. Only the constructor properties are stored, parsed and parcelled.
 */
package com.syvarix.desktop.dress.data.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Entity(tableName = "Suit")
@Parcelize
data class Suit(
    @SerializedName("id")
    @PrimaryKey
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("price")
    var price: Double?,
    @SerializedName("originalPrice")
    @Deprecated("onetime purchase not support offset")
    var originalPrice: Double?,
    @SerializedName("resZipUrl")
    var resZipUrl: String?,
    @SerializedName("skinIds")
    var skinIds: List<Int>,
    @SerializedName("sort")
    var sort: Int,
    @SerializedName("thumbUrl")
    var thumbUrl: String,
    @SerializedName("type")
    var type: Int?,

    @SerializedName("skinColour")
    var skinColour: String? = null,
    @SerializedName("productId")
    var productId: String? = null
) : Parcelable {

    /**
     * This field is not a Room column. Because it sits outside the primary constructor, Parcelize
     * does not write it either. It therefore starts as false after every load or unparcel.
     */
    @Ignore
    var isLock: Boolean = false

    companion object {
        const val TYPE_FREE = 1
        const val TYPE_PAY = 2
        const val TYPE_IAP = 3
        const val DEFAULT_ID = -1
        const val EMPTY_ID = -999
    }
}
