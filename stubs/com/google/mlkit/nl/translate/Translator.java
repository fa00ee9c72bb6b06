/* Stand-in for ML Kit translation (not served): translates between the two languages of its options. */
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;
import java.io.Closeable;

public interface Translator extends Closeable {
    Task<String> translate(String input);

    Task<Void> downloadModelIfNeeded(DownloadConditions conditions);

    @Override void close();
}
