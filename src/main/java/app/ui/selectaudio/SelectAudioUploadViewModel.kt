package app.ui.selectaudio

import android.app.Application
import androidx.lifecycle.v_2
import app.model.FileUpload
import base.BaseViewModel

class SelectAudioUploadViewModel(application: Application) : BaseViewModel(application) {
    val audioFiles: v_2<List<FileUpload>> = v_2()
    val isLoading: v_2<Boolean> = v_2()
    var selectedIndex = 0
    val selectedPosition: v_2<Int> = v_2()

    /**
     * At most one item stays selected, because all entries are cleared first. Toggling the
     * selected item deselects it.
     */
    fun toggleSelection(item: FileUpload) {
        val current = audioFiles.d()
        if (current != null) {
            val updated = current.map { it.copy(isSelect = false) }.toMutableList()

            // Lookup uses equals, so item must match an entry of the current list.
            val index = current.indexOf(item)
            if (index == -1) return

            val newSelectState = !item.isSelect
            updated[index] = item.copy(isSelect = newSelectState)
            // selectedIndex is a 1/0 flag for "something selected", not a position.
            selectedIndex = if (newSelectState) 1 else 0
            selectedPosition.j(selectedIndex)
            audioFiles.j(updated)
        }
    }
}
