/* Stand-in for MPAndroidChart (not served): a pie chart, one slice per entry, with an optional hole and centre text. See Chart. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float transparentCircleRadius = 55f;
    private float entryLabelTextSize = 13f;
    private int entryLabelColor = Color.WHITE;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private int centerTextColor = Color.BLACK;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Slices are then labelled with their share in percent rather than their value. */
    public void setUsePercentValues(boolean enabled) { this.usePercentValues = enabled; }

    public boolean isDrawHoleEnabled() { return drawHole; }

    public void setDrawHoleEnabled(boolean enabled) { this.drawHole = enabled; }

    public void setHoleColor(int color) { this.holeColor = color; }

    public float getTransparentCircleRadius() { return transparentCircleRadius; }

    /**
     * The radius is stored, but onDraw never draws the translucent ring that MPAndroidChart shows
     * around the hole.
     */
    public void setTransparentCircleRadius(float percent) { this.transparentCircleRadius = percent; }

    public void setEntryLabelTextSize(float size) { this.entryLabelTextSize = size; }

    public void setEntryLabelColor(int color) { this.entryLabelColor = color; }

    public CharSequence getCenterText() { return centerText; }

    public void setCenterText(CharSequence text) { this.centerText = text == null ? "" : text; }

    public void setCenterTextSize(float size) { this.centerTextSize = size; }

    public void setCenterTextColor(int color) { this.centerTextColor = color; }

    /**
     * Unlike MPAndroidChart, no legend or description text is drawn.
     */
    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = dp(offsetLeft), top = dp(offsetTop);
        float width = getWidth() - left - dp(offsetRight), height = getHeight() - top - dp(offsetBottom);
        float radius = Math.min(width, height) / 2f, cx = left + width / 2f, cy = top + height / 2f;
        PieData data = getData();
        if (data != null && radius > 0) {
            PieDataSet set = data.getDataSet();
            float total = 0f;
            for (PieEntry entry : set.getEntries()) total += entry.getValue();
            RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            float angle = -90f;
            for (int i = 0; i < set.getEntryCount() && total > 0; i++) {
                PieEntry entry = set.getEntries().get(i);
                float sweep = 360f * entry.getValue() / total;
                paint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle, sweep, true, paint);
                double middle = Math.toRadians(angle + sweep / 2f);
                float lx = cx + (float) Math.cos(middle) * radius * 0.75f, ly = cy + (float) Math.sin(middle) * radius * 0.75f;
                ValueFormatter formatter = set.getValueFormatter() == null ? new ValueFormatter() {} : set.getValueFormatter();
                float value = usePercentValues ? entry.getValue() / total * 100f : entry.getValue();
                drawText(canvas, formatter.getPieLabel(value, entry), lx, ly, set.getValueTextColor(), set.getValueTextSize());
                if (entry.getLabel() != null) {
                    drawText(canvas, entry.getLabel(), lx, ly + dp(entryLabelTextSize), entryLabelColor, entryLabelTextSize);
                }
                angle += sweep;
            }
        }
        if (drawHole && radius > 0) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * 0.5f, paint);
        }
        String[] lines = centerText.toString().split("\n");
        for (int i = 0; i < lines.length; i++) {
            drawText(canvas, lines[i], cx, cy + (i - (lines.length - 1) / 2f) * dp(centerTextSize) * 1.2f, centerTextColor, centerTextSize);
        }
    }

    private void drawText(Canvas canvas, String text, float x, float y, int color, float sizeDp) {
        paint.setColor(color);
        paint.setTextSize(dp(sizeDp));
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x, y, paint);
    }
}
