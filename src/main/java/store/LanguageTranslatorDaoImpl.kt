/*
 * Implements the translation DAO on a RoomDatabase. The constructor builds one insert adapter, one
 * delete-by-id adapter and two shared statements that are compiled once and reused. Each write
 * runs in its own transaction and commits only if setTransactionSuccessful is reached before
 * endTransaction. Both reads go through queryRows, which maps every cursor row to a
 * LanguageTranslator by column name.
 */
package store

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.model.LanguageTranslator
import java.util.ArrayList

/**
 * Maps LanguageTranslator rows to and from SQL by hand, in the form of CollectionDaoImpl. The
 * bind indices follow the column list of each statement; rows are read back by column name.
 */
public class LanguageTranslatorDaoImpl(
  __db: RoomDatabase,
) : LanguageTranslatorDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfLanguageTranslator: EntityInsertionAdapter<LanguageTranslator>

  private val __deletionAdapterOfLanguageTranslator:
      EntityDeletionOrUpdateAdapter<LanguageTranslator>

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfLanguageTranslator = object :
        EntityInsertionAdapter<LanguageTranslator>(__db) {
      // nullif turns an id of 0 into NULL so SQLite assigns the key.
      public override fun createQuery(): String = "INSERT OR ABORT INTO `LanguageTranslator` (`id`,`inputText`,`outputText`,`targetLanguage`,`isFavorite`) VALUES (nullif(?, 0),?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: LanguageTranslator) {
        // An id of 0 becomes NULL through nullif, so a new item gets its key from SQLite; any
        // other id is inserted as given, and a conflict under OR ABORT throws, so endTransaction
        // rolls back.
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.inputText)
        statement.bindString(3, entity.outputText)
        statement.bindString(4, entity.targetLanguage)
        // Booleans are stored as 1 or 0, which is what getFavorites (isFavorite = 1), deleteAll
        // (isFavorite = 0) and queryRows (!= 0) read.
        statement.bindLong(5, if (entity.isFavorite) 1L else 0L)
      }
    }
    this.__deletionAdapterOfLanguageTranslator = object :
        EntityDeletionOrUpdateAdapter<LanguageTranslator>(__db) {
      public override fun createQuery(): String = "DELETE FROM `LanguageTranslator` WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: LanguageTranslator) {
        // Only the id is bound, so the other fields of the item passed in do not matter; an id
        // with no row deletes nothing and raises nothing.
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      // Matches exact text and ignores isFavorite: if a pair is stored twice, once as history and
      // once as a favourite, both rows go.
      public override fun createQuery(): String = "DELETE FROM LanguageTranslator WHERE inputText = ? AND outputText = ?"
    }
    // The history screen clears only what it lists: favourites are kept.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM LanguageTranslator WHERE isFavorite = 0"
    }
  }

  public override fun insert(languageTranslator: LanguageTranslator) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfLanguageTranslator.insert(languageTranslator)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun delete(languageTranslator: LanguageTranslator) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfLanguageTranslator.handle(languageTranslator)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun delete(inputText: String, outputText: String) {
    __db.assertNotSuspendingTransaction()
    // The statement is taken before the transaction and bound in the order of the placeholders,
    // inputText then outputText.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
    _stmt.bindString(1, inputText)
    _stmt.bindString(2, outputText)
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      // Released after the transaction ends, even when the delete throws, so the compiled
      // statement can be handed out again.
      __preparedStmtOfDelete.release(_stmt)
    }
  }

  public override fun deleteAll() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteAll.release(_stmt)
    }
  }

  /**
   * Both reads sort by id descending; getFavorites adds only the isFavorite = 1 filter.
   */
  public override fun getAll(): List<LanguageTranslator> =
      queryRows("SELECT * FROM LanguageTranslator ORDER BY id DESC")

  public override fun getFavorites(): List<LanguageTranslator> =
      queryRows("SELECT * FROM LanguageTranslator WHERE isFavorite = 1 ORDER BY id DESC")

  /**
   * Runs a query without arguments and reads every row it returns.
   */
  private fun queryRows(_sql: String): List<LanguageTranslator> {
    // Zero placeholders, since neither query takes arguments; the pooled statement is released in
    // finally.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Indices are found once, before the loop; a missing column throws IllegalArgumentException.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfInputText: Int = getColumnIndexOrThrow(_cursor, "inputText")
      val _cursorIndexOfOutputText: Int = getColumnIndexOrThrow(_cursor, "outputText")
      val _cursorIndexOfTargetLanguage: Int = getColumnIndexOrThrow(_cursor,
          "targetLanguage")
      val _cursorIndexOfIsFavorite: Int = getColumnIndexOrThrow(_cursor, "isFavorite")
      // Sized to the row count; an empty result gives an empty list, never null.
      val _result: ArrayList<LanguageTranslator> = ArrayList<LanguageTranslator>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        // The constructor takes isFavorite before targetLanguage, unlike the column order.
        _result.add(LanguageTranslator(_cursor.getInt(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfInputText), _cursor.getString(_cursorIndexOfOutputText),
            _cursor.getInt(_cursorIndexOfIsFavorite) != 0,
            _cursor.getString(_cursorIndexOfTargetLanguage)))
      }
      return _result
    } finally {
      // Closed and released even if mapping a row throws.
      _cursor.close()
      _statement.release()
    }
  }
}
