/*
 * Custom view that shows touches: each pointer gets a filled circle sized by pressure, a label and
 * a trail of up to 20 earlier positions. onTouchEvent keeps a map from pointer id to a pooled
 * TouchPoint, adding entries on down events, moving them on move events and recycling them on up
 * events. After each event it requests a redraw, and onDraw paints from that map. The pressed
 * flag, set by the first finger down and cleared by the last finger up, switches between a white
 * background and an inset border.
 */
package com.security.phonesecuritymaster.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.ObjectPool;

/**
 * Draws a circle for every active touch pointer together with its recent trail.
 */
public class TouchDisplayView extends View {
    /**
     * Color resource ids, looked up at draw time and indexed by pointer id modulo the length; with
     * one entry every pointer gets the same color.
     */
    public final int[] colors = {R.color.red_end};
    private Paint strokePaint = new Paint();
    private Paint fillPaint = new Paint();
    /**
     * Chooses in onDraw between filling with white and drawing the border.
     */
    private boolean pressed = false;
    private Paint textPaint = new Paint();

    /**
     * These three sizes are pixels, set in the constructor by scaling by display density.
     */
    private float borderWidth;
    private float maxRadius;
    private float pointRadius;

    /**
     * Per-pointer state: the current position and pressure, a label, and a ring buffer of earlier
     * positions where pointIndex is the next slot to write and pointCount is how many slots hold
     * data.
     */
    static final class TouchPoint {
        /**
         * Holds up to 10 released instances for reuse, so new fingers seldom allocate.
         */
        private static final ObjectPool<TouchPoint> pool = new ObjectPool<>(10);
        /**
         * The size 20 must match the loop in the constructor and the cap on pointCount in
         * onTouchEvent.
         */
        public PointF[] points = new PointF[20];
        public float pressure;
        public int pointCount = 0;
        public int pointIndex = 0;
        public String label = null;
        public float x;
        public float y;

        /**
         * Takes a pooled instance if one is free and otherwise builds a new one; only position and
         * pressure are set here, so the caller sets the label, and the trail counters rely on
         * recycle having cleared them.
         */
        public static TouchPoint obtain(float x, float y, float pressure) {
            TouchPoint touchPoint = pool.acquire();
            if (touchPoint == null) {
                touchPoint = new TouchPoint();
            }
            touchPoint.x = x;
            touchPoint.y = y;
            touchPoint.pressure = pressure;
            return touchPoint;
        }

        /**
         * Every trail slot gets its PointF here, so move handling only overwrites coordinates and
         * never allocates.
         */
        public TouchPoint() {
            this.pressure = 0.0f;
            for (int i = 0; i < 20; i++) {
                this.points[i] = new PointF();
            }
        }

        /**
         * Clears the trail counters before the instance goes back to the pool; the caller must
         * remove its own reference first, as onTouchEvent does.
         */
        public void recycle() {
            this.pointIndex = 0;
            this.pointCount = 0;
            pool.release(this);
        }
    }
    /**
     * Keyed by pointer id, which stays the same for a finger across events while its pointer index
     * can change.
     */
    private SparseArray<TouchPoint> activePoints = new SparseArray<>(10);

    public TouchDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        float density = this.getResources().getDisplayMetrics().density;
        // With density 2.0 this gives maxRadius 150 px, pointRadius 14 px and borderWidth 30 px;
        // the text size is in raw pixels and not scaled.
        this.maxRadius = 75.0F * density;
        this.pointRadius = 7.0F * density;
        this.textPaint.setTextSize(27.0F);
        this.textPaint.setColor(Color.BLACK);
        this.borderWidth = 15.0F * density;
        this.strokePaint.setStrokeWidth(this.borderWidth);
        this.strokePaint.setColor(this.getResources().getColor(R.color.colorPrimaryDark));
        this.strokePaint.setStyle(Paint.Style.STROKE);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float radius;
        if (this.pressed) {
            canvas.drawColor(Color.WHITE);
        } else {
            // The rectangle is inset by one border width on every side; the stroke straddles that
            // outline, so half of it lies on each side.
            canvas.drawRect(this.borderWidth, this.borderWidth, this.getWidth() - this.borderWidth, this.getHeight() - this.borderWidth, this.strokePaint);
        }

        for (int i = 0; i < this.activePoints.size(); ++i) {
            int pointId = this.activePoints.keyAt(i);
            TouchPoint point = this.activePoints.valueAt(i);
            // setColor also replaces alpha, which undoes the setAlpha(125) left over from the
            // previous pointer, so each main circle is drawn opaque.
            this.fillPaint.setColor(this.getResources().getColor(this.colors[pointId % this.colors.length]));
            // Pressure is capped at 1: with maxRadius 150, pressure 0.4 gives radius 60 and the
            // circle center sits 30 px above the touch point.
            radius = Math.min(point.pressure, 1f) * this.maxRadius;
            canvas.drawCircle(point.x, point.y - radius / 2f, radius, this.fillPaint);
            // Only the trail dots drawn next use this reduced alpha.
            this.fillPaint.setAlpha(125);

            // Only the first pointCount slots hold data; all dots look the same, so the order of
            // the ring buffer does not matter here.
            for (int j = 0; j < point.points.length && j < point.pointCount; ++j) {
                PointF historicalPoint = point.points[j];
                canvas.drawCircle(historicalPoint.x, historicalPoint.y, this.pointRadius, this.fillPaint);
            }

            // The label goes at the upper right of the circle.
            canvas.drawText(point.label, point.x + radius, point.y - radius, this.textPaint);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Keeps the low byte, which is the action code without the pointer index bits, so pointer
        // down and up events compare equal to their constants.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        int pointerIndex;
        TouchPoint point;
        if (action == MotionEvent.ACTION_DOWN) {
            // The first finger is always at index 0 here; its label is the literal "id: 0" and not
            // built from the id.
            pointerIndex = event.getPointerId(0);
            point = TouchPoint.obtain(event.getX(0), event.getY(0), event.getPressure(0));
            point.label = "id: 0";
            this.activePoints.put(pointerIndex, point);
            this.pressed = true;
        } else if (action == MotionEvent.ACTION_UP) {
            pointerIndex = event.getPointerId(0);
            point = this.activePoints.get(pointerIndex);
            // The entry is removed before the point goes back to the pool, so the map never holds
            // a pooled instance.
            this.activePoints.remove(pointerIndex);
            point.recycle();
            this.pressed = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            // One move event carries every active pointer, so each is looked up by its id.
            for (int i = 0; i < event.getPointerCount(); ++i) {
                point = this.activePoints.get(event.getPointerId(i));

                // Store the previous position in the circular trail buffer
                float lastX = point.x;
                float lastY = point.y;
                PointF historicalPoint = point.points[point.pointIndex];
                historicalPoint.x = lastX;
                historicalPoint.y = lastY;
                // Wraps around, so the 21st move overwrites the oldest slot: with pointIndex 19
                // the next write goes to slot 0, and pointCount stays at 20.
                point.pointIndex = (point.pointIndex + 1) % point.points.length;
                if (point.pointCount < 20) {
                    ++point.pointCount;
                }

                point.x = event.getX(i);
                point.y = event.getY(i);
                point.pressure = event.getPressure(i);
            }
        } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
            // For pointer down and up events the action index names the finger that changed, and
            // its id becomes the map key.
            pointerIndex = event.getActionIndex();
            int pointerId = event.getPointerId(pointerIndex);
            point = TouchPoint.obtain(event.getX(pointerIndex), event.getY(pointerIndex), event.getPressure(pointerIndex));
            point.label = "id: " + pointerId;
            this.activePoints.put(pointerId, point);
        } else if (action == MotionEvent.ACTION_POINTER_UP) {
            pointerIndex = event.getActionIndex();
            int pointerId = event.getPointerId(pointerIndex);
            point = this.activePoints.get(pointerId);
            this.activePoints.remove(pointerId);
            point.recycle();
        } else if (action == MotionEvent.ACTION_CANCEL) {
            // A cancelled gesture ends every finger at once, as if each had been lifted.
            for (int i = 0; i < this.activePoints.size(); ++i) {
                this.activePoints.valueAt(i).recycle();
            }
            this.activePoints.clear();
            this.pressed = false;
        }

        // Schedules onDraw; returning true claims the gesture, so the later move and up events
        // keep coming to this view.
        this.postInvalidate();
        return true;
    }



}
