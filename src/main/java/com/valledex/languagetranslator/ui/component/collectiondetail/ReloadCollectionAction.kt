/*
 * Reads the detail screen's view model and current collection on the calling thread, then passes
 * both to deleteCollection on the IO dispatcher inside the view model's scope. The collection may
 * be null and is passed on as it is.
 */
package com.valledex.languagetranslator.ui.component.collectiondetail

import androidx.lifecycle.viewModelScope
import collectiondetail.deleteCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReloadCollectionAction(private val activity: CollectionDetailActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        val collection = activity.collection
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            deleteCollection(collection, viewModel)
        }
    }
}
