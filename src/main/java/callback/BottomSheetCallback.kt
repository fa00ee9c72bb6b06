package callback

/**
 * The actions of the exercise's finish sheet.
 */
interface BottomSheetCallback {
    fun onNextQuestion()
    fun onPreviousQuestion()
    fun showAnnotations()
    fun speakText(text: String)
}
