/*
 * Treats the outfit with id 1 as the default: queryAll leaves it out and sorts newest createTime
 * first, while queryCount still counts it.
 */
package com.syvarix.desktop.dress.data.local

import androidx.room.Dao
import androidx.room.Query
import com.syvarix.desktop.dress.data.entity.Outfit

@Dao
interface OutfitDao : BaseDao<Outfit> {
    /**
     * 查询全部
     */
    @Query("SELECT * FROM outfit where id !=1 order by createTime desc")
    fun queryAll(): List<Outfit>

    /**
     * 查询数量
     */
    @Query("SELECT count(*) FROM outfit ")
    fun queryCount(): Long
    /**
     * 查询默认装扮
     */
    @Query("SELECT * FROM outfit where id =1")
    fun queryDefault(): Outfit?
}
