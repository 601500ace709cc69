/*
 * Reads suits in sort order, counts every row, or fetches one suit by id, null when none matches.
 */
package com.syvarix.desktop.dress.data.local

import androidx.room.Dao
import androidx.room.Query
import com.syvarix.desktop.dress.data.entity.Suit

@Dao
interface SuitDao : BaseDao<Suit> {

    @Query("SELECT * FROM suit order by sort")
    fun queryAll(): List<Suit>

    @Query("SELECT count(*) FROM suit ")
    fun queryCount(): Long

    @Query("SELECT * FROM suit where id =:id")
    fun queryById(id:Int): Suit?
}
