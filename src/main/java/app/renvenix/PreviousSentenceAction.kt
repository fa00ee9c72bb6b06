/*
 * Saves the view model's collection through its repository when invoked.
 */
package app.renvenix

class PreviousSentenceAction(
    private val viewModel: RenveNixViewModel
) {
    suspend operator fun invoke() {
        viewModel.repository.save(viewModel.collection)
    }
}
