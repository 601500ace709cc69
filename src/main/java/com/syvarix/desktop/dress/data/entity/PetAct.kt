package com.syvarix.desktop.dress.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 活动表
 */
@Keep
@Entity(tableName = "PetActivity")
@Parcelize
data class PetAct(
        @PrimaryKey
        @ColumnInfo(name = "id")
        @SerializedName("id")
        var id: Int?,
        val actNameImg: String,
        val actTimeEnd: Long,
        val actTimeEndColour: String,
        val actTimeModuleColour: String,
        val actTimeStart: Long,
        val actTimeStartColour: String,
        val actTimeTitleColour: String,
        val bannerImg: String,
        val bgColour: String,
        val bgImg: String,
        val descModuleBgColour: String,
        val descTitleBgColour: String,
        val jumpStoreButtonBgColour: String,
        val priceButtonImg: String,
        val remark: String,
        val sort: Int,
        val status: Int,
        val subtitleBgColour: String,
        val suitIds: List<Int>
) : Parcelable {
    /**
     * 套装列表的关联数据
     */
    @Ignore
    var suitList: List<Suit>? = null

    /**
     * 活动是否不在有效时间内（未开始或已结束）
     */
    val isExpired get() = actTimeStart > System.currentTimeMillis() || actTimeEnd < System.currentTimeMillis()

}
