/* Stand-in for ML Kit text recognition (not served): the text found in an image, as blocks of lines with their bounds. */
package com.google.mlkit.vision.text;

import android.graphics.Rect;
import java.util.Collections;
import java.util.List;

public class Text {
    private final String text;
    private final List<TextBlock> textBlocks;

    Text(String text, List<TextBlock> textBlocks) {
        this.text = text;
        this.textBlocks = Collections.unmodifiableList(textBlocks);
    }

    public String getText() { return text; }

    public List<TextBlock> getTextBlocks() { return textBlocks; }

    /**
     * Blocks and lines here carry only text and bounds, without the library's corner points,
     * recognized language or per-word elements.
     */
    public static class TextBlock {
        private final String text;
        private final Rect boundingBox;
        private final List<Line> lines;

        TextBlock(String text, Rect boundingBox, List<Line> lines) {
            this.text = text;
            this.boundingBox = boundingBox;
            this.lines = Collections.unmodifiableList(lines);
        }

        public String getText() { return text; }

        public Rect getBoundingBox() { return boundingBox; }

        public List<Line> getLines() { return lines; }
    }

    public static class Line {
        private final String text;
        private final Rect boundingBox;

        Line(String text, Rect boundingBox) {
            this.text = text;
            this.boundingBox = boundingBox;
        }

        public String getText() { return text; }

        public Rect getBoundingBox() { return boundingBox; }
    }
}
