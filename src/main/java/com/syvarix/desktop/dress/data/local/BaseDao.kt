/*
 * Generic Room DAO base for each entity DAO; single insert aborts on conflict and returns the row
 * id, while list insert replaces.
 */
package com.syvarix.desktop.dress.data.local

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {
    @Insert
    fun insert(t: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(t: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(t: List<T>)

    @Delete
    fun delete(t: T)

    @Update
    fun update(t: T)
}
