/*
 * Stand-in for dinuscxj's CircleProgressBar (not served by any registry here), with only the members
 * that the app calls: a ring that fills with the progress and shows it as text through the formatter.
 */
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Draws a gray ring with a blue arc for progress out of max, and centres the formatter's text only
 * when a formatter is set.
 */
public class CircleProgressBar extends ProgressBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ProgressFormatter progressFormatter;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setProgressFormatter(ProgressFormatter formatter) {
        progressFormatter = formatter;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        RectF ring = new RectF(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        canvas.drawArc(ring, -90, 360f * getProgress() / Math.max(1, getMax()), false, paint);
        // With no formatter, this stub draws no text, while the library falls back to a default
        // percentage formatter.
        if (progressFormatter != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(getHeight() / 5f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(progressFormatter.format(getProgress(), getMax()).toString(), getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
        }
    }

    public interface ProgressFormatter {
        CharSequence format(int progress, int max);
    }
}
