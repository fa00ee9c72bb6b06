/*
 * Stand-in for ML Kit text recognition (com.google.mlkit.vision.text), which no reachable registry
 * serves. A recognizer hands the image on to Debian's tesseract-ocr (/usr/bin/tesseract): it writes
 * the bitmap to a temporary PNG, runs tesseract with TSV output and builds Text from the words it
 * finds: one TextBlock per paragraph, one Line per line, each bounding box the union of its words'
 * boxes, in the (rotated) image's pixels. Latin text is read with tesseract's "eng" data; the
 * Chinese, Japanese, Korean and Devanagari recognizers need tesseract's chi_sim, jpn, kor or hin
 * data (Debian packages tesseract-ocr-chi-sim, -jpn, -kor, -hin) and fail when it is not installed.
 * The bitmap must hold real pixels (under Robolectric: @GraphicsMode(GraphicsMode.Mode.NATIVE)).
 * Recognition runs off the main thread; the task completes on the main thread.
 */
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions;
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions;
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions;
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class TextRecognition {
    private static final String TESSERACT = new File("/usr/bin/tesseract").canExecute() ? "/usr/bin/tesseract" : "tesseract";
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "mlkit-text-recognition");
        thread.setDaemon(true);
        return thread;
    });

    private TextRecognition() {}

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        String script;
        if (options instanceof ChineseTextRecognizerOptions) script = "chi_sim";
        else if (options instanceof JapaneseTextRecognizerOptions) script = "jpn";
        else if (options instanceof KoreanTextRecognizerOptions) script = "kor";
        else if (options instanceof DevanagariTextRecognizerOptions) script = "hin";
        else script = null;
        return image -> {
            TaskCompletionSource<Text> source = new TaskCompletionSource<>();
            worker.execute(() -> {
                try {
                    source.setResult(recognize(upright(image), script));
                } catch (Exception e) {
                    source.setException(e);
                }
            });
            return source.getTask();
        };
    }

    private static Bitmap upright(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (image.getRotationDegrees() == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(image.getRotationDegrees());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static Text recognize(Bitmap bitmap, String script) throws IOException, InterruptedException {
        String languages = "eng";
        if (script != null) {
            if (!installedLanguages().contains(script)) {
                throw new IOException("Text recognition for this script needs tesseract's " + script
                        + " data (package tesseract-ocr-" + script.replace('_', '-') + ")");
            }
            languages = script + "+eng";
        }
        File png = File.createTempFile("mlkit-text-", ".png");
        File tsv = new File(png.getPath().replaceAll("\\.png$", "") + ".tsv");
        try {
            try (OutputStream out = new FileOutputStream(png)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException("The bitmap could not be written");
            }
            String log = run(TESSERACT, png.getPath(), tsv.getPath().replaceAll("\\.tsv$", ""), "-l", languages, "tsv");
            if (!tsv.isFile()) throw new IOException("tesseract wrote no result: " + log);
            return parse(Files.readAllLines(tsv.toPath(), StandardCharsets.UTF_8));
        } finally {
            png.delete();
            tsv.delete();
        }
    }

    /** Builds Text from tesseract's TSV: level 5 rows are words, keyed by block, paragraph and line. */
    private static Text parse(List<String> rows) {
        Map<String, Map<String, List<String[]>>> paragraphs = new LinkedHashMap<>();
        for (String row : rows) {
            String[] cells = row.split("\t", -1);
            if (cells.length < 12 || !"5".equals(cells[0]) || cells[11].trim().isEmpty()) continue;
            paragraphs.computeIfAbsent(cells[2] + "/" + cells[3], key -> new LinkedHashMap<>())
                    .computeIfAbsent(cells[4], key -> new ArrayList<>()).add(cells);
        }
        List<Text.TextBlock> blocks = new ArrayList<>();
        StringBuilder allText = new StringBuilder();
        for (Map<String, List<String[]>> paragraph : paragraphs.values()) {
            List<Text.Line> lines = new ArrayList<>();
            StringBuilder blockText = new StringBuilder();
            Rect blockBox = null;
            for (List<String[]> words : paragraph.values()) {
                StringBuilder lineText = new StringBuilder();
                Rect lineBox = null;
                for (String[] word : words) {
                    if (lineText.length() > 0) lineText.append(' ');
                    lineText.append(word[11].trim());
                    int left = Integer.parseInt(word[6]), top = Integer.parseInt(word[7]);
                    Rect box = new Rect(left, top, left + Integer.parseInt(word[8]), top + Integer.parseInt(word[9]));
                    if (lineBox == null) lineBox = box;
                    else lineBox.union(box);
                }
                lines.add(new Text.Line(lineText.toString(), lineBox));
                if (blockText.length() > 0) blockText.append('\n');
                blockText.append(lineText);
                if (blockBox == null) blockBox = new Rect(lineBox);
                else blockBox.union(lineBox);
            }
            blocks.add(new Text.TextBlock(blockText.toString(), blockBox, lines));
            if (allText.length() > 0) allText.append('\n');
            allText.append(blockText);
        }
        return new Text(allText.toString(), blocks);
    }

    private static List<String> installedLanguages() throws IOException, InterruptedException {
        List<String> languages = new ArrayList<>();
        for (String line : run(TESSERACT, "--list-langs").split("\n")) languages.add(line.trim());
        return languages;
    }

    /** Runs a command and returns its output; a failure or a nonzero exit throws. */
    private static String run(String... command) throws IOException, InterruptedException {
        ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
        builder.environment().put("OMP_THREAD_LIMIT", "1");
        Process process = builder.start();
        String output;
        try (InputStream in = process.getInputStream()) {
            output = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        if (!process.waitFor(60, TimeUnit.SECONDS)) {
            process.destroyForcibly();
            throw new IOException("tesseract did not finish");
        }
        if (process.exitValue() != 0) throw new IOException("tesseract failed: " + output.trim());
        return output;
    }
}
