/*
 * Records one question with its answer, its position and a three-way state (true, false or null),
 * with equality and hashing over all four fields so equal records also hash alike.
 */
package app.model

import java.io.Serializable

class AnswerQuestion(val position: Int, val question: String, val answer: String, val state: Boolean?) : Serializable {
    override fun hashCode(): Int {
        var result = position
        result = 31 * result + question.hashCode()
        result = 31 * result + answer.hashCode()
        // A null state contributes 0, while false and true contribute their Boolean hashes 1237
        // and 1231.
        result = 31 * result + (state?.hashCode()?:0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnswerQuestion) return false
        if (position != other.position) return false
        if (question != other.question) return false
        if (answer != other.answer) return false
        if (state != other.state) return false
        return true
    }

    override fun toString(): String {
        return "AnswerQuestion(position=${position}, question=${question}, answer=${answer}, state=${state})"
    }
}
