/*
 * Adapts a Kotlin lambda to the platform back-callback interface.
 */
package androidx.activity

import android.window.OnBackInvokedCallback

class m_2(
    @JvmField val onBackInvoked: () -> Unit,
) : OnBackInvokedCallback {
    override fun onBackInvoked() = onBackInvoked.invoke()
}
