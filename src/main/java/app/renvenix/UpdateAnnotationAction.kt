/*
 * Appends the view model's pending annotations to its collection and saves it. It can be called
 * directly or passed as a suspend block that takes a CoroutineScope.
 */
package app.renvenix

import kotlinx.coroutines.CoroutineScope

class UpdateAnnotationAction(
    private val viewModel: RenveNixViewModel
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        val collection = viewModel.collection
        collection.annotations.addAll(viewModel.annotations)
        viewModel.repository.save(collection)
    }

    // Started as a coroutine's block.
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
