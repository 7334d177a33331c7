// Stand-in for the chart library: a bar chart's data set with its x labels.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData {

    private List<String> xVals;
    private BarDataSet dataSet;

    public BarData(List<String> xVals, BarDataSet dataSet) {
        this.xVals = xVals;
        this.dataSet = dataSet;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public BarDataSet getDataSet() {
        return dataSet;
    }
}
