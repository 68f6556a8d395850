/*
 * Stand-in for MPAndroidChart's PieData (see PieChart): a pie's one data set.
 */
package com.github.mikephil.charting.data;

public class PieData {

    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSetByIndex(int index) {
        return index == 0 ? dataSet : null;
    }

    /** Values are never written on the slices here. */
    public void setDrawValues(boolean enabled) {
    }
}
