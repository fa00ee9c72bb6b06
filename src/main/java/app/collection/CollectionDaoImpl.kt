/*
 * Implements CollectionDao by mapping Collection objects to and from rows of the `Collection`
 * table through Room's statement and cursor helpers. Writes go through two prepared adapters and
 * one shared delete statement, all built once in init and reused on every call. Each write runs
 * inside its own database transaction that commits only if the statement finishes without
 * throwing. Reads bind the two language filters, walk the cursor column by column, and rebuild
 * each Collection, decoding its JSON list columns back into lists. Every method blocks the calling
 * thread until the database work is done.
 */
package app.collection

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.model.Collection
import app.model.SentenceDay
import app.support.jsonToIntList
import app.support.jsonToItemList
import app.support.jsonToStringList
import app.support.listToJson
import app.support.listToJsonString
import com.google.gson.Gson
import java.util.ArrayList

@Suppress("UNCHECKED_CAST")
public class CollectionDaoImpl(
  __db: RoomDatabase,
) : CollectionDao {
  private val __db: RoomDatabase

  /**
   * Builds and binds the INSERT for one Collection; Room compiles the SQL once and reuses it for
   * each insert.
   */
  private val __insertionAdapterOfCollection: EntityInsertionAdapter<Collection>

  /**
   * Builds and binds the UPDATE keyed by id; used by update through handle.
   */
  private val __updateAdapterOfCollection: EntityDeletionOrUpdateAdapter<Collection>

  /**
   * Pooled DELETE statement: callers must acquire it, bind it, and release it again so the next
   * call can reuse it.
   */
  private val __preparedStmtOfDeleteByLanguages: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfCollection = object : EntityInsertionAdapter<Collection>(__db) {
      // nullif turns an id of 0 into NULL, so a Collection whose id is still 0 is not written with
      // the literal key 0. OR ABORT makes a constraint conflict abort the statement and throw, so
      // insert leaves the transaction without committing.
      public override fun createQuery(): String = "INSERT OR ABORT INTO `Collection` (`id`,`languageMain`,`keyLanguageMain`,`languageFrom`,`keyLanguageFrom`,`status`,`questions`,`answers`,`doneIndex`,`statsSentenceDay`,`fail`,`annotations`,`repeatIndex`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: Collection) {
        // Bind indexes 1 to 13 follow the column order in the INSERT text above, so a column added
        // or moved there must be moved here too.
        statement.bindLong(1, entity.id.toLong())
        // The four language columns are bound as SQL NULL when the property is null, and as text
        // otherwise.
        if (entity.languageMain == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.languageMain)
        }
        if (entity.keyLanguageMain == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.keyLanguageMain)
        }
        if (entity.languageFrom == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.languageFrom)
        }
        if (entity.keyLanguageFrom == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.keyLanguageFrom)
        }
        // SQLite has no boolean type, so status is stored as 1 for true and 0 for false; the read
        // path turns any non-zero value back into true.
        val _tmp: Int = if (entity.status) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        // List properties are stored as JSON text; the read methods decode these same columns with
        // jsonToStringList, jsonToIntList and jsonToItemList, so the writer and reader for each
        // column must agree on the format.
        statement.bindString(7, listToJsonString(entity.questions))
        statement.bindString(8, listToJsonString(entity.answers))
        statement.bindString(9, listToJson(entity.doneIndex))
        // statsSentenceDay is serialized with a new Gson instance on each bind, while reads decode
        // it with jsonToItemList, so both must produce and accept the same JSON shape for
        // SentenceDay.
        val _tmp_1: String = Gson().toJson(entity.statsSentenceDay)
        statement.bindString(10, _tmp_1)
        statement.bindLong(11, entity.fail.toLong())
        statement.bindString(12, listToJsonString(entity.annotations))
        statement.bindString(13, listToJson(entity.repeatIndex))
      }
    }
    this.__updateAdapterOfCollection = object : EntityDeletionOrUpdateAdapter<Collection>(__db) {
      // OR REPLACE means a uniqueness conflict during the update deletes the other conflicting row
      // instead of failing. When no row has the given id, nothing changes and no error is raised.
      public override fun createQuery(): String = "UPDATE OR REPLACE `Collection` SET `id` = ?,`languageMain` = ?,`keyLanguageMain` = ?,`languageFrom` = ?,`keyLanguageFrom` = ?,`status` = ?,`questions` = ?,`answers` = ?,`doneIndex` = ?,`statsSentenceDay` = ?,`fail` = ?,`annotations` = ?,`repeatIndex` = ? WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: Collection) {
        // Parameters 1 to 13 set every column, including id, to the entity's current values.
        statement.bindLong(1, entity.id.toLong())
        if (entity.languageMain == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.languageMain)
        }
        if (entity.keyLanguageMain == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.keyLanguageMain)
        }
        if (entity.languageFrom == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.languageFrom)
        }
        if (entity.keyLanguageFrom == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.keyLanguageFrom)
        }
        val _tmp: Int = if (entity.status) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindString(7, listToJsonString(entity.questions))
        statement.bindString(8, listToJsonString(entity.answers))
        statement.bindString(9, listToJson(entity.doneIndex))
        val _tmp_1: String = Gson().toJson(entity.statsSentenceDay)
        statement.bindString(10, _tmp_1)
        statement.bindLong(11, entity.fail.toLong())
        statement.bindString(12, listToJsonString(entity.annotations))
        statement.bindString(13, listToJson(entity.repeatIndex))
        // Parameter 14 fills the WHERE clause, so the row is found by the same id it is given; for
        // id 7, both ?1 and ?14 are bound to 7.
        statement.bindLong(14, entity.id.toLong())
      }
    }
    this.__preparedStmtOfDeleteByLanguages = object : SharedSQLiteStatement(__db) {
      // Both filters use '=', so a NULL language never matches any row.
      public override fun createQuery(): String = "DELETE FROM Collection WHERE languageMain = ? AND languageFrom = ?"
    }
  }

  public override fun deleteByLanguages(languageMain: String?, languageFrom: String?) {
    // Room check that rejects this blocking call when it is made inside a coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByLanguages.acquire()
    var _argIndex: Int = 1
    // Passing null binds SQL NULL, and since NULL = NULL is not true in SQL,
    // deleteByLanguages(null, x) deletes no rows.
    if (languageMain == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, languageMain)
    }
    _argIndex = 2
    if (languageFrom == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, languageFrom)
    }
    // The delete is committed only if executeUpdateDelete returns; if it throws,
    // setTransactionSuccessful is skipped and endTransaction rolls it back.
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      // The statement is handed back to the pool only after the transaction ends, whether or not
      // the delete succeeded.
      __preparedStmtOfDeleteByLanguages.release(_stmt)
    }
  }

  public override fun update(collection: Collection) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // handle binds the entity with the update adapter and runs the UPDATE once.
      __updateAdapterOfCollection.handle(collection)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun insert(collection: Collection) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // If the INSERT OR ABORT hits a conflict, the exception leaves this block before
      // setTransactionSuccessful, and endTransaction rolls the insert back.
      __insertionAdapterOfCollection.insert(collection)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns the first row whose two language columns equal the arguments, or null when none do or
   * when either argument is null.
   */
  public override fun findByLanguages(languageMain: String?, languageFrom: String?): Collection? {
    val _sql: String = "SELECT * FROM Collection WHERE languageMain = ? AND languageFrom = ?"
    // Takes a pooled query object sized for two arguments; it must be released in the finally
    // block so the pool can reuse it.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    if (languageMain == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, languageMain)
    }
    _argIndex = 2
    if (languageFrom == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, languageFrom)
    }
    __db.assertNotSuspendingTransaction()
    // Runs the query on the calling thread and returns an open cursor, which the finally block
    // closes.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Columns are looked up by name, so the SELECT * column order does not matter, but a column
      // missing from the table throws here.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfLanguageMain: Int = getColumnIndexOrThrow(_cursor,
          "languageMain")
      val _cursorIndexOfKeyLanguageMain: Int = getColumnIndexOrThrow(_cursor,
          "keyLanguageMain")
      val _cursorIndexOfLanguageFrom: Int = getColumnIndexOrThrow(_cursor, "languageFrom")
      val _cursorIndexOfKeyLanguageFrom: Int = getColumnIndexOrThrow(_cursor,
          "keyLanguageFrom")
      val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
      val _cursorIndexOfQuestions: Int = getColumnIndexOrThrow(_cursor, "questions")
      val _cursorIndexOfAnswers: Int = getColumnIndexOrThrow(_cursor, "answers")
      val _cursorIndexOfDoneIndex: Int = getColumnIndexOrThrow(_cursor, "doneIndex")
      val _cursorIndexOfStatsSentenceDay: Int = getColumnIndexOrThrow(_cursor,
          "statsSentenceDay")
      val _cursorIndexOfFail: Int = getColumnIndexOrThrow(_cursor, "fail")
      val _cursorIndexOfAnnotations: Int = getColumnIndexOrThrow(_cursor, "annotations")
      val _cursorIndexOfRepeatIndex: Int = getColumnIndexOrThrow(_cursor, "repeatIndex")
      val _result: Collection?
      if (_cursor.moveToFirst()) {
        val _tmpId: Int
        _tmpId = _cursor.getInt(_cursorIndexOfId)
        val _tmpLanguageMain: String?
        if (_cursor.isNull(_cursorIndexOfLanguageMain)) {
          _tmpLanguageMain = null
        } else {
          _tmpLanguageMain = _cursor.getString(_cursorIndexOfLanguageMain)
        }
        val _tmpKeyLanguageMain: String?
        if (_cursor.isNull(_cursorIndexOfKeyLanguageMain)) {
          _tmpKeyLanguageMain = null
        } else {
          _tmpKeyLanguageMain = _cursor.getString(_cursorIndexOfKeyLanguageMain)
        }
        val _tmpLanguageFrom: String?
        if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
          _tmpLanguageFrom = null
        } else {
          _tmpLanguageFrom = _cursor.getString(_cursorIndexOfLanguageFrom)
        }
        val _tmpKeyLanguageFrom: String?
        if (_cursor.isNull(_cursorIndexOfKeyLanguageFrom)) {
          _tmpKeyLanguageFrom = null
        } else {
          _tmpKeyLanguageFrom = _cursor.getString(_cursorIndexOfKeyLanguageFrom)
        }
        val _tmpStatus: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfStatus)
        // Any non-zero stored value, not just 1, is read back as true.
        _tmpStatus = _tmp != 0
        val _tmpQuestions: String?
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _tmpQuestions = null
        } else {
          _tmpQuestions = _cursor.getString(_cursorIndexOfQuestions)
        }
        // A NULL column is passed on as null to the JSON helper, which decides what list comes
        // back.
        val _tmpQuestions_1: List<String> = jsonToStringList(_tmpQuestions)
        val _tmpAnswers: String?
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _tmpAnswers = null
        } else {
          _tmpAnswers = _cursor.getString(_cursorIndexOfAnswers)
        }
        val _tmpAnswers_1: List<String> = jsonToStringList(_tmpAnswers)
        val _tmpDoneIndex: String?
        if (_cursor.isNull(_cursorIndexOfDoneIndex)) {
          _tmpDoneIndex = null
        } else {
          _tmpDoneIndex = _cursor.getString(_cursorIndexOfDoneIndex)
        }
        val _tmpDoneIndex_1: MutableList<Int> = jsonToIntList(_tmpDoneIndex)
        val _tmpStatsSentenceDay: String?
        if (_cursor.isNull(_cursorIndexOfStatsSentenceDay)) {
          _tmpStatsSentenceDay = null
        } else {
          _tmpStatsSentenceDay = _cursor.getString(_cursorIndexOfStatsSentenceDay)
        }
        val _tmpStatsSentenceDay_1: MutableList<SentenceDay> =
            jsonToItemList(_tmpStatsSentenceDay)
        val _tmpFail: Int
        _tmpFail = _cursor.getInt(_cursorIndexOfFail)
        val _tmpAnnotations: String?
        if (_cursor.isNull(_cursorIndexOfAnnotations)) {
          _tmpAnnotations = null
        } else {
          _tmpAnnotations = _cursor.getString(_cursorIndexOfAnnotations)
        }
        val _tmpAnnotations_1: MutableList<String> = jsonToStringList(_tmpAnnotations)
        val _tmpRepeatIndex: String?
        if (_cursor.isNull(_cursorIndexOfRepeatIndex)) {
          _tmpRepeatIndex = null
        } else {
          _tmpRepeatIndex = _cursor.getString(_cursorIndexOfRepeatIndex)
        }
        val _tmpRepeatIndex_1: MutableList<Int> = jsonToIntList(_tmpRepeatIndex)
        // The four language values are forced non-null, so a row with NULL in any of those columns
        // throws NullPointerException here.
        _result = Collection(_tmpId,_tmpLanguageMain!!,_tmpKeyLanguageMain!!,_tmpLanguageFrom!!,_tmpKeyLanguageFrom!!,_tmpStatus,_tmpQuestions_1,_tmpAnswers_1,_tmpDoneIndex_1,_tmpStatsSentenceDay_1,_tmpFail,_tmpAnnotations_1,_tmpRepeatIndex_1)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      // The query object goes back to the pool after the cursor is closed, on both success and
      // failure.
      _statement.release()
    }
  }

  /**
   * Reads every row of the table into a new list; an empty table gives an empty list.
   */
  public override fun getAll(): ArrayList<Collection> {
    val _sql: String = "SELECT * FROM Collection"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfLanguageMain: Int = getColumnIndexOrThrow(_cursor,
          "languageMain")
      val _cursorIndexOfKeyLanguageMain: Int = getColumnIndexOrThrow(_cursor,
          "keyLanguageMain")
      val _cursorIndexOfLanguageFrom: Int = getColumnIndexOrThrow(_cursor, "languageFrom")
      val _cursorIndexOfKeyLanguageFrom: Int = getColumnIndexOrThrow(_cursor,
          "keyLanguageFrom")
      val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
      val _cursorIndexOfQuestions: Int = getColumnIndexOrThrow(_cursor, "questions")
      val _cursorIndexOfAnswers: Int = getColumnIndexOrThrow(_cursor, "answers")
      val _cursorIndexOfDoneIndex: Int = getColumnIndexOrThrow(_cursor, "doneIndex")
      val _cursorIndexOfStatsSentenceDay: Int = getColumnIndexOrThrow(_cursor,
          "statsSentenceDay")
      val _cursorIndexOfFail: Int = getColumnIndexOrThrow(_cursor, "fail")
      val _cursorIndexOfAnnotations: Int = getColumnIndexOrThrow(_cursor, "annotations")
      val _cursorIndexOfRepeatIndex: Int = getColumnIndexOrThrow(_cursor, "repeatIndex")
      // The list is presized to the row count, so adding the rows does not force it to grow.
      val _result: ArrayList<Collection> = ArrayList<Collection>(_cursor.getCount())
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false at once when there are none.
      while (_cursor.moveToNext()) {
        val _item: Collection
        val _tmpId: Int
        _tmpId = _cursor.getInt(_cursorIndexOfId)
        val _tmpLanguageMain: String?
        if (_cursor.isNull(_cursorIndexOfLanguageMain)) {
          _tmpLanguageMain = null
        } else {
          _tmpLanguageMain = _cursor.getString(_cursorIndexOfLanguageMain)
        }
        val _tmpKeyLanguageMain: String?
        if (_cursor.isNull(_cursorIndexOfKeyLanguageMain)) {
          _tmpKeyLanguageMain = null
        } else {
          _tmpKeyLanguageMain = _cursor.getString(_cursorIndexOfKeyLanguageMain)
        }
        val _tmpLanguageFrom: String?
        if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
          _tmpLanguageFrom = null
        } else {
          _tmpLanguageFrom = _cursor.getString(_cursorIndexOfLanguageFrom)
        }
        val _tmpKeyLanguageFrom: String?
        if (_cursor.isNull(_cursorIndexOfKeyLanguageFrom)) {
          _tmpKeyLanguageFrom = null
        } else {
          _tmpKeyLanguageFrom = _cursor.getString(_cursorIndexOfKeyLanguageFrom)
        }
        val _tmpStatus: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfStatus)
        _tmpStatus = _tmp != 0
        val _tmpQuestions: String?
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _tmpQuestions = null
        } else {
          _tmpQuestions = _cursor.getString(_cursorIndexOfQuestions)
        }
        val _tmpQuestions_1: List<String> = jsonToStringList(_tmpQuestions)
        val _tmpAnswers: String?
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _tmpAnswers = null
        } else {
          _tmpAnswers = _cursor.getString(_cursorIndexOfAnswers)
        }
        val _tmpAnswers_1: List<String> = jsonToStringList(_tmpAnswers)
        val _tmpDoneIndex: String?
        if (_cursor.isNull(_cursorIndexOfDoneIndex)) {
          _tmpDoneIndex = null
        } else {
          _tmpDoneIndex = _cursor.getString(_cursorIndexOfDoneIndex)
        }
        val _tmpDoneIndex_1: MutableList<Int> = jsonToIntList(_tmpDoneIndex)
        val _tmpStatsSentenceDay: String?
        if (_cursor.isNull(_cursorIndexOfStatsSentenceDay)) {
          _tmpStatsSentenceDay = null
        } else {
          _tmpStatsSentenceDay = _cursor.getString(_cursorIndexOfStatsSentenceDay)
        }
        val _tmpStatsSentenceDay_1: MutableList<SentenceDay> = jsonToItemList(_tmpStatsSentenceDay)
        val _tmpFail: Int
        _tmpFail = _cursor.getInt(_cursorIndexOfFail)
        val _tmpAnnotations: String?
        if (_cursor.isNull(_cursorIndexOfAnnotations)) {
          _tmpAnnotations = null
        } else {
          _tmpAnnotations = _cursor.getString(_cursorIndexOfAnnotations)
        }
        val _tmpAnnotations_1: MutableList<String> = jsonToStringList(_tmpAnnotations)
        val _tmpRepeatIndex: String?
        if (_cursor.isNull(_cursorIndexOfRepeatIndex)) {
          _tmpRepeatIndex = null
        } else {
          _tmpRepeatIndex = _cursor.getString(_cursorIndexOfRepeatIndex)
        }
        val _tmpRepeatIndex_1: MutableList<Int> = jsonToIntList(_tmpRepeatIndex)
        // The same rules as findByLanguages apply: a NULL language column in any row throws, and
        // the whole call then fails with no partial list.
        _item = Collection(_tmpId,_tmpLanguageMain!!,_tmpKeyLanguageMain!!,_tmpLanguageFrom!!,_tmpKeyLanguageFrom!!,_tmpStatus,_tmpQuestions_1,_tmpAnswers_1,_tmpDoneIndex_1,_tmpStatsSentenceDay_1,_tmpFail,_tmpAnnotations_1,_tmpRepeatIndex_1)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }
}
