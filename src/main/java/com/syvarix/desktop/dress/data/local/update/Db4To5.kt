/*
 * Upgrades version 4 to 5 by adding a nullable productId TEXT column to suit, leaving existing
 * rows NULL.
 */
package com.syvarix.desktop.dress.data.local.update

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Db4To5(startVersion: Int = 4, endVersion: Int = 5) :
    Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `suit`  ADD COLUMN `productId` TEXT")
    }
}
