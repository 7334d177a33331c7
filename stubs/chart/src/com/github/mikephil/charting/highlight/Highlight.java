// Stand-in for the chart library: which entry of which data set is selected.
package com.github.mikephil.charting.highlight;

public class Highlight {

    // The app only hands it on; nothing reads it back.
    public Highlight(int xIndex, int dataSetIndex) {
    }
}
