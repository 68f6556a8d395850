/*
 * Stand-in for MPAndroidChart's touch handling (see PieChart). A tap on a slice highlights it; a
 * tap on the highlighted slice again, on the hole or beside the pie clears the highlight. Either
 * way the chart's OnChartValueSelectedListener is told.
 */
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.highlight.Highlight;

public class ChartTouchListener implements View.OnTouchListener {

    private final PieChart chart;
    private Highlight lastHighlighted;

    public ChartTouchListener(PieChart chart) {
        this.chart = chart;
    }

    public void setLastHighlighted(Highlight highlight) {
        lastHighlighted = highlight;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!chart.isTouchEnabled()) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = chart.getIndexForPoint(event.getX(), event.getY());
            boolean again = lastHighlighted != null && index == (int) lastHighlighted.getX();
            chart.highlightValue(again ? -1 : index, again || index < 0 ? -1 : 0, true);
        }
        return true;
    }
}
