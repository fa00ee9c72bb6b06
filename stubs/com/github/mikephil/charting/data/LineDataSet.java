/* Stand-in for MPAndroidChart (not served): the points of a line, with its circle and highlight colours. */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    private int circleColor = Color.rgb(140, 234, 255);
    private int circleHoleColor = Color.WHITE;
    private int highLightColor = Color.rgb(255, 187, 115);

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public int getCircleColor() { return circleColor; }

    public void setCircleColor(int color) { this.circleColor = color; }

    public int getCircleHoleColor() { return circleHoleColor; }

    public void setCircleHoleColor(int color) { this.circleHoleColor = color; }

    public int getHighLightColor() { return highLightColor; }

    /**
     * Stored only; this stub draws no highlight, which MPAndroidChart shows for a selected value.
     */
    public void setHighLightColor(int color) { this.highLightColor = color; }
}
