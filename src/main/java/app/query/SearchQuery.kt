/*
 * Holds a query string for RunnableTask, and observe ignores its QueryProgram.
 */
package app.query

import app.database.QueryProgram

class SearchQuery(@JvmField val query: String) : RunnableTask {
    override fun observe(observer: QueryProgram) {
    }

    override fun getQuery(): String = query
}
