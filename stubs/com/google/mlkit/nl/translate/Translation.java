/*
 * Stand-in for ML Kit translation (not served). A client "downloads" the models of its two
 * languages (those TranslateLanguage lists) by recording them in standin.TranslateModelStore
 * (they are then listed as downloaded), and translates with standin.StandInTranslation, computed
 * from the input and the two codes (a marker such as "|&|" comes back spaced, "| & |", as a
 * model's output writes it). Translating needs both models; a closed client fails. Work
 * runs off the main thread and the tasks complete on the main thread.
 */
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.model.DownloadConditions;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import standin.StandInTranslation;
import standin.TranslateModelStore;

public final class Translation {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "mlkit-translate");
        thread.setDaemon(true);
        return thread;
    });

    private Translation() {}

    public static Translator getClient(TranslatorOptions options) { return new Client(options); }

    private static final class Client implements Translator {
        private final TranslatorOptions options;
        private volatile boolean closed;

        Client(TranslatorOptions options) {
            this.options = options;
        }

        @Override public Task<String> translate(String input) {
            if (input == null) throw new NullPointerException("Input can't be null");
            return run(() -> {
                for (String code : new String[] {options.sourceLanguage, options.targetLanguage}) {
                    if (!TranslateModelStore.isDownloaded(code)) {
                        throw new IllegalStateException("The translation model for " + code + " is not downloaded");
                    }
                }
                // Like a model, which reads the symbols between two bars as tokens of their own, it
                // hands a marker such as "|&|" back spaced: "| & |".
                return StandInTranslation.translate(input, options.sourceLanguage, options.targetLanguage)
                        .replaceAll("\\|([^|\\s\\p{L}\\p{N}]+)\\|", "| $1 |");
            });
        }

        @Override public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
            return run(() -> {
                for (String code : new String[] {options.sourceLanguage, options.targetLanguage}) {
                    if (!TranslateLanguage.getAllLanguages().contains(code)) {
                        throw new IllegalArgumentException("There is no translation model for " + code);
                    }
                }
                TranslateModelStore.recordDownload(options.sourceLanguage);
                TranslateModelStore.recordDownload(options.targetLanguage);
                return null;
            });
        }

        @Override public void close() { closed = true; }

        private <T> Task<T> run(Callable<T> work) {
            TaskCompletionSource<T> source = new TaskCompletionSource<>();
            worker.execute(() -> {
                try {
                    if (closed) throw new IllegalStateException("Translator has been closed");
                    source.setResult(work.call());
                } catch (Exception e) {
                    source.setException(e);
                }
            });
            return source.getTask();
        }
    }
}
