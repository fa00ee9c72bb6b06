/*
 * Holds the audio picker's state: the loaded file list, a loading flag and a single selection
 * whose flag is mirrored into selectedIndex and selectedPosition.
 */
package app.ui.selectaudio

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.FileUpload
import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectAudioUploadViewModel(application: Application) : BaseViewModel(application) {
    val audioFiles: MutableLiveData<List<FileUpload>> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    var selectedIndex = 0
    val selectedPosition: MutableLiveData<Int> = MutableLiveData()

    /**
     * Lists the device's audio files off the main thread (LoadAudioFilesSuspend).
     */
    fun loadAudioFiles() {
        viewModelScope.launch(Dispatchers.IO) { LoadAudioFilesSuspend(this@SelectAudioUploadViewModel).loadAudioFiles() }
    }

    /**
     * Puts file in the place of the listed file with the same path.
     */
    fun updateFile(file: FileUpload) {
        // Entries are matched by path, and a list that has not loaded yet stays null.
        audioFiles.value = audioFiles.value?.map { if (it.path == file.path) file else it }
    }

    /**
     * Clears every selection, then flips the tapped item, so at most one file stays selected.
     * selectedIndex records 1 when a file is selected and 0 when none is, not the file's position.
     * An item missing from the list changes nothing.
     */
    fun toggleSelection(item: FileUpload) {
        val current = audioFiles.value
        if (current != null) {
            val updated = current.map { it.copy(isSelect = false) }.toMutableList()

            val index = current.indexOf(item)
            if (index == -1) return

            // For example, tapping the file that is already selected leaves every file unselected
            // and publishes 0.
            val newSelectState = !item.isSelect
            updated[index] = item.copy(isSelect = newSelectState)
            selectedIndex = if (newSelectState) 1 else 0
            selectedPosition.value = selectedIndex
            audioFiles.value = updated
        }
    }
}
