/*
 * A ViewModel that keeps an Application. getApplication casts it unchecked, so a wrong type throws
 * ClassCastException only where the result is used.
 */
package androidx.lifecycle

import android.app.Application

open class AndroidViewModel(application: Application) : ViewModel() {

    @JvmField
    val application: Application = application
    fun <T : Application> getApplication(): T {
        return application as T
    }
}
