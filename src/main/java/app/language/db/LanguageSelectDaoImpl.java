package app.language.db;

import android.database.Cursor;

import java.util.ArrayList;

import app.model.LanguageSelect;

import app.database.o_2;
import app.database.q_2;

// Implementation of the LanguageSelectDao interface
public final class LanguageSelectDaoImpl implements LanguageSelectDao {
    /**
     * o_2 and the insert adapter are set once in the constructor; the adapter is built on the same
     * database this DAO uses.
     */
    public final o_2 database;
    public final LanguageSelectInsertionAdapter insertAdapter;

    // Constructor to initialize the Dao implementation with a database instance
    public LanguageSelectDaoImpl(o_2 database) {
        this.database = database;
        this.insertAdapter = new LanguageSelectInsertionAdapter(database);
    }

    // Inserts a LanguageSelect row inside a transaction
    @Override
    public final void insertLanguageSelect(LanguageSelect languageSelect) {
        database.b();
        // The try opens only after c() returns, so j() in the finally runs only for calls that got
        // past c().
        database.c();
        try {
            // n() is reached only when the insert does not throw; j() runs on both paths.
            insertAdapter.e(languageSelect);
            database.n();
        } finally {
            database.j();
        }
    }

    // Retrieves all LanguageSelect rows, most recently used first
    @Override
    public final ArrayList getLanguageSelects() {
        // Rows with equal timeRecent come back in no fixed order, because the query has no second
        // sort key.
        final String query = "SELECT * FROM LanguageSelect ORDER BY timeRecent DESC";
        q_2 statement = q_2.d(0, query);
        database.b();
        Cursor cursor = p9.a_2.e0(database, statement);
        try {
            int cursorIndexOfId = androidx.activity.o_2.o(cursor, "id");
            int cursorIndexOfCode = androidx.activity.o_2.o(cursor, "code");
            int cursorIndexOfDisplayName = androidx.activity.o_2.o(cursor, "displayName");
            int cursorIndexOfFlag = androidx.activity.o_2.o(cursor, "flag");
            int cursorIndexOfIsSelect = androidx.activity.o_2.o(cursor, "isSelect");
            int cursorIndexOfIsDownload = androidx.activity.o_2.o(cursor, "isDownload");
            int cursorIndexOfTimeRecent = androidx.activity.o_2.o(cursor, "timeRecent");
            // getCount() only presizes the list; rows are appended one by one as moveToNext
            // advances.
            ArrayList result = new ArrayList(cursor.getCount());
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
