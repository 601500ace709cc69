/*
 * Upgrades version 5 to 6 by creating the empty PetActivity table that PetActivityDao reads. No
 * existing data is touched, so the step only adds schema.
 */
package com.syvarix.desktop.dress.data.local.update

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Db5To6(startVersion: Int = 5, endVersion: Int = 6) :
    Migration(startVersion, endVersion) {
    /**
     * id is a nullable INTEGER primary key while all other columns are NOT NULL with no defaults,
     * so every insert must supply them. This layout must match the PetAct entity or Room rejects
     * the schema. IF NOT EXISTS leaves an existing table unchanged.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `PetActivity` (`id` INTEGER, `actNameImg` TEXT NOT NULL," +
                    " `actTimeEnd` INTEGER NOT NULL, `actTimeEndColour` TEXT NOT NULL, " +
                    "`actTimeModuleColour` TEXT NOT NULL, `actTimeStart` INTEGER NOT NULL, " +
                    "`actTimeStartColour` TEXT NOT NULL, `actTimeTitleColour` TEXT NOT NULL, " +
                    "`bannerImg` TEXT NOT NULL, `bgColour` TEXT NOT NULL, `bgImg` TEXT NOT NULL," +
                    " `descModuleBgColour` TEXT NOT NULL, `descTitleBgColour` TEXT NOT NULL, " +
                    "`jumpStoreButtonBgColour` TEXT NOT NULL, `priceButtonImg` TEXT NOT NULL," +
                    " `remark` TEXT NOT NULL, `sort` INTEGER NOT NULL, `status` INTEGER NOT NULL, " +
                    "`subtitleBgColour` TEXT NOT NULL, `suitIds` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )
    }
}
