package app.database

import app.query.LanguageItem
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shares one compiled statement between callers; a caller that finds it in use
 * gets a freshly compiled one instead.
 */
abstract class SharedSqliteStatement(val database:NativeAdManager) {
    val inUse = AtomicBoolean(false)
    val statement: Lazy<LanguageItem> = lazy { createNewStatement() }
    abstract fun createQuery(): String
    private fun createNewStatement(): LanguageItem {
        val query = createQuery()
        database.checkReady()
        this.database.checkWritable()
        return this.database.openHelper().writableDatabase.compileStatement(query)
    }
    fun acquire(): LanguageItem {
        this.database.checkReady()
        // Only the caller that flips inUse from false to true gets the shared statement; anyone
        // who finds it taken gets a separately compiled one.
        return if (inUse.compareAndSet(false, true)) {
            statement.value
        } else {
            createNewStatement()
        }
    }
    fun release(statement: LanguageItem) {
        // The identity check means releasing a separately compiled statement never clears inUse.
        if (statement === this.statement.value) {
            inUse.set(false)
        }
    }
}
