/*
 * Wraps a list of platform topics and treats two wrappers as equal when their sizes match and
 * their distinct topics agree, ignoring order.
 */
package app.topics

import android.adservices.topics.Topic

class Topics(topics: List<Topic>) {
    val topics: List<Topic> = topics

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is Topics)
                && (topics.size == other.topics.size)
                && HashSet<Topic>(this.topics) == HashSet<Topic>(other.topics)
    }

    override fun hashCode(): Int {
        // Hashing a set keeps order out, so [A, B] and [B, A] hash alike.
        return java.util.Objects.hash(*arrayOf<Any>(HashSet<Topic>(topics)))
    }

    override fun toString(): String {
        return "Topics=$topics"
    }
}
