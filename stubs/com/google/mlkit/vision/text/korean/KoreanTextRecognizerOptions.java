/* Stand-in for ML Kit text recognition (not served): options of a recognizer that reads Korean and Latin. */
package com.google.mlkit.vision.text.korean;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class KoreanTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private KoreanTextRecognizerOptions() {}

    public static class Builder {
        public KoreanTextRecognizerOptions build() { return new KoreanTextRecognizerOptions(); }
    }
}
