/*
 * Implements AppDatabase on Room's open-helper machinery. createOpenHelper wraps a version 2
 * RoomOpenHelper delegate that creates, drops and validates the three tables, and that forwards
 * create, open and destructive-migration events to registered callbacks. The helper itself comes
 * from the configured factory. The invalidation tracker watches the same three tables for changes,
 * and clearAllTables empties them in one transaction. Table and column definitions must agree
 * across createAllTables, onValidateSchema, the tracker and clearAllTables.
 */
package com.valledex.languagetranslator.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.collection.CollectionDao
import app.collection.CollectionDaoImpl
import app.language.db.LanguageSelectDao
import app.language.db.LanguageSelectDaoImpl
import store.LanguageTranslatorDao
import store.LanguageTranslatorDaoImpl

@Suppress(names = ["LocalVariableName", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on first access through a synchronized lazy, so it is created at most once
   * and its accessor returns the same object every time.
   */
  private val languageTranslatorDaoCache: Lazy<LanguageTranslatorDao> = lazy {
    LanguageTranslatorDaoImpl(this)
  }

  private val collectionDaoCache: Lazy<CollectionDao> = lazy { CollectionDaoImpl(this) }

  private val languageSelectDaoCache: Lazy<LanguageSelectDao> = lazy {
    LanguageSelectDaoImpl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate's 2 is the schema version the helper opens at. The two strings after the
    // delegate are identity hashes that RoomOpenHelper checks against the value stored in
    // room_master_table.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(2) {
      // Runs only for a brand-new file. It builds all three tables and stores the identity hash,
      // so later opens can tell whether the schema changed.
      public override fun createAllTables(db: SupportSQLiteDatabase): Unit {
        db.execSQL("CREATE TABLE IF NOT EXISTS `LanguageTranslator` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputText` TEXT NOT NULL, `outputText` TEXT NOT NULL, `targetLanguage` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Collection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `languageMain` TEXT NOT NULL, `keyLanguageMain` TEXT NOT NULL, `languageFrom` TEXT NOT NULL, `keyLanguageFrom` TEXT NOT NULL, `status` INTEGER NOT NULL, `questions` TEXT NOT NULL, `answers` TEXT NOT NULL, `doneIndex` TEXT NOT NULL, `statsSentenceDay` TEXT NOT NULL, `fail` INTEGER NOT NULL, `annotations` TEXT NOT NULL, `repeatIndex` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `LanguageSelect` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `displayName` TEXT NOT NULL, `flag` INTEGER, `isSelect` INTEGER NOT NULL, `isDownload` INTEGER NOT NULL, `timeRecent` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps one row at a fixed id, so a new hash overwrites the old one
        // instead of adding a row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd645cff6b635b65bd4190b2d0e977e88')")
      }

      // Used for a destructive migration. It drops the three data tables but leaves
      // room_master_table, then tells each registered callback. mCallbacks is nullable when none
      // were registered, so every loop over it is guarded.
      public override fun dropAllTables(db: SupportSQLiteDatabase): Unit {
        db.execSQL("DROP TABLE IF EXISTS `LanguageTranslator`")
        db.execSQL("DROP TABLE IF EXISTS `Collection`")
        db.execSQL("DROP TABLE IF EXISTS `LanguageSelect`")
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase): Unit {
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase): Unit {
        // mDatabase is set and the invalidation tracker initialised before user callbacks run, so
        // a callback that queries or observes the database finds it ready.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase): Unit {
        // Drops any FTS content-sync triggers before migrations run. No FTS tables are declared
        // here, and onPostMigrate adds nothing back.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase): Unit {
      }

      // Builds the expected TableInfo for each table and compares it with what read finds in the
      // file. The first mismatch returns a failure carrying both descriptions, which makes the
      // open fail; success comes only when all three match. Columns are compared through their map
      // by name, type, not-null flag and primary-key position, so differences in SQL text such as
      // spacing or clause order do not matter.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsLanguageTranslator: HashMap<String, TableInfo.Column> = HashMap(5)
        // Arguments are name, declared type, not-null, primary-key position, default value and
        // origin. Position 1 for id and 0 for every other column makes id the only key column.
        _columnsLanguageTranslator.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguageTranslator.put("inputText", TableInfo.Column("inputText", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguageTranslator.put("outputText", TableInfo.Column("outputText", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguageTranslator.put("targetLanguage", TableInfo.Column("targetLanguage", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguageTranslator.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLanguageTranslator: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesLanguageTranslator: HashSet<TableInfo.Index> = HashSet(0)
        val _infoLanguageTranslator: TableInfo = TableInfo("LanguageTranslator",
            _columnsLanguageTranslator, _foreignKeysLanguageTranslator, _indicesLanguageTranslator)
        val _existingLanguageTranslator: TableInfo = read(db, "LanguageTranslator")
        // Example: a LanguageTranslator table without isFavorite fails here, and the message shows
        // the five expected columns against the four found.
        if (!_infoLanguageTranslator.equals(_existingLanguageTranslator)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |LanguageTranslator(com.valledex.languagetranslator.data.model.LanguageTranslator).
              | Expected:
              |${_infoLanguageTranslator}
              | Found:
              |${_existingLanguageTranslator}""".trimMargin())
        }
        val _columnsCollection: HashMap<String, TableInfo.Column> = HashMap(13)
        _columnsCollection.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollection.put("languageMain", TableInfo.Column("languageMain", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollection.put("keyLanguageMain", TableInfo.Column("keyLanguageMain", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollection.put("languageFrom", TableInfo.Column("languageFrom", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollection.put("keyLanguageFrom", TableInfo.Column("keyLanguageFrom", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollection.put("status", TableInfo.Column("status", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollection.put("questions", TableInfo.Column("questions", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollection.put("answers", TableInfo.Column("answers", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollection.put("doneIndex", TableInfo.Column("doneIndex", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollection.put("statsSentenceDay", TableInfo.Column("statsSentenceDay", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollection.put("fail", TableInfo.Column("fail", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollection.put("annotations", TableInfo.Column("annotations", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCollection.put("repeatIndex", TableInfo.Column("repeatIndex", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCollection: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesCollection: HashSet<TableInfo.Index> = HashSet(0)
        val _infoCollection: TableInfo = TableInfo("Collection", _columnsCollection,
            _foreignKeysCollection, _indicesCollection)
        val _existingCollection: TableInfo = read(db, "Collection")
        if (!_infoCollection.equals(_existingCollection)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |Collection(com.valledex.languagetranslator.data.model.Collection).
              | Expected:
              |${_infoCollection}
              | Found:
              |${_existingCollection}""".trimMargin())
        }
        val _columnsLanguageSelect: HashMap<String, TableInfo.Column> = HashMap(7)
        _columnsLanguageSelect.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguageSelect.put("code", TableInfo.Column("code", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguageSelect.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // flag is the only nullable column in the three tables, matching the bare INTEGER in its
        // create statement.
        _columnsLanguageSelect.put("flag", TableInfo.Column("flag", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguageSelect.put("isSelect", TableInfo.Column("isSelect", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguageSelect.put("isDownload", TableInfo.Column("isDownload", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguageSelect.put("timeRecent", TableInfo.Column("timeRecent", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLanguageSelect: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesLanguageSelect: HashSet<TableInfo.Index> = HashSet(0)
        val _infoLanguageSelect: TableInfo = TableInfo("LanguageSelect", _columnsLanguageSelect,
            _foreignKeysLanguageSelect, _indicesLanguageSelect)
        val _existingLanguageSelect: TableInfo = read(db, "LanguageSelect")
        if (!_infoLanguageSelect.equals(_existingLanguageSelect)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |LanguageSelect(com.valledex.languagetranslator.data.model.LanguageSelect).
              | Expected:
              |${_infoLanguageSelect}
              | Found:
              |${_existingLanguageSelect}""".trimMargin())
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "d645cff6b635b65bd4190b2d0e977e88", "3c90424412b1b126098945c1d2091013")
    // The file name comes from config, which carries the name given to the database builder.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // No FTS shadow tables or views are declared, so both maps are empty and only the three base
    // tables are tracked.
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "LanguageTranslator",
        "Collection", "LanguageSelect")
  }

  public override fun clearAllTables(): Unit {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // All three deletes share one transaction. If one fails, no transaction is marked successful
      // and none of the deletions are kept.
      _db.execSQL("DELETE FROM `LanguageTranslator`")
      _db.execSQL("DELETE FROM `Collection`")
      _db.execSQL("DELETE FROM `LanguageSelect`")
      super.setTransactionSuccessful()
    } finally {
      // endTransaction runs even after a failure. The WAL checkpoint then copies logged pages into
      // the main file, and VACUUM runs only when no outer transaction is still open, because
      // SQLite rejects VACUUM inside a transaction.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Each DAO is listed with an empty converter list, so the builder does not need any type
   * converters supplied for them.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(LanguageTranslatorDao::class.java, emptyList())
    _typeConvertersMap.put(CollectionDao::class.java, emptyList())
    _typeConvertersMap.put(LanguageSelectDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations or their specs are declared, so version changes rely on the manual
   * MIGRATION_1_2 added in AppDatabase.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun languageTranslatorDao(): LanguageTranslatorDao = languageTranslatorDaoCache.value

  public override fun collectionDao(): CollectionDao = collectionDaoCache.value

  public override fun languageSelectDao(): LanguageSelectDao = languageSelectDaoCache.value
}
