/* Stand-in for ML Kit text recognition (not served): options of a recognizer that reads Japanese and Latin. */
package com.google.mlkit.vision.text.japanese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class JapaneseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private JapaneseTextRecognizerOptions() {}

    public static class Builder {
        public JapaneseTextRecognizerOptions build() { return new JapaneseTextRecognizerOptions(); }
    }
}
