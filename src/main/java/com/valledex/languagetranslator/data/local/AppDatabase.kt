/*
 * Declares the Room database with three entities at schema version 2 and hands out one shared
 * instance through getDatabase. The instance is built once under a lock from the application
 * context. MIGRATION_1_2 brings a version 1 file forward by adding the LanguageSelect table.
 */
package com.valledex.languagetranslator.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.model.Collection
import app.model.LanguageSelect
import app.model.LanguageTranslator
import app.collection.CollectionDao
import app.language.db.LanguageSelectDao
import store.LanguageTranslatorDao

@Database(
    entities = [LanguageTranslator::class, Collection::class, LanguageSelect::class],
    version = 2,
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun languageTranslatorDao(): LanguageTranslatorDao
    abstract fun collectionDao(): CollectionDao
    abstract fun languageSelectDao(): LanguageSelectDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null
        fun getDatabase(context: Context): AppDatabase {
            // Double-checked locking: the volatile field lets later calls skip the lock. The ?:
            // inside the lock stops two threads that both saw null from building two instances.
            if (INSTANCE == null) {
                synchronized(this) {
                    val applicationContext = context.applicationContext
                    INSTANCE = INSTANCE ?: Room.databaseBuilder(
                        applicationContext, AppDatabase::class.java, "MyDb"
                    )
                        .addMigrations(
                            MIGRATION_1_2
                        )
                        .build()
                }
            }
            return INSTANCE!!
        }

        private val MIGRATION_1_2: Migration =
            object : Migration(1, 2) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.beginTransaction()
                    // The columns created here must match what schema validation expects for
                    // LanguageSelect, or opening the upgraded file fails. IF NOT EXISTS keeps a
                    // rerun from failing when the table is already there.
                    database.execSQL("CREATE TABLE IF NOT EXISTS LanguageSelect (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, code TEXT NOT NULL, displayName TEXT NOT NULL, flag INTEGER, isSelect INTEGER NOT NULL , isDownload INTEGER NOT NULL , timeRecent INTEGER NOT NULL);")
                    database.setTransactionSuccessful()
                    database.endTransaction()
                }
            }

    }
}
