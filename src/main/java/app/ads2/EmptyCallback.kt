package app.ads2

/**
 * Empty callback object.
 */
object EmptyCallback : (() -> Unit) {
    /**
     * Shared no-op for callers that need a () -> Unit with nothing to run.
     */
    override fun invoke() = Unit
}
