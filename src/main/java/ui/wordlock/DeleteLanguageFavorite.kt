/*
 * Deletes the stored entry for one word and language through the view model's repository DAO.
 */
package ui.wordlock

class DeleteLanguageFavorite(
    private val viewModel: WordLockViewModel,
    private val word: String,
    private val language: String
) {
    suspend fun invoke() {
        viewModel.repository.dao.delete(word, language)
    }
}
