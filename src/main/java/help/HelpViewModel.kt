package help

import androidx.lifecycle.ViewModel

/**
 * The help screen's view model; the screen creates it and keeps nothing in it.
 */
class HelpViewModel : ViewModel()
