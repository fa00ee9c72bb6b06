package app.language.db;

import java.util.ArrayList;

import app.model.LanguageSelect;

// Data access for the LanguageSelect table
public interface LanguageSelectDao {

    // Inserts a LanguageSelect row, replacing an existing row on conflict
    void insertLanguageSelect(LanguageSelect languageSelect);

    // Retrieves all LanguageSelect rows, most recently used first
    ArrayList<LanguageSelect> getLanguageSelects();
}
