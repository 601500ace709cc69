/*
 * Upgrades version 1 to 2 by adding a nullable skinColour TEXT column to suit; existing rows get
 * NULL.
 */
package com.syvarix.desktop.dress.data.local.update

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Db1To2(startVersion: Int = 1, endVersion: Int = 2) :
    Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `suit`  ADD COLUMN `skinColour` TEXT")
    }
}
