/*
 * Supplies a callback that maps any Context to an empty list.
 */
package app.datastore

import android.content.Context

object ContextCallback : (Context) -> List<Nothing> {
    override fun invoke(context: Context): List<Nothing> = emptyList()
}
