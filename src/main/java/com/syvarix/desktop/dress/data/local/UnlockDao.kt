/*
 * Finds the unlock row for a given unlockSkinId, returning null when that skin has none.
 */
package com.syvarix.desktop.dress.data.local

import androidx.room.Dao
import androidx.room.Query
import com.syvarix.desktop.dress.data.entity.UnLock

@Dao
interface UnlockDao : BaseDao<UnLock> {
    @Query("SELECT * FROM UnLock where unlockSkinId =:unlockSkinId")
    fun queryById(unlockSkinId: Int): UnLock?
}
