/*
 * Adapter that forwards both a Play services task success result and an activity result to one
 * callback taking Any, so that callback must check the type it receives.
 */
package app.ui.listeners

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallbackListener : OnSuccessListener<Any>, ActivityResultCallback<ActivityResult> {
    override fun onSuccess(result: Any) {
        callback.invoke(result)
    }

    override fun onActivityResult(result: ActivityResult) {
        callback.invoke(result)
    }

    private val callback: (Any) -> Unit

    constructor(callback: (Any) -> Unit) {
        this.callback = callback
    }
}
