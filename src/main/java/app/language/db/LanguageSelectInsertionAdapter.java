/*
 * Binds LanguageSelect fields to an INSERT OR REPLACE statement for the LanguageSelect table.
 * createQuery supplies SQL with seven placeholders, and bind fills parameters 1 to 7 in the same
 * column order. Room's EntityInsertionAdapter base class uses both when an insert is run.
 */
package app.language.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.LanguageSelect;

// Adapter class for inserting LanguageSelect entities into the LanguageSelect table
public final class LanguageSelectInsertionAdapter extends EntityInsertionAdapter<LanguageSelect> {

    public LanguageSelectInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    // Binds values from the LanguageSelect entity to the insert statement parameters
    @Override
    public final void bind(SupportSQLiteStatement statement, LanguageSelect languageSelect) {
        // Parameter indexes are 1-based and follow the column order in createQuery().
        statement.bindLong(1, languageSelect.getId());
        String code = languageSelect.getCode();
        // Null text and Integer fields are bound with bindNull instead of a value.
        if (code == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, code);
        }
        String displayName = languageSelect.getDisplayName();
        if (displayName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, displayName);
        }
        Integer flag = languageSelect.getFlag();
        if (flag == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, (long) flag);
        }
        // The two booleans are stored as 1 for true and 0 for false.
        statement.bindLong(5, languageSelect.isSelect() ? 1 : 0);
        statement.bindLong(6, languageSelect.isDownload() ? 1 : 0);
        statement.bindLong(7, languageSelect.getTimeRecent());
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) sends NULL in place of an id of 0. Any other id that already exists makes
        // OR REPLACE overwrite that row.
        return "INSERT OR REPLACE INTO `LanguageSelect` (`id`,`code`,`displayName`,`flag`,`isSelect`,`isDownload`,`timeRecent`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
