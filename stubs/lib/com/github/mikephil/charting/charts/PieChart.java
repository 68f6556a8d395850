/*
 * Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart), which Maven Central
 * does not serve. It draws the slices of its data set as arcs from the top, clockwise, in the
 * data set's colours, with an optional hole holding the centre text; a highlighted slice reaches
 * out by the data set's selection shift. Values, labels, description and legend are not drawn.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import java.util.Collections;
import java.util.List;

/**
 * Draws the first data set's entries as slices from the top, clockwise, each sized by its share of
 * the total, then the hole and the centre text wrapped to 1.4 times the radius. The radius is half
 * the shorter side less the selection shift, so a highlighted slice drawn that much wider still
 * fits. Taps reach highlightValue through ChartTouchListener, which finds the slice with
 * getIndexForPoint; highlightValue keeps the index, tells the listener and redraws.
 */
public class PieChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final ChartTouchListener touchListener = new ChartTouchListener(this);
    private PieData data;
    private OnChartValueSelectedListener listener;
    private CharSequence centerText = "";
    private float holeRadius = 50f;
    private int holeColor = Color.WHITE;
    private boolean drawHole = true;
    private boolean touchEnabled = true;
    private boolean rotationEnabled = true;
    private int highlighted = -1;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCenterTextSize(12f);
        setOnTouchListener(touchListener);
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public ChartTouchListener getOnTouchListener() {
        return touchListener;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    /** Size in dp. */
    public void setCenterTextSize(float size) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size,
                getResources().getDisplayMetrics()));
    }

    public void setCenterTextTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
    }

    public void setCenterTextColor(int color) {
        textPaint.setColor(color);
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public int getHoleColor() {
        return holeColor;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    /** Percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    /** The pie is never turned by touch here; the flag is only kept. */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /** Only affects value labels, which are not drawn. */
    public void setUsePercentValues(boolean enabled) {
    }

    /** Entry labels are not drawn. */
    public void setDrawEntryLabels(boolean enabled) {
    }

    /** Slices keep square ends here. */
    public void setDrawRoundedSlices(boolean enabled) {
    }

    public void highlightValues(Highlight[] highlights) {
        highlighted = highlights == null || highlights.length == 0 ? -1 : (int) highlights[0].getX();
        invalidate();
    }

    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, dataSetIndex, true);
    }

    /** Highlights slice x; a negative data set index or an x with no slice clears the highlight. */
    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        List<PieEntry> entries = entries();
        highlighted = dataSetIndex < 0 || x < 0 || x >= entries.size() ? -1 : (int) x;
        Highlight highlight = highlighted < 0 ? null : new Highlight(highlighted, dataSetIndex);
        touchListener.setLastHighlighted(highlight);
        if (callListener && listener != null) {
            if (highlight == null) listener.onNothingSelected();
            else listener.onValueSelected(entries.get(highlighted), highlight);
        }
        invalidate();
    }

    /** The slice under a point of this view, or -1 for the hole and outside the pie. */
    public int getIndexForPoint(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        double distance = Math.hypot(dx, dy);
        float radius = radius();
        if (distance > radius || (drawHole && distance < radius * holeRadius / 100f)) return -1;
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 450) % 360;
        List<PieEntry> entries = entries();
        float total = total(entries);
        double start = 0;
        for (int i = 0; i < entries.size(); i++) {
            start += entries.get(i).getY() / total * 360;
            if (angle < start) return i;
        }
        return -1;
    }

    /** As the library's chart: 50 dp where its size is left to it (wrap_content), else the size it is given. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, getResources().getDisplayMetrics());
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = radius();
        List<PieEntry> entries = entries();
        float total = total(entries);
        // With no data set only the hole and the centre text are drawn, where the library chart
        // writes its no-data text instead.
        PieDataSet set = data == null ? null : data.getDataSetByIndex(0);
        if (total > 0 && !set.getColors().isEmpty()) {
            float start = 270f;
            for (int i = 0; i < entries.size(); i++) {
                float sweep = entries.get(i).getY() / total * 360f;
                float r = radius + (i == highlighted ? set.getSelectionShift() : 0f);
                oval.set(cx - r, cy - r, cx + r, cy + r);
                paint.setColor(set.getColors().get(i % set.getColors().size()));
                canvas.drawArc(oval, start, sweep, true, paint);
                start += sweep;
            }
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        int width = (int) (radius * 1.4f);
        if (centerText.length() > 0 && width > 0) {
            StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), textPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    private List<PieEntry> entries() {
        PieDataSet set = data == null ? null : data.getDataSetByIndex(0);
        return set == null ? Collections.emptyList() : set.getEntries();
    }

    private static float total(List<PieEntry> entries) {
        float total = 0f;
        for (PieEntry entry : entries) total += entry.getY();
        return total;
    }

    /** Leaves room for a highlighted slice to reach out. */
    private float radius() {
        PieDataSet set = data == null ? null : data.getDataSetByIndex(0);
        float shift = set == null ? 0f : set.getSelectionShift();
        return Math.min(getWidth(), getHeight()) / 2f - shift;
    }
}
