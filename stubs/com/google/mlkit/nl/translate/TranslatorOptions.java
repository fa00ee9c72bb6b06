/* Stand-in for ML Kit translation (not served): the language pair of a Translator. */
package com.google.mlkit.nl.translate;

/**
 * The pair is kept in package-private fields, with no public getters like the library's
 * getSourceLanguage() and getTargetLanguage().
 */
public final class TranslatorOptions {
    final String sourceLanguage;
    final String targetLanguage;

    private TranslatorOptions(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    public static final class Builder {
        private String sourceLanguage;
        private String targetLanguage;

        public Builder setSourceLanguage(String sourceLanguage) {
            if (sourceLanguage == null) throw new NullPointerException("sourceLanguage");
            this.sourceLanguage = sourceLanguage;
            return this;
        }

        public Builder setTargetLanguage(String targetLanguage) {
            if (targetLanguage == null) throw new NullPointerException("targetLanguage");
            this.targetLanguage = targetLanguage;
            return this;
        }

        public TranslatorOptions build() {
            if (sourceLanguage == null || targetLanguage == null) {
                throw new IllegalStateException("Source and target languages must be set");
            }
            return new TranslatorOptions(sourceLanguage, targetLanguage);
        }
    }
}
