/*
 * Room table row that is also parsed from JSON by Gson and passed as a Parcelable. Only
 * constructor fields are stored in the table; the body fields are not.
 */
package com.syvarix.desktop.dress.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.syvarix.desktop.dress.data.enums.ComponentCategory
import kotlinx.android.parcel.Parcelize

@Keep
@Entity(tableName = "Component")
@Parcelize
data class Component(
    @PrimaryKey @ColumnInfo(name = "component_id") @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String,
    @SerializedName("thumbUrl") var thumbUrl: String?,
    @SerializedName("sort") var sort: Int,
    @SerializedName("number") var number: Int = -1
) : Parcelable {
    @Ignore
    @SerializedName("skin")
    var skin: List<Skin>? = null

    /**
     * Not stored, so rows loaded from Room read MY_OUTFIT. Parcelize writes only constructor
     * properties, so this field and skin are not carried through a parcel.
     */
    @Ignore
    var componentCategory: ComponentCategory = ComponentCategory.MY_OUTFIT
}
