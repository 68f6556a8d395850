/*
 * Stand-in for MPAndroidChart's PieDataSet (see PieChart): the slices and the colours they are
 * painted with, in turn.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    private final List<PieEntry> entries;
    private final List<Integer> colors = new ArrayList<>();
    private float sliceSpace;
    private float selectionShift = 18f;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    /** The live list: changing it recolours the chart on its next draw. */
    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        resetColors();
        this.colors.addAll(colors);
    }

    public void setColors(int... colors) {
        resetColors();
        for (int color : colors) this.colors.add(color);
    }

    public void resetColors() {
        colors.clear();
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    /** Kept for the callers; slices are drawn edge to edge. */
    public void setSliceSpace(float sliceSpace) {
        this.sliceSpace = sliceSpace;
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    /** How far, in pixels, a highlighted slice reaches past the others. */
    public void setSelectionShift(float selectionShift) {
        this.selectionShift = selectionShift;
    }
}
