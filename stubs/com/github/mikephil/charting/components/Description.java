/* Stand-in for MPAndroidChart (not served): the chart's description label; the stand-in keeps only whether it is shown. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {}
