/*
 * Upgrades version 3 to 4 by adding a nullable originalPrice REAL column to suit, leaving existing
 * rows NULL.
 */
package com.syvarix.desktop.dress.data.local.update

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Db3To4(startVersion: Int = 3, endVersion: Int = 4) :
    Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `suit`  ADD COLUMN `originalPrice` REAL")
    }
}
