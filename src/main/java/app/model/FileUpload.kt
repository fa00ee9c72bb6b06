/*
 * Describes a file offered for upload by path, name, duration and a selection flag, with equality
 * and hashing over all four fields so identical entries compare equal.
 */
package app.model

import java.io.Serializable

data class FileUpload(
    val path: String,
    val name: String,
    val duration: Long,
    val isSelect: Boolean
) : Serializable {
    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + name.hashCode()
        // Long.hashCode folds the high and low 32 bits together, so large durations still affect
        // the hash.
        result = 31 * result + duration.hashCode()
        result = 31 * result + (if (isSelect) 1 else 0)
        return result
    }

    override fun toString(): String =
        "FileUpload(path=${path}, name=${name}, duration=${duration}, isSelect=${isSelect})"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileUpload) return false
        if (path != other.path) return false
        if (name != other.name) return false
        if (duration != other.duration) return false
        if (isSelect != other.isSelect) return false
        return true
    }
}
