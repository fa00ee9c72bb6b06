/* Stand-in for MPAndroidChart (not served): a line chart with an x axis labelled through its formatter. See Chart. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisRight = new YAxis();
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisRight() { return axisRight; }

    /**
     * Drag, scale and pinch-zoom flags are only stored and never read here, whereas MPAndroidChart
     * uses them to handle touch.
     */
    public void setDragEnabled(boolean enabled) { this.dragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) { this.scaleEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { this.pinchZoom = enabled; }

    /**
     * Unlike MPAndroidChart, this draws no y axis, grid lines, legend or description, puts x
     * labels below the plot whatever the axis position, and labels each x of the first data set
     * rather than computed intervals.
     */
    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LineData data = getData();
        if (data == null || data.getEntryCount() == 0) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0f, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry entry : set.getEntries()) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        float left = dp(offsetLeft + 16), top = dp(offsetTop + 16);
        float width = getWidth() - left - dp(offsetRight + 16), height = getHeight() - top - dp(offsetBottom + 40);
        float spanX = Math.max(maxX - minX, 1f), spanY = Math.max(maxY - minY, 1f);
        paint.setStrokeWidth(dp(1));
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getTextColor());
            canvas.drawLine(left, top + height, left + width, top + height, paint);
        }
        paint.setTextSize(dp(10));
        paint.setTextAlign(Paint.Align.CENTER);
        for (Entry entry : data.getDataSets().get(0).getEntries()) {
            float x = left + (entry.getX() - minX) / spanX * width;
            canvas.save();
            canvas.rotate(xAxis.getLabelRotationAngle(), x, top + height + dp(14));
            paint.setColor(xAxis.getTextColor());
            canvas.drawText(xAxis.getValueFormatter().getAxisLabel(entry.getX(), xAxis), x, top + height + dp(14), paint);
            canvas.restore();
        }
        for (LineDataSet set : data.getDataSets()) {
            float lastX = 0, lastY = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntries().get(i);
                float x = left + (entry.getX() - minX) / spanX * width, y = top + height - (entry.getY() - minY) / spanY * height;
                paint.setColor(set.getColor());
                if (i > 0) canvas.drawLine(lastX, lastY, x, y, paint);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(4), paint);
                paint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(x, y, dp(2), paint);
                lastX = x;
                lastY = y;
            }
        }
    }
}
