/*
 * Pairs a text with a mutable selection flag; equality, hashing and toString all cover both
 * fields, and Serializable lets instances be passed whole.
 */
package app.model

import java.io.Serializable

class Annotation(val text: String) : Serializable {
    var isSelect = false
    override fun toString(): String =
        "Annotation(text=${text}, isSelect=${isSelect})"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Annotation) return false
        if (text != other.text) return false
        if (isSelect != other.isSelect) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // Example: text "a" selected gives 31*97+1 = 3008.
        result = 31 * result + (if (isSelect) 1 else 0)
        return result
    }
}
