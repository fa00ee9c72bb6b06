package app.ui.selectvideo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.model.FileUpload
import base.BaseViewModel

class SelectVideoViewModel(application: Application) : BaseViewModel(application) {
    val videos = MutableLiveData<List<FileUpload>>()
    val loading = MutableLiveData<Boolean>()
    val toggleStateLive = MutableLiveData<Int>()
    var toggleState = 0

    /**
     * Lists the device's videos (VideoLoadTask); callers run it off the main thread.
     */
    fun loadVideos() {
        VideoLoadTask(this).run()
    }

    /**
     * Puts video in the place of the listed video with the same path.
     */
    fun updateFile(video: FileUpload) {
        videos.value = videos.value?.map { if (it.path == video.path) video else it }
    }

    /**
     * Single selection: every item is cleared and the tapped one is flipped. Tapping the selected
     * item leaves nothing selected. Uses setValue, so it must run on the main thread.
     */
    fun toggleSelection(video: FileUpload) {
        videos.value?.let { currentList ->
            val newList = currentList.map {
                it.copy(isSelect = false)
            }.toMutableList()
            val updatedIndex = currentList.indexOf(video)
            // A copy that no longer matches an entry by equality changes nothing.
            if (updatedIndex == -1) return
            // 1 when the tap selects the item, 0 when it deselects it.
            val select = if (!video.isSelect) 1 else 0
            newList[updatedIndex] = video.copy(isSelect = !video.isSelect)
            toggleState = select
            toggleStateLive.value = select
            videos.value = newList
        }
    }
}
