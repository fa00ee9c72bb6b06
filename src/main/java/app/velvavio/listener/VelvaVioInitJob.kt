/*
 * Coroutine body for the activity's image-translation screen. It can be launched directly as a
 * block, because it implements suspend (CoroutineScope) -> Unit and forwards invoke to run. run
 * first copies the recognized and translated text into the activity on the IO dispatcher. It then
 * runs DrawTextOnImageCoroutine, also on IO, against the cropped-image view from the binding.
 */
package app.velvavio.listener

import android.net.Uri
import app.binding.ToolbarSwitchBinding
import app.model.DataVelvaVio
import com.valledex.languagetranslator.ui.component.velvavio.VelvaVioActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VelvaVioInitJob (
     private val activity: VelvaVioActivity,
    private val imageUri: Uri,
     private val translationResult: DataVelvaVio,
     private val binding: ToolbarSwitchBinding,
) : suspend (CoroutineScope) -> Unit {
     suspend fun run() {
        withContext(Dispatchers.IO) {
            RecognizedTextUpdater(activity,translationResult).update()
        }
        // The drawing object is passed as withContext's block, so it starts only after the text
        // fields above have been assigned.
        withContext(
            Dispatchers.IO,
            DrawTextOnImageCoroutine(activity,activity,imageUri,translationResult,binding.ivImageCrop)
        )
    }

    // Started as a coroutine's block.
    override suspend fun invoke(scope: CoroutineScope) = run()
}
