/*
 * Upgrades version 6 to 7 by creating PurchaseRecord keyed on purchaseToken, so insertOrReplace
 * with a known token overwrites its productIds.
 */
package com.syvarix.desktop.dress.data.local.update

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Db6To7(startVersion: Int = 6, endVersion: Int = 7) :
    Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL("CREATE TABLE IF NOT EXISTS `PurchaseRecord` " +
                "(`purchaseToken` TEXT NOT NULL, `productIds` TEXT NOT NULL, PRIMARY KEY(`purchaseToken`))")

    }
}
