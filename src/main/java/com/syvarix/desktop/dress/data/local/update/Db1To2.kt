package com.syvarix.desktop.dress.data.local.update

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Db1To2(private val startVersion: Int = 1, private val endVersion: Int = 2) :
    Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `suit`  ADD COLUMN `skinColour` TEXT")
    }
}
