package model

/**
 * Which sentences of a collection a list shows; the screens pass it as the "type_sentence" extra by
 * its ordinal.
 */
enum class TypeSentence {
    ALL,
    DONE,
    TODO,
    REPEAT,
    BOOKMARKED
}
