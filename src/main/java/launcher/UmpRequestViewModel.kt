package launcher

import androidx.lifecycle.ViewModel

/** The splash screen's view model; it holds nothing of its own. */
class UmpRequestViewModel : ViewModel()
