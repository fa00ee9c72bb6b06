package favoritelist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.LanguageTranslator
import base.BaseViewModel

/**
 * The favourite rows of the LanguageTranslator table. The screen calls these from a background
 * dispatcher, so the results are posted.
 */
class FavoriteViewModel(application: Application) : BaseViewModel(application) {

    private val mutableFavoriteTranslations = MutableLiveData<List<LanguageTranslator>>()
    val favoriteTranslations: LiveData<List<LanguageTranslator>> = mutableFavoriteTranslations

    fun loadFavorites() {
        mutableFavoriteTranslations.postValue(repository.dao.getFavorites())
    }

    fun deleteAllFavorites() {
        repository.dao.getFavorites().forEach { repository.dao.delete(it) }
        loadFavorites()
    }

    fun deleteFavorite(item: LanguageTranslator) {
        repository.dao.delete(item)
        loadFavorites()
    }
}
