package com.valledex.languagetranslator;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/**
 * The device's media library (MediaStore, authority "media"), which Robolectric lacks: the files
 * the start's steps or a test put on the device, newest first, with the columns a device lists.
 */
public class DeviceMedia extends ContentProvider {
    private static final String[] COLUMNS = {"_display_name", "_data", "_size", "duration", "date_modified"};
    private static final List<Object[]> audio = new ArrayList<>();
    private static final List<Object[]> video = new ArrayList<>();

    /** Registers the library, empty. */
    public static void register() {
        audio.clear();
        video.clear();
        Robolectric.setupContentProvider(DeviceMedia.class, "media");
    }

    /** Puts a file on the device's storage ("audio" in Music, "video" in Movies) and lists it. */
    public static File add(String kind, String name, long durationMs) throws IOException {
        boolean isAudio = kind.equals("audio");
        File dir = new File(Environment.getExternalStorageDirectory(), isAudio ? "Music" : "Movies");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[1024]);
        }
        (isAudio ? audio : video).add(0, new Object[]{name, file.getPath(), file.length(), durationMs, file.lastModified() / 1000});
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        List<String> path = uri.getPathSegments();
        for (Object[] row : path.contains("audio") ? audio : path.contains("video") ? video : new ArrayList<Object[]>()) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
