/*
 * View model for the pet translator screen, holding a recording flag that starts false.
 */
package app.ui.translatepet

import android.app.Application
import base.BaseViewModel

class TranslatePetViewModel(application: Application) : BaseViewModel(application) {
    var recording: Boolean = false
}
