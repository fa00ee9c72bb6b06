package app.translator.actions

import androidx.appcompat.app.b_2
import kotlin.jvm.internal.Ref

internal class DismissAndSelectAction(
    private val dialog: b_2,
    private val isDownloading: Ref.BooleanRef,
    private val handler: (Int) -> Unit
) : (Int) -> Unit {
    /**
     * The dialog closes and the download flag clears before the selection is passed on.
     */
    override fun invoke(p1: Int) {
        dialog.dismiss()
        isDownloading.element = false
        handler.invoke(p1)
    }
}
