package com.valledex.languagetranslator.ui.component.renvenix

/**
 * How well a sentence was built, shown on the finish sheet.
 */
enum class TestingFeedback {
    GREAT,
    GOOD,
    BAD
}
