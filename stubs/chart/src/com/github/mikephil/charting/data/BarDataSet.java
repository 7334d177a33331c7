// Stand-in for the chart library: the bars of a bar chart and their colours.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet {

    private List<BarEntry> entries;
    private int[] colors;

    // The label is not drawn.
    public BarDataSet(List<BarEntry> yVals, String label) {
        this.entries = yVals;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public List<BarEntry> getEntries() {
        return entries;
    }

    // Colour of bar i; the colours repeat when there are more bars than colours.
    public int getColor(int i) {
        return colors[i % colors.length];
    }
}
