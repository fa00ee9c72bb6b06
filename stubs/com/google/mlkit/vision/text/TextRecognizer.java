/* Stand-in for ML Kit text recognition (not served): finds the text in an image. See TextRecognition. */
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

public interface TextRecognizer {
    Task<Text> process(InputImage image);

    /** A client holds nothing of its own here: every client shares TextRecognition's one worker. */
    default void close() {}
}
