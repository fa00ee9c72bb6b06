package app.language.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

import app.model.LanguageSelect;

// Implementation of the LanguageSelectDao interface
public final class LanguageSelectDaoImpl implements LanguageSelectDao {
    /**
     * The database and the insert adapter are set once in the constructor; the adapter is built on
     * the same database this DAO uses.
     */
    public final RoomDatabase database;
    public final LanguageSelectInsertionAdapter insertAdapter;

    // Constructor to initialize the Dao implementation with a database instance
    public LanguageSelectDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new LanguageSelectInsertionAdapter(database);
    }

    // Inserts a LanguageSelect row inside a transaction
    @Override
    public final void insertLanguageSelect(LanguageSelect languageSelect) {
        database.assertNotSuspendingTransaction();
        // The try opens only after beginTransaction() returns, so endTransaction() in the finally
        // runs only for calls that got past it.
        database.beginTransaction();
        try {
            // setTransactionSuccessful() is reached only when the insert does not throw;
            // endTransaction() runs on both paths.
            insertAdapter.insert(languageSelect);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Retrieves all LanguageSelect rows, most recently used first
    @Override
    public final ArrayList<LanguageSelect> getLanguageSelects() {
        // Rows with equal timeRecent come back in no fixed order, because the query has no second
        // sort key.
        final String query = "SELECT * FROM LanguageSelect ORDER BY timeRecent DESC";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            int cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
            int cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(cursor, "isSelect");
            int cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(cursor, "isDownload");
            int cursorIndexOfTimeRecent = CursorUtil.getColumnIndexOrThrow(cursor, "timeRecent");
            // getCount() only presizes the list; rows are appended one by one as moveToNext
            // advances.
            ArrayList<LanguageSelect> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final int id;
                id = cursor.getInt(cursorIndexOfId);
                final String code;
                // code, displayName and flag are checked with isNull so a NULL column stays null
                // instead of becoming the cursor's default value.
                if (cursor.isNull(cursorIndexOfCode)) {
                    code = null;
                } else {
                    code = cursor.getString(cursorIndexOfCode);
                }
                final String displayName;
                if (cursor.isNull(cursorIndexOfDisplayName)) {
                    displayName = null;
                } else {
                    displayName = cursor.getString(cursorIndexOfDisplayName);
                }
                final Integer flag;
                if (cursor.isNull(cursorIndexOfFlag)) {
                    flag = null;
                } else {
                    flag = cursor.getInt(cursorIndexOfFlag);
                }
                // Booleans are stored as integers; any nonzero value reads as true.
                final boolean isSelect = cursor.getInt(cursorIndexOfIsSelect) != 0;
                final boolean isDownload = cursor.getInt(cursorIndexOfIsDownload) != 0;
                final long timeRecent;
                timeRecent = cursor.getLong(cursorIndexOfTimeRecent);
                result.add(new LanguageSelect(id, code, displayName, flag, isSelect, isDownload, timeRecent));
            }
            return result;
        } finally {
            // The cursor is closed and the statement released even when reading a row throws.
            cursor.close();
            statement.release();
        }
    }
}
