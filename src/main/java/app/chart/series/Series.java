/*
 * Contract for a chart data series: its x/y bounds, iteration over points in an x window, tap
 * handling, color, title, emptiness, drawing onto a Canvas and registering observers.
 */
package app.chart.series;

import android.graphics.Canvas;

import app.chart.GraphView;

import java.util.Iterator;

abstract public interface Series<E extends DataPoint> {

	double getMinX();

	double getMinY();

	void onTap(float x, float y);

	Iterator<E> getValuesInRange(double minX, double maxX);

	double getMaxX();

	int getColor();

	double getMaxY();

	void draw(GraphView graphView, Canvas canvas, boolean isSecondScale);

	void addObserver(GraphView graphView);

	String getTitle();

	boolean isEmpty();

}
