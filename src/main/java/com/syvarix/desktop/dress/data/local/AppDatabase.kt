/*
 * Defines the app's Room database of eight entity tables and hands out one shared instance through
 * getDBInstance. Callers get each table's DAO from the abstract getters, which Room implements. On
 * first open of an older file, Room runs the registered migrations in sequence up to version 7.
 */
package com.syvarix.desktop.dress.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.syvarix.desktop.dress.data.entity.Component
import com.syvarix.desktop.dress.data.entity.Outfit
import com.syvarix.desktop.dress.data.entity.PetAct
import com.syvarix.desktop.dress.data.entity.PurchaseRecord
import com.syvarix.desktop.dress.data.entity.Skin
import com.syvarix.desktop.dress.data.entity.Slot
import com.syvarix.desktop.dress.data.entity.Suit
import com.syvarix.desktop.dress.data.entity.UnLock
import com.syvarix.desktop.dress.data.local.update.Db1To2
import com.syvarix.desktop.dress.data.local.update.Db2To3
import com.syvarix.desktop.dress.data.local.update.Db3To4
import com.syvarix.desktop.dress.data.local.update.Db4To5
import com.syvarix.desktop.dress.data.local.update.Db5To6
import com.syvarix.desktop.dress.data.local.update.Db6To7
import com.syvarix.desktop.dress.utils.StringListConverter

/**
 * version must equal the highest endVersion among the migrations added in createRoomBuilder;
 * raising it without adding a matching Migration makes Room fail when an existing older database
 * is opened.
 */
@Database(
    entities = [Component::class, Skin::class, Slot::class, Suit::class, Outfit::class,UnLock::class,
        PetAct::class, PurchaseRecord::class],
    version = 7,
    exportSchema = false
)
/**
 * Room applies the converters in StringListConverter to every entity and DAO of this database.
 */
@TypeConverters(StringListConverter::class)
abstract class AppDatabase : RoomDatabase() {

    /**
     * 返回每个的 Dao 实例
     */
    abstract fun getComponentDao(): ComponentDao
    abstract fun getSkinDao(): SkinDao
    abstract fun getSlotDao(): SlotDao
    abstract fun getSuitDao(): SuitDao
    abstract fun getOutfitDao(): OutfitDao
    abstract fun getUnlockDao(): UnlockDao
    abstract fun getPetActivityDao(): PetActivityDao
    abstract fun getPurchaseRecordDao(): PurchaseRecordDao

    companion object {
        /**
         * Volatile makes a thread that reads a non-null INSTANCE also see the fully built
         * database, which the unlocked first check relies on.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null
        fun getDBInstance(context: Context): AppDatabase {
            if (INSTANCE == null) {
                // The second null check inside the lock stops a thread that waited here from
                // building another instance after a thread ahead of it already did.
                synchronized(AppDatabase::class) {
                    if (INSTANCE == null) {
                        INSTANCE = createRoomBuilder(context).build()
                    }
                }
            }
            // INSTANCE is set on every path that reaches here, since a failing build throws before
            // this line.
            return INSTANCE!!
        }
        /**
         * Each Migration covers one version step and Room chains them, so a version 3 database
         * runs Db3To4, Db4To5, Db5To6 and Db6To7 in that order.
         */
        private fun createRoomBuilder(context: Context) =
            Room.databaseBuilder(context, AppDatabase::class.java, "superpet")
                .addMigrations(Db1To2()).addMigrations(Db2To3()).addMigrations(Db3To4())
                .addMigrations(Db4To5()).addMigrations(Db5To6()).addMigrations(Db6To7())
    }
}
