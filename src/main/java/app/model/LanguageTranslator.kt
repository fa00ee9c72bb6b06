/*
 * Stores one translation as a Room entity: input text, output text, target language and a favorite
 * flag, with equality and hashing over all five fields.
 */
package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
class LanguageTranslator(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val inputText: String,
    val outputText: String,
    val isFavorite: Boolean,
    val targetLanguage: String
) : Serializable {
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + inputText.hashCode()
        result = 31 * result + outputText.hashCode()
        result = 31 * result + targetLanguage.hashCode()
        // isFavorite is folded in last, after targetLanguage. This differs from the constructor's
        // order but matches the order in which equals checks the fields.
        result = 31 * result + (if (isFavorite) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "LanguageTranslator(id=${id}, inputText=${inputText}, outputText=${outputText}, targetLanguage=${targetLanguage}, isFavorite=${isFavorite})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanguageTranslator) return false
        if (id != other.id) return false
        if (inputText != other.inputText) return false
        if (outputText != other.outputText) return false
        if (targetLanguage != other.targetLanguage) return false
        return isFavorite == other.isFavorite
    }
}
