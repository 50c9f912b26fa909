/*
 * Empty type stored by BaseSeries as its tap listener; it declares no callbacks.
 */
package app.chart.series;

public interface OnTapListener {
}
