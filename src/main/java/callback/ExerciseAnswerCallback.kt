package callback

/**
 * Asked by the answer chips whether the picked word is the next word of the answer.
 */
interface ExerciseAnswerCallback {
    fun checkAnswer(answer: String): Boolean
}
