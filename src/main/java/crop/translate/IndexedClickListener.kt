package crop.translate

import android.view.View
import app.language2.LanguageAdapter
import app.language2.LanguageItemState

/**
 * The app-language list's radio button: kind 4 makes the row's language the selected one.
 */
class IndexedClickListener(
    private val kind: Int,
    private val owner: Any,
    private val extra: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            4 -> {
                val adapter = owner as LanguageAdapter
                val item = extra as LanguageItemState
                adapter.viewModel.selectedLanguage.value = item
            }
        }
    }
}
