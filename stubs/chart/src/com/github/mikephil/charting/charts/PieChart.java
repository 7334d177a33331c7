// Stand-in for the chart library: a pie chart view that draws its slices with value labels and
// reports the slice under a tap to its OnChartValueSelectedListener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

public class PieChart extends View {

    private PieData data;
    private OnChartValueSelectedListener listener;
    private Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final DecimalFormat defaultFormat = new DecimalFormat("###,###,##0.0");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Not drawn: the pie has no description and does not rotate.
    public void setDescription(String description) {
    }

    public void setRotationEnabled(boolean rotationEnabled) {
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    // Not drawn: a selected slice looks like the others, and the pie is drawn whole at once.
    public void highlightValues(Highlight[] highlights) {
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
    }

    public Legend getLegend() {
        return legend;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) * 0.45f;
    }

    private float total(List<Entry> entries) {
        float total = 0f;
        for (Entry e : entries)
            total += e.getVal();
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without data this view stays blank, while the library draws a no-data message.
        if (data == null)
            return;
        List<Entry> entries = data.getDataSet().getEntries();
        float total = total(entries);
        if (total <= 0f)
            return;

        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(data.getValueTextSize() * getResources().getDisplayMetrics().density);

        // Slices start at the top and go clockwise.
        float start = -90f;
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            float sweep = e.getVal() / total * 360f;
            paint.setColor(data.getDataSet().getColor(i));
            // Each slice is a full wedge to the centre, so the pie has no hole, while the
            // library's pie leaves a hole in the middle by default.
            canvas.drawArc(oval, start, sweep, true, paint);

            String label = data.getValueFormatter() != null
                    ? data.getValueFormatter().getFormattedValue(e.getVal(), e, 0, viewPortHandler)
                    : defaultFormat.format(e.getVal());
            double mid = Math.toRadians(start + sweep / 2f);
            paint.setColor(data.getValueTextColor());
            canvas.drawText(label, cx + (float) Math.cos(mid) * r * 0.6f,
                    cy + (float) Math.sin(mid) * r * 0.6f, paint);
            start += sweep;
        }
    }

    // Index of the slice under (x, y), or -1 when the point is off the pie.
    private int sliceAt(float x, float y) {
        List<Entry> entries = data.getDataSet().getEntries();
        float total = total(entries);
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        if (total <= 0f || Math.sqrt(dx * dx + dy * dy) > radius())
            return -1;

        // Angle clockwise from the top, the way the slices are drawn.
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 90.0 + 360.0) % 360.0;
        float end = 0f;
        for (int i = 0; i < entries.size(); i++) {
            end += entries.get(i).getVal() / total * 360f;
            if (angle < end)
                return i;
        }
        return entries.size() - 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null)
            return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            return true;
        if (event.getAction() != MotionEvent.ACTION_UP)
            return super.onTouchEvent(event);

        performClick();
        int i = sliceAt(event.getX(), event.getY());
        if (listener == null)
            return true;
        // Every tap on a slice is reported, even a second tap on the same slice; the library
        // clears its selection on such a repeat tap and calls onNothingSelected instead.
        if (i < 0) {
            listener.onNothingSelected();
        } else {
            Entry e = data.getDataSet().getEntries().get(i);
            listener.onValueSelected(e, 0, new Highlight(e.getXIndex(), 0));
        }
        return true;
    }
}
