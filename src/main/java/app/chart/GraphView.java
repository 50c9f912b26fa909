/*
 * A graph view: it shows its series within the bounds set, redraws when a series' data changes,
 * and passes a tap on to every series, which reports the point nearest the tap.
 */
package app.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import app.chart.series.Series;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps data values to pixels and draws every series over two grey axis lines. setBounds fixes the
 * data window, and toX and toY scale a value linearly into the view's width and height; the series
 * call back into these while onDraw runs. A series added with addSeries is also passed to its own
 * addObserver with this view, and onDataChanged only posts a redraw. Only the finger lift, not the
 * press, passes the touch position on.
 */
public class GraphView extends View {
    private final List<Series<?>> series = new ArrayList<>();
    private final Paint axisPaint = new Paint();
    private double minX;
    /**
     * The window defaults to 0..1 on both axes until setBounds is called, so toX and toY divide by
     * a nonzero span from the start.
     */
    private double maxX = 1;
    private double minY;
    private double maxY = 1;

    public GraphView(Context context) {
        super(context);
        axisPaint.setColor(Color.GRAY);
    }

    public void setBounds(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        invalidate();
    }

    public void addSeries(Series<?> newSeries) {
        series.add(newSeries);
        newSeries.addObserver(this);
        invalidate();
    }

    public void removeAllSeries() {
        series.clear();
        invalidate();
    }

    public double getMinX() {
        return minX;
    }

    public double getMaxX() {
        return maxX;
    }

    public float toX(double x) {
        return (float) ((x - minX) / (maxX - minX) * getWidth());
    }

    public float toY(double y) {
        // Screen y grows downward, so the scaled value is subtracted from the height: with minY 0,
        // maxY 10 and a 200 px height, y 10 maps to 0 and y 0 maps to 200.
        return (float) (getHeight() - (y - minY) / (maxY - minY) * getHeight());
    }

    public void onDataChanged(boolean keepLabelsSize, boolean keepViewport) {
        // postInvalidate may be called from any thread, unlike invalidate; both arguments are
        // ignored.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bottom axis sits at height minus 1 so it falls inside the last pixel row rather than
        // just past it.
        canvas.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1, axisPaint);
        canvas.drawLine(0, 0, 0, getHeight(), axisPaint);
        for (Series<?> each : series) {
            each.draw(this, canvas, false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (Series<?> each : series) {
                each.onTap(event.getX(), event.getY());
            }
            performClick();
        }
        // Returning true for every event, including the press, keeps the gesture with this view so
        // the later ACTION_UP is delivered here.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
