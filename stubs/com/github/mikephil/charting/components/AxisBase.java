/* Stand-in for MPAndroidChart (not served): an axis, its line, grid and label formatter. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter = new ValueFormatter() {};
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter == null ? new ValueFormatter() {} : formatter;
    }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setDrawAxisLine(boolean enabled) { this.drawAxisLine = enabled; }

    /**
     * Stored only; unlike MPAndroidChart, no chart here draws grid lines.
     */
    public void setDrawGridLines(boolean enabled) { this.drawGridLines = enabled; }
}
