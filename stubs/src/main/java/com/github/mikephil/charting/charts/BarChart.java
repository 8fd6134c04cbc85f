// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by JitPack only, not by
// Maven Central): vertical bars from the lowest axis value up to each entry's value, with the value
// text above (or inside) each bar through its data set's formatter, and the x labels below.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Utils;

public class BarChart extends Chart<BarData> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private int maxVisibleValueCount = 100;
    private boolean pinchZoom;
    private boolean drawGridBackground;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean value) {
        drawBarShadow = value;
    }

    public void setDrawValueAboveBar(boolean value) {
        drawValueAboveBar = value;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /**
     * Stored only: this stub handles no touch, so nothing zooms, unlike MPAndroidChart, where
     * pinch zoom scales both axes together.
     */
    public void setPinchZoom(boolean value) {
        pinchZoom = value;
    }

    public void setDrawGridBackground(boolean value) {
        drawGridBackground = value;
    }

    /**
     * Only the left axis minimum and space top and the x axis labels and offset are used; no grid
     * lines, y labels, grid background or legend are drawn, though MPAndroidChart draws them when
     * enabled.
     */
    @Override
    protected void drawData(Canvas canvas) {
        float min = axisLeft.getAxisMinimum(0f);
        float max = Math.max(data.getYMax(), min) * (1 + axisLeft.getSpaceTop() / 100f);
        float range = max - min == 0 ? 1f : max - min;
        float text = textPaint.getTextSize();
        float labelRoom = xAxis.isEnabled() ? text + xAxis.getYOffset() : 0f;
        float bottom = getHeight() - getPaddingBottom() - labelRoom;
        float topLimit = getPaddingTop() + text;
        float maxX = 0;
        int count = 0;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.getValues()) {
                maxX = Math.max(maxX, entry.getX());
                count++;
            }
        }
        float step = (getWidth() - getPaddingLeft() - getPaddingRight()) / (maxX + 1);
        float barWidth = step * data.getBarWidth();
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float centre = getPaddingLeft() + step * (entry.getX() + 0.5f);
                float top = bottom - (entry.getY() - min) / range * (bottom - topLimit) * phase;
                if (drawBarShadow) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawRect(centre - barWidth / 2, topLimit, centre + barWidth / 2, bottom, paint);
                }
                paint.setColor(set.getColor(i));
                canvas.drawRect(centre - barWidth / 2, top, centre + barWidth / 2, bottom, paint);
                if (set.isDrawValuesEnabled() && count <= maxVisibleValueCount && set.getValueTextSize() > 0) {
                    String value = set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(entry.getY()) : String.valueOf(entry.getY());
                    float y = drawValueAboveBar ? top - Utils.convertDpToPixel(4f) : top + text;
                    canvas.drawText(value, centre - textPaint.measureText(value) / 2, y, textPaint);
                }
                if (xAxis.isEnabled()) {
                    String label = xAxis.getValueFormatter() != null ? xAxis.getValueFormatter().getAxisLabel(entry.getX(), xAxis) : String.valueOf((int) entry.getX());
                    canvas.drawText(label, centre - textPaint.measureText(label) / 2, bottom + text, textPaint);
                }
            }
        }
    }
}
