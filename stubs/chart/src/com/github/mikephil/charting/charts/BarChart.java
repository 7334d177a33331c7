// Stand-in for the chart library: a bar chart view that draws one rectangle per entry at its
// x index, with the value above and the x label below.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Touch is ignored here, and no axes, grid lines or legend are drawn; the library's bar chart
 * draws all of these by default and can be zoomed, dragged and tapped to highlight a bar.
 */
public class BarChart extends View {

    private BarData data;
    private final DecimalFormat defaultFormat = new DecimalFormat("###,###,##0.0");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    // Not drawn: the bars are drawn at full height at once.
    public void animateY(int durationMillis) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without data this view stays blank, while the library draws a no-data message.
        if (data == null)
            return;
        List<BarEntry> entries = data.getDataSet().getEntries();
        List<String> labels = data.getXVals();

        int slots = labels.size();
        float max = 0f;
        for (BarEntry e : entries)
            max = Math.max(max, e.getVal());
        if (slots == 0)
            return;

        float textSize = 10f * getResources().getDisplayMetrics().density;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        float slot = getWidth() / (float) slots;
        float top = textSize * 1.5f;
        float bottom = getHeight() - textSize * 1.5f;

        for (int i = 0; i < entries.size(); i++) {
            BarEntry e = entries.get(i);
            float left = e.getXIndex() * slot;
            float height = max > 0f ? e.getVal() / max * (bottom - top) : 0f;
            paint.setColor(data.getDataSet().getColor(i));
            canvas.drawRect(left + slot * 0.15f, bottom - height, left + slot * 0.85f, bottom, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(defaultFormat.format(e.getVal()), left + slot / 2f,
                    bottom - height - textSize * 0.3f, paint);
        }

        paint.setColor(Color.BLACK);
        for (int x = 0; x < labels.size(); x++)
            canvas.drawText(labels.get(x), x * slot + slot / 2f, getHeight() - textSize * 0.4f, paint);
    }
}
