/*
 * A point of a graph series.
 */
package app.chart.series;

public interface DataPoint {
    double getX();

    double getY();
}
