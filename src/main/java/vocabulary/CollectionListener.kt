package vocabulary

import app.model.Collection

/**
 * Picks in the collection lists: a collection chosen as the current one, or a recent collection
 * opened.
 */
interface CollectionListener {
    fun onCollectionUpdated(collection: Collection)
    fun onCollectionDeleted(collection: Collection)
}
