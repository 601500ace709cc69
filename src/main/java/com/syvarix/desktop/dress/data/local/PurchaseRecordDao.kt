/*
 * Returns every stored purchase record in no set order; writes come from BaseDao.
 */
package com.syvarix.desktop.dress.data.local

import androidx.room.Dao
import androidx.room.Query
import com.syvarix.desktop.dress.data.entity.PurchaseRecord

@Dao
interface PurchaseRecordDao : BaseDao<PurchaseRecord> {

    @Query("SELECT * FROM purchaserecord ")
    fun queryAll(): List<PurchaseRecord>
}
