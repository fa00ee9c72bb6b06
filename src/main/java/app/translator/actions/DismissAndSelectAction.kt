/*
 * Wraps a selection handler so that picking an index first dismisses the dialog and clears the
 * shared downloading flag, then passes the index on.
 */
package app.translator.actions

import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

internal class DismissAndSelectAction(
    private val dialog: AlertDialog,
    private val isDownloading: Ref.BooleanRef,
    private val handler: (Int) -> Unit
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        dialog.dismiss()
        isDownloading.element = false
        handler.invoke(p1)
    }
}
