/*
 * Reads activities from the PetActivity table by sort order or by id, null when absent; deleteAll
 * empties the table.
 */
package com.syvarix.desktop.dress.data.local

import androidx.room.Dao
import androidx.room.Query
import com.syvarix.desktop.dress.data.entity.PetAct

@Dao
interface PetActivityDao : BaseDao<PetAct> {

    @Query("SELECT * FROM PetActivity order by sort")
    fun queryAll(): List<PetAct>

    @Query("SELECT * FROM PetActivity where id =:id")
    fun queryById(id:Int): PetAct?

    @Query("DELETE FROM PetActivity")
    fun deleteAll()
}
