/*
 * Reads all components ordered by the sort column; writes come from BaseDao.
 */
package com.syvarix.desktop.dress.data.local

import androidx.room.Dao
import androidx.room.Query
import com.syvarix.desktop.dress.data.entity.Component

@Dao
interface ComponentDao : BaseDao<Component> {
    @Query("SELECT * FROM component order by sort ")
    fun queryAllBySort(): List<Component>
}
