/*
 * Base for chart series: keeps data points in a list ordered by ascending x, which setValues
 * enforces, so x bounds come from the first and last entries while y bounds need a full scan. A
 * separate map from screen coordinates to points, filled by addPoint and emptied by clearPoints,
 * lets onTap find the point nearest a touch, and setValues tells registered observers when the
 * data changes.
 */
package app.chart.series;

import android.graphics.PointF;

import app.chart.GraphView;

import com.security.phonesecuritymaster.wifianalyzer.view.graph.series.GraphTapSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

abstract public class BaseSeries<E extends DataPoint> implements Series<E> {

	private final List<E> points = new ArrayList<>();
	// lookup map for data points
	private Map<PointF, E> pointMap = new HashMap<>();
	private int color = 0xFF0077CC;
	private String title;
	protected OnTapListener listener;
	private List<GraphView> observers = new ArrayList<GraphView>();

	public BaseSeries() {
	}

	/**
	 * Takes the array as given: unlike setValues it neither checks the x order nor notifies
	 * observers.
	 */
	public BaseSeries(E[] data) {
		for (E entry : data) {
			points.add(entry);
		}
	}

	/**
	 * Maps a screen position to its point for onTap; equal coordinates replace an earlier entry.
	 */
	protected void addPoint(float x, float y, E point) {
		PointF pointF = new PointF(x, y);
		pointMap.put(pointF, point);
	}

	/**
	 * Empties only the position map, not the list of data points.
	 */
	protected void clearPoints() {
		pointMap.clear();
	}

	@Override
	public void onTap(float x, float y) {
		if (listener != null) {
			// The NaN start is never compared: the closestPoint == null test accepts the first
			// entry.
			float minDistance = Float.NaN;
			E closestPoint = null;
			for (HashMap.Entry<PointF, E> entry : pointMap.entrySet()) {
				float pointX = entry.getKey().x;
				float pointY = entry.getKey().y;
				float deltaX = pointX - x;
				float deltaY = pointY - y;
				float distance = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
				if (closestPoint == null || distance < minDistance) {
					minDistance = distance;
					closestPoint = entry.getValue();
				}
			}
			// Reports only a point nearer than 120; e.g. a tap at (100,100) and a point at
			// (160,180) are 100 apart, so that point is reported. The listener must implement
			// GraphTapSupport.GraphTapListener or the cast throws.
			if (closestPoint != null && minDistance < 30 * 4) {
				((GraphTapSupport.GraphTapListener) listener).onDataPointTap(this, closestPoint);
			}
		}
	}

	@Override
	public int getColor() {
		return this.color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public void setOnTapListener(OnTapListener listener) {
		this.listener = listener;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public double getMinX() {
		if (points.isEmpty()) {
			return 0d;
		}
		return points.get(0).getX();
	}

	@Override
	public double getMaxX() {
		if (points.isEmpty()) {
			return 0d;
		}
		return points.get(points.size() - 1).getX();
	}

	@Override
	public double getMinY() {
		if (points.isEmpty()) {
			return 0d;
		}
		// first value
		double lowest = points.get(0).getY();
		for (E value : points) {
			if (lowest > value.getY()) {
				lowest = value.getY();
			}
		}
		return lowest;
	}

	@Override
	public Iterator<E> getValuesInRange(final double minX, final double maxX) {
		// A window covering the whole series returns the list's own iterator, unfiltered.
		if (minX <= getMinX() && maxX >= getMaxX()) {
			return points.iterator();
		} else {
			// Yields the last point before minX and the first point after maxX when they exist;
			// e.g. x values 0..5 with window 1.5..3.5 give 1, 2, 3, 4.
			return new Iterator<E>() {
				Iterator<E> pointIterator;
				E current;
				E pending;
				boolean withinRange;

				{
					pointIterator = points.iterator();

					current = null;
					pending = null;
					E next = null;

					if (pointIterator.hasNext()) next = pointIterator.next();
					else next = null;

					// start at the last value before minX, the first one inside the range is kept as pending;
					// an empty series starts with no point, so nothing is returned
					boolean flag = next != null && next.getX() >= minX;
					// The scan keeps in next the last point below minX and in pending the first
					// point at or above it; if no point reaches minX, current ends null and
					// nothing is returned.
					if (!flag) {
						while (true) {
							boolean hasNext = pointIterator.hasNext();
							if (!hasNext) {
								flag = false;
								break;
							}
							current = pointIterator.next();
							if (current.getX() >= minX) {
								pending = current;
								flag = true;
								break;
							}
							next = current;

						}

					}

					if (flag) current = next;
					else current = null;
					withinRange = true;
				}

				@Override
				public E next() {
					if (hasNext()) {
						E old = current;
						// The first point past maxX is still returned but clears withinRange, so
						// hasNext stops at the point after it.
						if (old.getX() > maxX) withinRange = false;

						if (pending != null) {
							current = pending;
							pending = null;
						} else if (pointIterator.hasNext()) current = pointIterator.next();
						else current = null;

						return old;
					} else {
						throw new NoSuchElementException();
					}
				}

				@Override
				public boolean hasNext() {
					return (current != null && (current.getX() <= maxX || withinRange));
				}

				@Override
				public void remove() {
					throw new UnsupportedOperationException();
				}
			};
		}
	}

	@Override
	public double getMaxY() {
		if (points.isEmpty()) {
			return 0d;
		}
		// first value
		double highest = points.get(0).getY();
		for (int i = 1; i < points.size(); i++) {
			E value = points.get(i);
			highest = value.getY() > highest ? value.getY() : highest;
		}
		return highest;
	}

	@Override
	public String getTitle() {
		return this.title;
	}

	@Override
	public boolean isEmpty() {
		return points.isEmpty();
	}

	/**
	 * Replaces all points and rejects a decreasing x; equal x values pass. If it throws, points
	 * already hold the new values and observers are not told.
	 */
	public void setValues(E[] values) {
		points.clear();
		Collections.addAll(points, values);
		if (points.size() > 1) {
			double lastX = points.get(0).getX();
			for (int i = 1; i < points.size(); i++) {
				if (!Double.isNaN(points.get(i).getX())) {
					double x = points.get(i).getX();
					if (lastX > x) {
						throw new IllegalArgumentException("The order of the values is not correct. X-Values have to be ordered ASC. First the lowest x value and at least the highest x value.");
					}
					lastX = x;
				}
			}
		}

		// inform observers of changing data
		for (GraphView observer : observers) {
			observer.onDataChanged(true, false);
		}
	}

	@Override
	public void addObserver(GraphView graphView) {
		this.observers.add(graphView);
	}

}
