/*
 * The on-device translation models that the ML Kit stand-in has "downloaded": one empty marker
 * file per language code under the app's no-backup files dir (mlkit_translate_models/), so they
 * stay listed as downloaded like real models do. English is built in, as in ML Kit. Without an
 * application (plain JVM) the store is kept in memory.
 */
package standin;

import android.app.ActivityThread;
import android.app.Application;
import java.io.File;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TranslateModelStore {
    private static final String BUILT_IN = "en";
    private static final Set<String> inMemory = new LinkedHashSet<>();

    private TranslateModelStore() {}

    public static synchronized Set<String> downloaded() {
        Set<String> codes = new LinkedHashSet<>();
        codes.add(BUILT_IN);
        File dir = dir();
        String[] names = dir == null ? null : dir.list();
        if (names != null) for (String name : names) codes.add(name);
        if (dir == null) codes.addAll(inMemory);
        return codes;
    }

    public static boolean isDownloaded(String code) { return downloaded().contains(code); }

    public static synchronized void recordDownload(String code) throws IOException {
        if (BUILT_IN.equals(code)) return;
        File dir = dir();
        if (dir == null) {
            inMemory.add(code);
            return;
        }
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        File marker = new File(dir, code);
        if (!marker.exists() && !marker.createNewFile()) throw new IOException("Cannot create " + marker);
    }

    private static File dir() {
        Application app = ActivityThread.currentApplication();
        return app == null ? null : new File(app.getNoBackupFilesDir(), "mlkit_translate_models");
    }
}
