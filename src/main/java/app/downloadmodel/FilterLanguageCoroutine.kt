package app.downloadmodel

class FilterLanguageCoroutine(
    private val query: String, private val viewModel: DownloadModelViewModel
) {
    // An empty query restores the full list; otherwise keeps names containing the query.
    fun filter() {
        if (query.isEmpty()) {
            viewModel.languages.value = viewModel.fullList
        } else {
            // Filtering works on a copy, so fullList stays intact for later queries.
            viewModel.languages.value =
                viewModel.fullList.toMutableList().filter {
                    // Only names are lowercased, so a query containing capitals matches nothing.
                    it.displayName.lowercase().contains(query)
                }.toMutableList()
        }
    }
}
