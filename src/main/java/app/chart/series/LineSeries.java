/*
 * A series drawn as straight lines between its points, in its colour, with its title by its
 * highest point.
 */
package app.chart.series;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.chart.GraphView;

import java.util.Iterator;

/**
 * Draws only the points whose x lies within the graph's current x bounds. Each point is converted
 * to pixels, recorded with addPoint, joined to the previous point, and checked against the highest
 * point so far, which gets the title.
 */
public class LineSeries extends BaseSeries<DataPoint> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineSeries(DataPoint[] data) {
        super(data);
        paint.setStrokeWidth(4f);
        paint.setTextSize(24f);
    }

    @Override
    public void draw(GraphView graph, Canvas canvas, boolean isSecondScale) {
        // Clearing first means the recorded points come from this draw alone.
        clearPoints();
        paint.setColor(getColor());
        Iterator<DataPoint> points = getValuesInRange(graph.getMinX(), graph.getMaxX());
        float lastX = 0;
        float lastY = 0;
        float topX = 0;
        // The highest point has the smallest screen y, and starting at Float.MAX_VALUE lets the
        // first point always win.
        float topY = Float.MAX_VALUE;
        boolean first = true;
        while (points.hasNext()) {
            DataPoint point = points.next();
            float x = graph.toX(point.getX());
            float y = graph.toY(point.getY());
            addPoint(x, y, point);
            if (!first) {
                canvas.drawLine(lastX, lastY, x, y, paint);
            }
            if (y < topY) {
                topX = x;
                topY = y;
            }
            lastX = x;
            lastY = y;
            first = false;
        }
        // With no point in range, first stays true and no title is drawn; otherwise the title sits
        // 6 px above the top point.
        if (!first && getTitle() != null) {
            canvas.drawText(getTitle(), topX, topY - 6, paint);
        }
    }
}
