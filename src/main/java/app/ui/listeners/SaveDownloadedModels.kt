/*
 * Callback that joins the names of the ML Kit translation models it receives and stores them in
 * shared preferences under one key, only while that key is still empty.
 */
package app.ui.listeners

import com.google.mlkit.nl.translate.TranslateRemoteModel

class SaveDownloadedModels(val viewModel: AppViewModel) : (Set<TranslateRemoteModel>) -> Unit {
    override fun invoke(remoteModels: Set<TranslateRemoteModel>) {

        var setArray = remoteModels.map {
            it.modelName
        }.toList()

        // Names follow the set's iteration order: models en and fr give "en || fr", and an empty
        // set gives an empty string.
        val arrayToString = setArray.joinToString(" || ")
        val checkDownloadFirst =
            viewModel.sharedPreferences.getString("model_downloaded_mlkit", "")

        // Only store the list the first time nothing has been saved yet
        if (checkDownloadFirst.isNullOrBlank()) {
            viewModel.sharedPreferences.edit().apply {
                putString("model_downloaded_mlkit", arrayToString)
            }.apply()
        }
    }
}
