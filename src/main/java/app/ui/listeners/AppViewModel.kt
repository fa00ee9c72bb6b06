package app.ui.listeners

import android.app.Application
import s4.BaseViewModel

/**
 * Adds nothing of its own. All state and behaviour come from BaseViewModel.
 */
class AppViewModel(application: Application) : BaseViewModel(application) {}
