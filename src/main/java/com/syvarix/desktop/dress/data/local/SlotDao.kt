/*
 * Declares the Room data access object for Slot, adding nothing beyond what BaseDao<Slot>
 * declares.
 */
package com.syvarix.desktop.dress.data.local

import androidx.room.Dao
import com.syvarix.desktop.dress.data.entity.Slot

@Dao
interface SlotDao : BaseDao<Slot>
