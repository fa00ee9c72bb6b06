/* Stand-in for ML Kit text recognition (not served): the script a recognizer reads. */
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {}
