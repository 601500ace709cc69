/*
 * Upgrades version 2 to 3 by rebuilding the Suit and Skin tables through create, copy, drop and
 * rename, because SQLite cannot change a column's null constraint in place. It then creates the
 * empty UnLock table with an autoincrement id. Each rebuilt table keeps the same name and columns,
 * so later queries need no change.
 */
package com.syvarix.desktop.dress.data.local.update

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room picks this migration by these two numbers, so other values would register it for a
 * different upgrade step.
 */
class Db2To3(startVersion: Int = 2, endVersion: Int = 3) :
    Migration(startVersion, endVersion) {
    /**
     * Order matters: the copy must run before the drop or rows are lost, and the rename comes
     * last. The new columns must match the version 3 entities or Room's check fails on open. Any
     * old Skin row with a NULL number breaks the NOT NULL copy and aborts the upgrade.
     */
    override fun migrate(database: SupportSQLiteDatabase) {

        //Suit
        //Step 1: 首先创建一个新表,执行需要的更改,将列类型更改为允许为null,而不是not null

        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `Suit_new` (`id` INTEGER NOT NULL, " +
                    "`name` TEXT NOT NULL, `price` REAL, `resZipUrl` TEXT, `skinIds` TEXT NOT NULL, " +
                    "`sort` INTEGER NOT NULL, `thumbUrl` TEXT NOT NULL, `type` INTEGER, `skinColour` TEXT, PRIMARY KEY(`id`))"
        )

        //Step 2 将数据从旧表复制到新表
        database.execSQL("INSERT INTO `Suit_new` (id, name,price,resZipUrl,skinIds,sort,thumbUrl,type,skinColour) SELECT  id, name,price,resZipUrl,skinIds,sort,thumbUrl,type,skinColour FROM `Suit`")

        //Step 3删除旧表
        database.execSQL("DROP TABLE 'Suit'")

        //Step 4 将新表重命名为旧表的名称
        database.execSQL("ALTER TABLE 'Suit_new' RENAME TO 'Suit'")

        //Skin
        //Step 1: 首先创建一个新表,执行需要的更改,将 number 列类型更改为not null
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `Skin_new` (`id` INTEGER, `category_id` INTEGER, `name` TEXT, " +
                    "`resZipUrl` TEXT, `sort` INTEGER, " +
                    "`thumbUrl` TEXT, `type` INTEGER, `number` INTEGER NOT NULL,  PRIMARY KEY(`id`))"
        )

        //Step 2 将数据从旧表复制到新表
        database.execSQL("INSERT INTO `Skin_new` (id, category_id,name,resZipUrl,sort,thumbUrl,type,number)" +
                " SELECT  id, category_id,name,resZipUrl,sort,thumbUrl,type,number FROM `Skin`")

        //Step 3删除旧表
        database.execSQL("DROP TABLE 'Skin'")

        //Step 4 将新表重命名为旧表的名称
        database.execSQL("ALTER TABLE 'Skin_new' RENAME TO 'Skin'")

        //UnLock 新建表
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `UnLock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`unlockSkinId` INTEGER NOT NULL)"
        )
    }
}
