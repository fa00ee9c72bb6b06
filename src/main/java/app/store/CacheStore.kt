package app.store

import store.LanguageTranslatorDao
import java.util.concurrent.ConcurrentHashMap

// Holds either an in-memory map or the DAO it was created with.
internal class CacheStore {
    /**
     * Typed Any, so callers must check whether it holds the map or the DAO.
     */
    val store: Any

    constructor() {
        store = ConcurrentHashMap<Any, Any>()
    }

    constructor(dao: LanguageTranslatorDao) {
        store = dao
    }
}
