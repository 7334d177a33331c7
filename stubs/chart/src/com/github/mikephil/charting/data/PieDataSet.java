// Stand-in for the chart library: the slices of a pie and their colours.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet {

    private List<Entry> entries;
    private List<Integer> colors;

    // The label is not drawn.
    public PieDataSet(List<Entry> yVals, String label) {
        this.entries = yVals;
    }

    // Not drawn: the slices touch and a selected one stays in place.
    public void setSliceSpace(float sliceSpace) {
    }

    public void setSelectionShift(float selectionShift) {
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    // Colour of slice i; the list repeats when there are more slices than colours.
    public int getColor(int i) {
        return colors.get(i % colors.size());
    }
}
