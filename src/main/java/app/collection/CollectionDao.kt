package app.collection

import app.model.Collection
import java.util.ArrayList

/**
 * Data access for the Collection table; CollectionDaoImpl holds the SQL.
 */
interface CollectionDao {

    fun insert(collection: Collection)

    fun update(collection: Collection)

    fun deleteByLanguages(languageMain: String?, languageFrom: String?)

    fun findByLanguages(languageMain: String?, languageFrom: String?): Collection?

    fun getAll(): ArrayList<Collection>
}
