/*
 * One class serves several roles. The tag is fixed at construction, and value holds whatever that
 * role needs and can be replaced later through setTarget or by direct assignment. Most methods
 * cast value to the type their role expects, so calling one that does not match the current value
 * fails at that cast. Tag 7 starts from an empty map that putElement fills and toSnapshot wraps
 * into a JsonObject. zza reads value as an optional Matrix, and onActivityResult reads it as a
 * ProxyBillingActivity.
 */
package app.wrapper

import android.graphics.Matrix
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.collection.CollectionDao
import app.store.CacheStore
import app.target.TargetHandle
import app.text.HashHelper
import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.internal.mlkit_vision_text_common.zzse
import com.google.android.gms.internal.mlkit_vision_text_common.zzu
import com.google.android.gms.internal.play_billing.zzb
import com.google.mlkit.vision.text.Text
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

// Shared holder whose tag selects the role: billing result callback, text block
// mapper, JSON object builder (tag 7) or "<name>" wrapper (tag 6).
open class TaggedHolder(@JvmField var value: Any?, @JvmField val tag: Int) :
    ActivityResultCallback<Any?>,
    zzu<Any?, Any?> {

    constructor(store: CacheStore) : this(store, 2)
    constructor(dao: CollectionDao) : this(dao, 1)
    constructor(tag: Int) : this(null, tag) {
        if (tag == 7) {
            // Only tag 7 gets a fresh map; with any other tag this constructor leaves value null.
            // LinkedHashMap keeps insertion order, so the snapshot lists keys in the order they
            // were put.
            value = LinkedHashMap<String, JsonElement>()
        }
    }

    // Adds an entry to the JSON object being built and returns the previous one.
    @Suppress("UNCHECKED_CAST")
    fun putElement(key: String, element: JsonElement): JsonElement? =
        (value as MutableMap<String, JsonElement>).put(key, element)

    fun setTarget(target: TargetHandle) {
        value = target
    }

    override fun toString(): String = when (tag) {
        // Tag 6 starts a builder with "<" and passes value and '>' to appendWithSuffix; every
        // other tag falls back to the default toString.
        6 -> HashHelper.appendWithSuffix(StringBuilder("<"), value as String?, '>')
        else -> super.toString()
    }

    override fun zza(input: Any?): Any? {
        val matrix = value as Matrix?
        val block = input as zzse
        block.zzb()
        block.zza()
        // The matrix may be null, since value is cast to a nullable Matrix.
        return Text.TextBlock(block, matrix)
    }

    override fun onActivityResult(result: Any?) {
        val activity = value as ProxyBillingActivity
        val activityResult = result as ActivityResult
        val data = activityResult.data
        val responseCode = zzb.zzc(data, "ProxyBillingActivity")
        val receiver = activity.f
        // The response code and the result's extras are sent only when activity.f is non-null; a
        // result with null data gives null extras.
        if (receiver != null) {
            receiver.send(responseCode, data?.extras)
        }
        val resultCode = activityResult.resultCode
        // -1 is Activity.RESULT_OK. Any other result code, or a response code other than 0, is
        // only logged, and the outcome has already been forwarded above.
        if (resultCode != -1 || responseCode != 0) {
            zzb.zzk(
                "ProxyBillingActivity",
                "Alternative billing only dialog finished with resultCode $resultCode and billing's responseCode: $responseCode"
            )
        }
        // finish runs on every path, so the activity closes whatever the outcome.
        activity.finish()
    }

    @Suppress("UNCHECKED_CAST")
    fun toSnapshot(): JsonObject = JsonObject(value as Map<String, JsonElement>)

}
