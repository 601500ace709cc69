/*
 * Room database implementation for eight tables at schema version 7. createOpenHelper supplies a
 * RoomOpenHelper delegate that creates, drops and validates those tables and wires up the
 * invalidation tracker when a connection opens. The DAO getters lazily build one DAO per table
 * against this database. TABLES is the shared list that drives table drops, clearing and change
 * tracking, so a new table has to be added there as well as to the CREATE statements and the
 * schema-check rows.
 */
package com.syvarix.desktop.dress.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // This order is the order in which tables are dropped and cleared; room_master_table is not in
  // the list, so drops and clears keep the stored identity row.
  private static final String[] TABLES = {"Component", "Skin", "Slot", "Suit", "Outfit", "UnLock", "PetActivity", "PurchaseRecord"};

  // Each DAO field is volatile so that the double-checked getters below publish a fully
  // constructed instance to other threads.
  private volatile ComponentDao _componentDao;

  private volatile SkinDao _skinDao;

  private volatile SlotDao _slotDao;

  private volatile SuitDao _suitDao;

  private volatile OutfitDao _outfitDao;

  private volatile UnlockDao _unlockDao;

  private volatile PetActivityDao _petActivityDao;

  private volatile PurchaseRecordDao _purchaseRecordDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper compares version 7 with the file's user version to choose between onCreate, a
    // migration or a plain open; the two strings after the delegate are the identity hashes it
    // checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so rerunning this on a file that already has a table
        // leaves that table and its rows untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Component` (`component_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `thumbUrl` TEXT, `sort` INTEGER NOT NULL, `number` INTEGER NOT NULL, PRIMARY KEY(`component_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Skin` (`id` INTEGER, `category_id` INTEGER, `name` TEXT, `resZipUrl` TEXT, `sort` INTEGER, `thumbUrl` TEXT, `type` INTEGER, `number` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Slot` (`id` INTEGER NOT NULL, `skinId` INTEGER NOT NULL, `res` TEXT NOT NULL, `slotName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Suit` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `price` REAL, `originalPrice` REAL, `resZipUrl` TEXT, `skinIds` TEXT NOT NULL, `sort` INTEGER NOT NULL, `thumbUrl` TEXT NOT NULL, `type` INTEGER, `skinColour` TEXT, `productId` TEXT, PRIMARY KEY(`id`))");
        // Outfit and UnLock use AUTOINCREMENT, so their ids are never reused even after rows are
        // deleted; SQLite keeps the counter in sqlite_sequence.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Outfit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `skinIds` TEXT NOT NULL, `emptySkinNumber` TEXT NOT NULL, `thumb` TEXT NOT NULL, `skinColor` TEXT NOT NULL, `createTime` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UnLock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unlockSkinId` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PetActivity` (`id` INTEGER, `actNameImg` TEXT NOT NULL, `actTimeEnd` INTEGER NOT NULL, `actTimeEndColour` TEXT NOT NULL, `actTimeModuleColour` TEXT NOT NULL, `actTimeStart` INTEGER NOT NULL, `actTimeStartColour` TEXT NOT NULL, `actTimeTitleColour` TEXT NOT NULL, `bannerImg` TEXT NOT NULL, `bgColour` TEXT NOT NULL, `bgImg` TEXT NOT NULL, `descModuleBgColour` TEXT NOT NULL, `descTitleBgColour` TEXT NOT NULL, `jumpStoreButtonBgColour` TEXT NOT NULL, `priceButtonImg` TEXT NOT NULL, `remark` TEXT NOT NULL, `sort` INTEGER NOT NULL, `status` INTEGER NOT NULL, `subtitleBgColour` TEXT NOT NULL, `suitIds` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PurchaseRecord` (`purchaseToken` TEXT NOT NULL, `productIds` TEXT NOT NULL, PRIMARY KEY(`purchaseToken`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash for this schema; INSERT OR REPLACE lets a rerun after
        // dropAllTables overwrite the existing row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c1b9f2e7d4a5f60b8e2c1d9a7f3e5b4')");
      }

      // Drops only the tables in TABLES, then tells each registered callback about the destructive
      // migration; RoomOpenHelper follows this with createAllTables.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        for (String _table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase must be assigned before internalInitInvalidationTracker sets up tracking on this
      // connection, and both happen before the user onOpen callbacks run.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Clears FTS sync triggers before migration steps run; onPostMigrate below has nothing to
      // do.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // After a create or a migration, compares each table's actual columns with the expected ones
      // and reports the first mismatch; a failed result makes Room refuse to open the database.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each row is a table name followed by groups of four values: column name, declared type,
        // not-null flag (1 or 0) and primary-key position (0 when the column is not in the key).
        // For example, the UnLock row describes id as INTEGER, not null, key position 1, and
        // unlockSkinId as INTEGER, not null, outside the key. These values must match the CREATE
        // statements above.
        final Object[][] _schema = {
          {"Component", "component_id", "INTEGER", 1, 1, "name", "TEXT", 1, 0, "thumbUrl", "TEXT", 0, 0,
              "sort", "INTEGER", 1, 0, "number", "INTEGER", 1, 0},
          {"Skin", "id", "INTEGER", 0, 1, "category_id", "INTEGER", 0, 0, "name", "TEXT", 0, 0,
              "resZipUrl", "TEXT", 0, 0, "sort", "INTEGER", 0, 0, "thumbUrl", "TEXT", 0, 0,
              "type", "INTEGER", 0, 0, "number", "INTEGER", 1, 0},
          {"Slot", "id", "INTEGER", 1, 1, "skinId", "INTEGER", 1, 0, "res", "TEXT", 1, 0, "slotName", "TEXT", 1, 0},
          {"Suit", "id", "INTEGER", 1, 1, "name", "TEXT", 1, 0, "price", "REAL", 0, 0, "originalPrice", "REAL", 0, 0,
              "resZipUrl", "TEXT", 0, 0, "skinIds", "TEXT", 1, 0, "sort", "INTEGER", 1, 0, "thumbUrl", "TEXT", 1, 0,
              "type", "INTEGER", 0, 0, "skinColour", "TEXT", 0, 0, "productId", "TEXT", 0, 0},
          {"Outfit", "id", "INTEGER", 1, 1, "skinIds", "TEXT", 1, 0, "emptySkinNumber", "TEXT", 1, 0,
              "thumb", "TEXT", 1, 0, "skinColor", "TEXT", 1, 0, "createTime", "INTEGER", 1, 0},
          {"UnLock", "id", "INTEGER", 1, 1, "unlockSkinId", "INTEGER", 1, 0},
          {"PetActivity", "id", "INTEGER", 0, 1, "actNameImg", "TEXT", 1, 0, "actTimeEnd", "INTEGER", 1, 0,
              "actTimeEndColour", "TEXT", 1, 0, "actTimeModuleColour", "TEXT", 1, 0, "actTimeStart", "INTEGER", 1, 0,
              "actTimeStartColour", "TEXT", 1, 0, "actTimeTitleColour", "TEXT", 1, 0, "bannerImg", "TEXT", 1, 0,
              "bgColour", "TEXT", 1, 0, "bgImg", "TEXT", 1, 0, "descModuleBgColour", "TEXT", 1, 0,
              "descTitleBgColour", "TEXT", 1, 0, "jumpStoreButtonBgColour", "TEXT", 1, 0, "priceButtonImg", "TEXT", 1, 0,
              "remark", "TEXT", 1, 0, "sort", "INTEGER", 1, 0, "status", "INTEGER", 1, 0,
              "subtitleBgColour", "TEXT", 1, 0, "suitIds", "TEXT", 1, 0},
          {"PurchaseRecord", "purchaseToken", "TEXT", 1, 1, "productIds", "TEXT", 1, 0}
        };
        for (Object[] _table : _schema) {
          final String _name = (String) _table[0];
          final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>();
          // Steps by four from index 1, so a row's length must be 1 plus a multiple of four;
          // otherwise the last group reads past the end.
          for (int i = 1; i < _table.length; i += 4) {
            _columns.put((String) _table[i], new TableInfo.Column((String) _table[i], (String) _table[i + 1],
                (Integer) _table[i + 2] == 1, (Integer) _table[i + 3], null, TableInfo.CREATED_FROM_ENTITY));
          }
          // No foreign keys or indices are expected, so the comparison with the table read from
          // the file covers its columns and these empty sets.
          final TableInfo _info = new TableInfo(_name, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
          final TableInfo _existing = TableInfo.read(db, _name);
          // Returns at the first differing table in _schema order; later tables are not checked.
          if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, _name + "(" + _name + ").\n"
                    + " Expected:\n" + _info + "\n"
                    + " Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3c1b9f2e7d4a5f60b8e2c1d9a7f3e5b4", "5e0a9c7b3d1f2e4a6b8c0d2e4f6a8b0c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // There are no FTS shadow tables and no views, so the tracker watches exactly the eight tables
  // in TABLES and notifies observers of writes to any of them.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  // Empties every table in one transaction, so either all eight are cleared or none are. The
  // schema, the identity row and the AUTOINCREMENT counters in sqlite_sequence remain, so new
  // Outfit and UnLock ids continue from where they were.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database was built to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally after the transaction ends. A full WAL checkpoint moves pages into the
      // main file, then VACUUM shrinks it; VACUUM is skipped when the connection is still inside
      // an outer transaction, where SQLite would reject it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lists, for each DAO, the converter classes that must be supplied to the builder; ComponentDao
  // and OutfitDao need none, because OutfitDao creates its own StringListConverter.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ComponentDao.class, ComponentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SkinDao.class, SkinDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SlotDao.class, SlotDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SuitDao.class, SuitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OutfitDao.class, OutfitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnlockDao.class, UnlockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PetActivityDao.class, PetActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PurchaseRecordDao.class, PurchaseRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migrations or specs are declared, so upgrades rely on migrations added to the builder
  // or on destructive fallback.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // Double-checked locking: the unsynchronized check skips the lock once the DAO exists, and the
  // second check inside synchronized(this) stops two threads from both constructing one. Every
  // getter below follows the same pattern.
  @Override
  public ComponentDao getComponentDao() {
    if (_componentDao == null) {
      synchronized(this) {
        if (_componentDao == null) {
          _componentDao = new ComponentDao_Impl(this);
        }
      }
    }
    return _componentDao;
  }

  @Override
  public SkinDao getSkinDao() {
    if (_skinDao == null) {
      synchronized(this) {
        if (_skinDao == null) {
          _skinDao = new SkinDao_Impl(this);
        }
      }
    }
    return _skinDao;
  }

  @Override
  public SlotDao getSlotDao() {
    if (_slotDao == null) {
      synchronized(this) {
        if (_slotDao == null) {
          _slotDao = new SlotDao_Impl(this);
        }
      }
    }
    return _slotDao;
  }

  @Override
  public SuitDao getSuitDao() {
    if (_suitDao == null) {
      synchronized(this) {
        if (_suitDao == null) {
          _suitDao = new SuitDao_Impl(this);
        }
      }
    }
    return _suitDao;
  }

  @Override
  public OutfitDao getOutfitDao() {
    if (_outfitDao == null) {
      synchronized(this) {
        if (_outfitDao == null) {
          _outfitDao = new OutfitDao_Impl(this);
        }
      }
    }
    return _outfitDao;
  }

  @Override
  public UnlockDao getUnlockDao() {
    if (_unlockDao == null) {
      synchronized(this) {
        if (_unlockDao == null) {
          _unlockDao = new UnlockDao_Impl(this);
        }
      }
    }
    return _unlockDao;
  }

  @Override
  public PetActivityDao getPetActivityDao() {
    if (_petActivityDao == null) {
      synchronized(this) {
        if (_petActivityDao == null) {
          _petActivityDao = new PetActivityDao_Impl(this);
        }
      }
    }
    return _petActivityDao;
  }

  @Override
  public PurchaseRecordDao getPurchaseRecordDao() {
    if (_purchaseRecordDao == null) {
      synchronized(this) {
        if (_purchaseRecordDao == null) {
          _purchaseRecordDao = new PurchaseRecordDao_Impl(this);
        }
      }
    }
    return _purchaseRecordDao;
  }
}
