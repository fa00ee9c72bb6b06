package app.renvenix

class UpdateAnnotationAction(
    private val viewModel: RenveNixViewModel
) {
    suspend operator fun invoke() {
        val collection = viewModel.collection
        // The view model's annotations are appended to those already in the collection, not
        // swapped in.
        collection.annotations.addAll(viewModel.annotations)
        viewModel.repository.save(collection)
    }
}
