/*
 * Plain x/y data point whose coordinates are set once in the constructor; toString renders x=1.0,
 * y=2.5 as [1.0/2.5].
 */
package app.chart.series;

import java.io.Serializable;

public class SimpleDataPoint implements DataPoint, Serializable {

	private double x;
	private double y;

	public SimpleDataPoint(double x, double y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public double getX() {
		return this.x;
	}

	@Override
	public double getY() {
		return this.y;
	}

	@Override
	public String toString() {
		return "[" + this.x + "/" + this.y + "]";
	}

}
