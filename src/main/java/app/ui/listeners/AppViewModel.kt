/*
 * View model that adds no members of its own to BaseViewModel.
 */
package app.ui.listeners

import android.app.Application
import base.BaseViewModel

class AppViewModel(application: Application) : BaseViewModel(application) {}
