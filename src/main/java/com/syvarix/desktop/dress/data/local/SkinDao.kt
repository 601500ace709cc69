/*
 * Reads skins, each query ordered by sort; queryAllByComponentId filters on the category_id
 * column.
 */
package com.syvarix.desktop.dress.data.local

import androidx.room.Dao
import androidx.room.Query
import com.syvarix.desktop.dress.data.entity.Skin

@Dao
interface SkinDao : BaseDao<Skin> {

    @Query("SELECT * FROM skin order by sort")
    fun queryAll(): List<Skin>


    @Query("SELECT * FROM skin where category_id =:componentId order by sort")
    fun queryAllByComponentId(componentId:Int): List<Skin>

    /**
     * Ids with no row are skipped, so the result may be shorter than the array and follows sort,
     * not array order.
     */
    @Query("SELECT * FROM skin where id in(:id) order by sort")
    fun queryListById(id: IntArray): List<Skin>

    @Query("SELECT * FROM skin where id =:id order by sort")
    fun queryById(id: Int): Skin?
}
