/*
 * Queries the device's external audio media, newest modified first, and publishes the files with a
 * nonzero size to audioFiles. isLoading is set true before the query and false after it. The work
 * runs on the caller's thread, which the view model puts on the IO dispatcher, so results are
 * posted rather than set.
 */
package app.ui.selectaudio

import android.app.Application
import android.provider.MediaStore
import app.model.FileUpload

class LoadAudioFilesSuspend(val viewModel: SelectAudioUploadViewModel) {

    fun loadAudioFiles() {
        val selectAudioUploadViewModel = viewModel
        selectAudioUploadViewModel.isLoading.postValue(true)
        val list = ArrayList<FileUpload>()
        val cursor = selectAudioUploadViewModel.getApplication<Application>().contentResolver
            .query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_modified DESC")
        // A null cursor still publishes an empty list.
        if (cursor != null) {
            cursor.use { audioCursor ->
                val nameColumn = audioCursor.getColumnIndexOrThrow("_display_name")
                val dataColumn = audioCursor.getColumnIndexOrThrow("_data")
                val sizeColumn = audioCursor.getColumnIndexOrThrow("_size")
                val durationColumn = audioCursor.getColumnIndexOrThrow("duration")
                while (audioCursor.moveToNext()) {
                    var name: String? = null
                    // A null display name becomes the text "null" through toString.
                    if (!audioCursor.isNull(nameColumn)) {
                        name = audioCursor.getString(nameColumn)
                    }
                    val size = audioCursor.getLong(sizeColumn)
                    val filePath = audioCursor.getString(dataColumn)
                    val duration = audioCursor.getLong(durationColumn)
                    // Zero-size entries are skipped, and each kept file starts unselected.
                    if (size != 0L) {
                        val displayName = name.toString()
                        list.add(FileUpload(filePath, displayName, duration, false))
                    }
                }
            }
        }
        selectAudioUploadViewModel.audioFiles.postValue(list)
        selectAudioUploadViewModel.isLoading.postValue(false)
    }
}
