/*
 * Persists the view model's current collection through its repository on invocation.
 */
package app.renvenix

class SetAnswerQuestionAction(
    private val viewModel: RenveNixViewModel
) {
    suspend operator fun invoke() {
        viewModel.repository.save(viewModel.collection)
    }
}
