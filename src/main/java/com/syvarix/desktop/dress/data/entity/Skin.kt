/*
 * One skin item, read from JSON through Gson and stored in the Room table Skin, where componentId
 * lands in the column category_id. The fields thumbRes and isLock are ignored by Room and exist
 * only at runtime. The field number ties a skin to a ComponentCategory, which in turn names its
 * slot.
 */
package com.syvarix.desktop.dress.data.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.enums.ComponentCategory
import com.syvarix.desktop.dress.data.enums.SkinSlotEnum
import kotlinx.android.parcel.Parcelize

@Entity(tableName = "Skin")
@Parcelize
data class Skin(
    @SerializedName("id")
    @PrimaryKey
    var id: Int? = DEFAULT_ID,
    @ColumnInfo(name = "category_id")
    @SerializedName("componentId")
    var componentId: Int? = -1,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("resZipUrl")
    var resZipUrl: String? = null,
    @SerializedName("sort")
    var sort: Int? = 0,
    @SerializedName("thumbUrl")
    var thumbUrl: String? = null,
    @SerializedName("type")
    var type: Int? = -1,
    @SerializedName("number")
    var number: Int = -1,
    @Ignore
    var thumbRes: Int? = null
) : Parcelable {

    @Ignore
    var isLock: Boolean = false

    /**
     * 获取当前皮肤所属的皮肤槽位
     */
    val componentSkinEnum: SkinSlotEnum?
        get() {
            // Scans every ComponentCategory for one with the same number and yields its slot, or
            // null when none matches.
            return ComponentCategory.values().find { number == it.number }?.skinSlotEnum
        }

    fun isUnwear(): Boolean {
        // An unwear entry is recognised by its thumbnail resource, not by its id.
        return thumbRes == R.drawable.ic_unwear
    }


    companion object {
        /**
         * Both factories set only id and number and leave every other field at its default.
         */
        fun createEmptySkin(number: Int) = Skin(EMPTY_ID, number = number)
        fun createDefaultSkin(number: Int) = Skin(DEFAULT_ID, number = number)

        /**
         * DEFAULT_ID is also the constructor's default id, so a Skin built without an id counts as
         * a default skin.
         */
        const val DEFAULT_ID = -1
        const val EMPTY_ID = -2
        const val NULL_ID = -3

        //皮肤类型：免费、付费、内购
        const val TYPE_FREE = 1
        const val TYPE_PAY = 2
        const val TYPE_IAP = 3
    }
}
