package app.language.db;

import app.model.LanguageSelect;

import app.database.e_2;
import app.database.o_2;

import app.query.f_2;

// Adapter class for inserting LanguageSelect entities into the LanguageSelect table
public final class LanguageSelectInsertionAdapter extends e_2 {

    public LanguageSelectInsertionAdapter(o_2 database) {
        super(database);
    }

    // Binds values from the LanguageSelect entity to the insert statement parameters
    @Override
    public final void d(f_2 statement, Object entity) {
        // The entity must be a LanguageSelect; any other type throws ClassCastException.
        LanguageSelect languageSelect = (LanguageSelect) entity;
        // Parameter indexes are 1-based and follow the column order in b().
        statement.b0(1, languageSelect.id);
        String code = languageSelect.code;
        if (code == null) {
            statement.m0(2);
        } else {
            statement.T(2, code);
        }
        String displayName = languageSelect.displayName;
        if (displayName == null) {
            statement.m0(3);
        } else {
            statement.T(3, displayName);
        }
        Integer flag = languageSelect.flag;
        if (flag == null) {
            statement.m0(4);
        } else {
            statement.b0(4, (long) flag);
        }
        // Booleans are bound as 1 or 0, which matches the != 0 read in the DAO.
        statement.b0(5, languageSelect.isSelect ? 1 : 0);
        statement.b0(6, languageSelect.isDownload ? 1 : 0);
        statement.b0(7, languageSelect.timeRecent);
    }

    @Override
    public final String b() {
        // nullif(?, 0) inserts NULL for an id of 0; any other id is kept, and OR REPLACE lets it
        // replace the row that conflicts with it.
        return "INSERT OR REPLACE INTO `LanguageSelect` (`id`,`code`,`displayName`,`flag`,`isSelect`,`isDownload`,`timeRecent`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
