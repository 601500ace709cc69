package com.syvarix.desktop.dress.data.local

import com.syvarix.desktop.dress.HostRunner
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import com.syvarix.desktop.dress.data.entity.Component
import com.syvarix.desktop.dress.data.entity.Outfit
import com.syvarix.desktop.dress.data.entity.PetAct
import com.syvarix.desktop.dress.data.entity.PurchaseRecord
import com.syvarix.desktop.dress.data.entity.Skin
import com.syvarix.desktop.dress.data.entity.Slot
import com.syvarix.desktop.dress.data.entity.Suit
import com.syvarix.desktop.dress.data.entity.UnLock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.util.concurrent.Executors

@RunWith(HostRunner::class)
class AppDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** Room refuses the main thread, as in the app */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /** getDBInstance keeps one database per process; each test starts from its own file */
    @Before
    @After
    fun resetInstance() {
        // Closing first releases the file, so the migration test can build its own at the same
        // path.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.run {
            (get(null) as AppDatabase?)?.close()
            set(null, null)
        }
    }

    /**
     * Placeholder values. Only id and suitIds are checked.
     */
    private fun petAct(id: Int, suitIds: List<Int>) = PetAct(
        id, "name.png", 2000L, "#1", "#2", 1000L, "#3", "#4", "banner.png", "#5", "bg.png",
        "#6", "#7", "#8", "price.png", "remark", 1, 1, "#9", suitIds
    )

    @Test
    fun storesAndReadsBackThroughEachDao() = io {
        val db = AppDatabase.getDBInstance(context)

        // Inserted out of sort order, so queryAllBySort must put hair (sort 1) before hat (sort
        // 2).
        db.getComponentDao().insert(listOf(Component(2, "hat", null, 2, 3), Component(1, "hair", "h.png", 1, 2)))
        assertEquals(listOf("hair", "hat"), db.getComponentDao().queryAllBySort().map { it.name })

        // Blue has sort 1 and red sort 2, so the queries below return 11 before 10.
        db.getSkinDao().insert(listOf(Skin(10, 1, "red", "red.zip", 2, "r.png", Skin.TYPE_PAY, 2), Skin(11, 1, "blue", sort = 1, number = 2)))
        assertEquals(listOf(11, 10), db.getSkinDao().queryAllByComponentId(1).map { it.id })
        assertEquals("red.zip", db.getSkinDao().queryById(10)?.resZipUrl)
        // Results follow sort order, not the order of the ids passed in.
        assertEquals(listOf(11, 10), db.getSkinDao().queryListById(intArrayOf(10, 11)).map { it.id })
        // Delete matches on the primary key alone, so Skin(11) with defaults is enough.
        db.getSkinDao().delete(Skin(11))
        assertEquals(listOf(10), db.getSkinDao().queryAll().map { it.id })

        db.getSlotDao().insert(Slot(1, 10, "res/red", "HAT"))
        // Matches on id 1 and replaces every column of that row.
        db.getSlotDao().update(Slot(1, 11, "res/blue", "HAT"))
        db.query("SELECT skinId, res FROM Slot", null).use {
            it.moveToFirst()
            assertEquals(11, it.getInt(0))
            assertEquals("res/blue", it.getString(1))
        }

        // skinIds is stored as comma-separated text, the same form the version-1 row uses ('1,2').
        db.getSuitDao().insert(Suit(5, "suit", 1.99, null, null, listOf(10, 11), 1, "s.png", Suit.TYPE_IAP, "#fff", "suit_5"))
        val suit = db.getSuitDao().queryById(5)!!
        assertEquals(listOf(10, 11), suit.skinIds)
        assertEquals("suit_5", suit.productId)
        assertEquals(1L, db.getSuitDao().queryCount())

        val outfitDao = db.getOutfitDao()
        // The default outfit is written under its fixed id. queryCount counts both rows (2), but
        // queryAll returns only the inserted one.
        outfitDao.insertOrReplace(Outfit(Outfit.DEFAULT_ID, mutableListOf(10), mutableListOf(3), "", mutableListOf(255, 0)))
        val newId = outfitDao.insert(Outfit(skinIds = mutableListOf(10, 11), emptySkinNumber = mutableListOf(), thumb = "t.png"))
        assertEquals(listOf(255, 0), outfitDao.queryDefault()!!.skinColor)
        assertEquals(listOf(newId.toInt()), outfitDao.queryAll().map { it.id })
        assertEquals(listOf(10, 11), outfitDao.queryAll()[0].skinIds)
        // An empty list reads back empty, not as a list holding one empty piece.
        assertEquals(emptyList<Int>(), outfitDao.queryAll()[0].emptySkinNumber)
        assertEquals(2L, outfitDao.queryCount())

        db.getUnlockDao().insert(UnLock(0, 10))
        // The lookup is by the unlocked skin id, not by the row id.
        assertEquals(10, db.getUnlockDao().queryById(10)?.unlockSkinId)
        assertNull(db.getUnlockDao().queryById(11))

        db.getPetActivityDao().insert(listOf(petAct(7, listOf(5, 6))))
        assertEquals(listOf(5, 6), db.getPetActivityDao().queryById(7)?.suitIds)
        db.getPetActivityDao().deleteAll()
        assertEquals(0, db.getPetActivityDao().queryAll().size)

        db.getPurchaseRecordDao().insert(PurchaseRecord("token", listOf("suit_5", "novice_gift_pack_01")))
        assertEquals(listOf("suit_5", "novice_gift_pack_01"), db.getPurchaseRecordDao().queryAll().single().productIds)
    }

    @Test
    fun migratesVersion1DatabaseTo7() {
        // Writes a version-1 file under the database's own name, so getDBInstance opens it and
        // migrates it up to 7.
        context.getDatabasePath("superpet").apply { parentFile?.mkdirs() }.let { file ->
            SQLiteDatabase.openOrCreateDatabase(file, null).use { v1 ->
                v1.execSQL("CREATE TABLE `Component` (`component_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `thumbUrl` TEXT, `sort` INTEGER NOT NULL, `number` INTEGER NOT NULL, PRIMARY KEY(`component_id`))")
                // The value in category_id (4) must come back as componentId after the migration.
                v1.execSQL("CREATE TABLE `Skin` (`id` INTEGER, `category_id` INTEGER, `name` TEXT, `resZipUrl` TEXT, `sort` INTEGER, `thumbUrl` TEXT, `type` INTEGER, `number` INTEGER, PRIMARY KEY(`id`))")
                v1.execSQL("CREATE TABLE `Slot` (`id` INTEGER NOT NULL, `skinId` INTEGER NOT NULL, `res` TEXT NOT NULL, `slotName` TEXT NOT NULL, PRIMARY KEY(`id`))")
                v1.execSQL("CREATE TABLE `Suit` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `price` REAL NOT NULL, `resZipUrl` TEXT, `skinIds` TEXT NOT NULL, `sort` INTEGER NOT NULL, `thumbUrl` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                v1.execSQL("CREATE TABLE `Outfit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `skinIds` TEXT NOT NULL, `emptySkinNumber` TEXT NOT NULL, `thumb` TEXT NOT NULL, `skinColor` TEXT NOT NULL, `createTime` INTEGER NOT NULL)")
                // skinIds is in the comma format and must still read as [1, 2] after the
                // migration.
                v1.execSQL("INSERT INTO Suit VALUES (3, 'old suit', 0.99, NULL, '1,2', 1, 's.png', 2)")
                v1.execSQL("INSERT INTO Skin VALUES (1, 4, 'skin', NULL, 1, NULL, 1, 4)")
                // Version 1 on the file is what makes Room migrate it rather than create a new
                // one.
                v1.version = 1
            }
        }
        io {
            val db = AppDatabase.getDBInstance(context)
            // Opening the readable database runs the migrations, and the file must then report
            // version 7.
            assertEquals(7, db.openHelper.readableDatabase.version)
            val suit = db.getSuitDao().queryById(3)!!
            assertEquals(listOf(1, 2), suit.skinIds)
            // Columns added after version 1 come back null for the old row.
            assertNull(suit.skinColour)
            assertNull(suit.originalPrice)
            assertNull(suit.productId)
            assertEquals(4, db.getSkinDao().queryById(1)?.componentId)
            // The Unlock, PetAct and PurchaseRecord tables exist only through the migrations.
            // Writing and reading each shows it was created.
            db.getUnlockDao().insert(UnLock(0, 1))
            assertEquals(1, db.getUnlockDao().queryById(1)?.unlockSkinId)
            db.getPetActivityDao().insert(petAct(1, listOf(3)))
            assertEquals(listOf(3), db.getPetActivityDao().queryAll().single().suitIds)
            db.getPurchaseRecordDao().insert(PurchaseRecord("t", listOf("p")))
            assertEquals(1, db.getPurchaseRecordDao().queryAll().size)
        }
    }
}
