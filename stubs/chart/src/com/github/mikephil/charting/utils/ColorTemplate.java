// Stand-in for the chart library: a ready-made set of light colours for data sets.
package com.github.mikephil.charting.utils;

public class ColorTemplate {

    public static final int[] VORDIPLOM_COLORS = {
            0xFFB5E3A1, 0xFFF9E79F, 0xFFF5B7B1, 0xFFAED6F1, 0xFFD7BDE2
    };
}
