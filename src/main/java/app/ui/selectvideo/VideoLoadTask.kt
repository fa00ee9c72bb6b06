/*
 * Queries MediaStore for external video files, newest modified first. Each row with a nonzero size
 * becomes an unselected FileUpload, and the list is posted to the view model's videos LiveData.
 * loading is posted true before the query and false after the list. postValue allows all three
 * updates to come from a background thread.
 */
package app.ui.selectvideo

import android.app.Application
import android.provider.MediaStore
import app.model.FileUpload

class VideoLoadTask(private val viewModel: SelectVideoViewModel) {
    fun run() {
        viewModel.loading.postValue(true)
        val videoList = mutableListOf<FileUpload>()

        // Query MediaStore for video files
        val sortOrder = "${MediaStore.Video.Media.DATE_MODIFIED} DESC"

        // Get the application context from the ViewModel
        val application = viewModel.getApplication<Application>()

        // If the query returns a null cursor, the loop is skipped and an empty list is still
        // posted.
        application.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            null,
            null,
            null,
            sortOrder
        )?.use { cursor ->
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
            val timeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)

            // Populate video list
            while (cursor.moveToNext()) {
                // A null display name reaches FileUpload as the text "null", because
                // name.toString() is called on the nullable value.
                val name = if (!cursor.isNull(nameColumn)) {
                    cursor.getString(nameColumn)
                } else null
                val size = cursor.getLong(sizeColumn)
                val data = cursor.getString(dataColumn)
                val time = cursor.getLong(timeColumn)
                // Rows with zero size are dropped after they are read.
                if (size == 0L) continue
                videoList += FileUpload(
                    data, name.toString(), time, false
                )
            }
        }

        // Update LiveData with the list
        viewModel.videos.postValue(videoList)
        viewModel.loading.postValue(false)
    }
}
