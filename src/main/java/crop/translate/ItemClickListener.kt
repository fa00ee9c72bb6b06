package crop.translate

import android.view.View
import app.language.LanguageAdapter
import app.model.LanguageSelect

/**
 * The first-run language list's row click: kind 2 selects the row's language.
 */
class ItemClickListener(
    private val kind: Int,
    private val owner: Any,
    private val extra: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            2 -> {
                val adapter = owner as LanguageAdapter
                val item = extra as LanguageSelect
                adapter.viewModel.setLanguage(item)
            }
        }
    }
}
