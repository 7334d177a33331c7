// Stand-in for the chart library: handed to value formatters; carries nothing here.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
