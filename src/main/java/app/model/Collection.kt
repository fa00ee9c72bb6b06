/*
 * Describes one study set stored as a Room entity: a language pair given as names plus keys,
 * parallel question and answer lists, and lists of indices, daily stats and notes that track
 * progress. Equality and hashing compare every field, lists by content, so two instances match
 * only when all their data does. Serializable lets the whole object be passed between components.
 */
package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class Collection(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    val languageMain: String,
    val keyLanguageMain: String,
    val languageFrom: String,
    val keyLanguageFrom: String,
    var status: Boolean,
    var questions: List<String>,
    var answers: List<String>,
    val doneIndex: MutableList<Int>,
    val statsSentenceDay: MutableList<SentenceDay>,
    val fail: Int,
    val annotations: MutableList<String>,
    val repeatIndex: MutableList<Int>
) : Serializable {
    /**
     * Folds each field into the hash in declaration order as 31*result + part. The lists are
     * mutable, so the hash changes whenever their contents change, and an instance mutated while
     * it is a key in a hash set or map can no longer be found there.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + languageMain.hashCode()
        result = 31 * result + keyLanguageMain.hashCode()
        result = 31 * result + languageFrom.hashCode()
        result = 31 * result + keyLanguageFrom.hashCode()
        result = 31 * result + (if (status) 1 else 0)
        result = 31 * result + questions.hashCode()
        result = 31 * result + answers.hashCode()
        result = 31 * result + doneIndex.hashCode()
        result = 31 * result + statsSentenceDay.hashCode()
        // fail is already an Int, so it is added without calling hashCode.
        result = 31 * result + fail
        result = 31 * result + annotations.hashCode()
        result = 31 * result + repeatIndex.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Collection) return false
        if (id != other.id) return false
        if (languageMain != other.languageMain) return false
        if (keyLanguageMain != other.keyLanguageMain) return false
        if (languageFrom != other.languageFrom) return false
        if (keyLanguageFrom != other.keyLanguageFrom) return false
        if (status != other.status) return false
        // Lists compare element by element, in order.
        if (questions != other.questions) return false
        if (answers != other.answers) return false
        if (doneIndex != other.doneIndex) return false
        if (statsSentenceDay != other.statsSentenceDay) return false
        if (fail != other.fail) return false
        if (annotations != other.annotations) return false
        if (repeatIndex != other.repeatIndex) return false
        return true
    }

    override fun toString(): String {
        return "Collection(id=${id}, languageMain=${languageMain}, keyLanguageMain=${keyLanguageMain}, languageFrom=${languageFrom}, keyLanguageFrom=${keyLanguageFrom}, status=${status}, questions=${questions}, answers=${answers}, doneIndex=${doneIndex}, statsSentenceDay=${statsSentenceDay}, fail=${fail}, annotations=${annotations}, repeatIndex=${repeatIndex})"
    }
}
