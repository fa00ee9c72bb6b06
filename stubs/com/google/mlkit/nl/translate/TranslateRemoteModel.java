/* Stand-in for ML Kit translation (not served): the on-device model of one language; its name is the language code. */
package com.google.mlkit.nl.translate;

import com.google.mlkit.common.model.RemoteModel;

public final class TranslateRemoteModel extends RemoteModel {
    private TranslateRemoteModel(String language) {
        super(language);
    }

    public static final class Builder {
        private final String language;

        public Builder(String language) {
            this.language = language;
        }

        public TranslateRemoteModel build() { return new TranslateRemoteModel(language); }
    }
}
