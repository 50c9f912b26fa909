/*
 * Adjusts video frame release times so that frames land just before a display vsync. The
 * constructor derives the vsync period and an offset from the display refresh rate, and a and b
 * start and stop the N00 sampler. c is called for each frame with its presentation time and
 * intended release time. It keeps a sync baseline (j, i), a frame count k and the last frame times
 * from call to call, and b clears the baseline.
 */
package com.google.android.gms.internal.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.WindowManager;

@TargetApi(16)
public final class O00 {
    private long e;
    private long f;
    private long g;
    private boolean h;
    private long i;
    private long j;
    private long k;
    private final boolean b;
    private final N00 a;
    private final long c;
    private final long d;

    public O00(Context context) {
        long offset = -1;
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        double refreshRate = -1.0d;
        if (windowManager.getDefaultDisplay() != null) {
            refreshRate = windowManager.getDefaultDisplay().getRefreshRate();
        }
        // With no display, b stays false, a is null and c returns release times without snapping.
        this.b = refreshRate != -1.0d;
        if (this.b) {
            this.a = N00.b();
            // Vsync period in nanoseconds
            this.c = (long) (1.0E9d / refreshRate);
            // The offset is 80% of the period: at 60 Hz, c is 16,666,666 ns and d is 13,333,332
            // ns.
            offset = (80 * this.c) / 100;
        } else {
            this.a = null;
            this.c = -1;
        }
        this.d = offset;
    }

    // Whether frame time and release time have drifted apart by more than 20 ms
    private final boolean d(long frameTimeNs, long releaseTimeNs) {
        return Math.abs((releaseTimeNs - this.i) - (frameTimeNs - this.j)) > 20000000;
    }

    public final void a() {
        if (this.b) {
            this.a.a();
        }
    }

    public final void b() {
        // Clearing h makes the next c call start a new baseline.
        this.h = false;
        if (this.b) {
            this.a.c();
        }
    }

    public final long c(long presentationTimeUs, long releaseTimeNs) {
        long frameTimeNs = presentationTimeUs * 1000;
        long adjustedFrameTimeNs;
        long adjustedReleaseTimeNs;
        if (this.h) {
            // A repeated presentation time is not counted as a new frame, and f advances to the
            // previous adjusted time only when the frame changes.
            if (presentationTimeUs != this.e) {
                this.k++;
                this.f = this.g;
            }
            // For example, with k=6 and 200,000,000 ns since the baseline frame, 33,333,333 ns is
            // added to f.
            if (this.k >= 6) {
                // Predict the frame time from the average frame duration since syncing started
                long averageFrameDurationNs = (frameTimeNs - this.j) / this.k;
                adjustedFrameTimeNs = this.f + averageFrameDurationNs;
                if (d(adjustedFrameTimeNs, releaseTimeNs)) {
                    this.h = false;
                    adjustedFrameTimeNs = frameTimeNs;
                    adjustedReleaseTimeNs = releaseTimeNs;
                } else {
                    // Maps the predicted frame time onto the release clock using the baseline
                    // offset i minus j.
                    adjustedReleaseTimeNs = (adjustedFrameTimeNs + this.i) - this.j;
                }
            } else {
                // Below six frames the raw times are used, but a drift beyond 20 ms still restarts
                // the baseline.
                if (d(frameTimeNs, releaseTimeNs)) {
                    this.h = false;
                }
                adjustedFrameTimeNs = frameTimeNs;
                adjustedReleaseTimeNs = releaseTimeNs;
            }
        } else {
            adjustedFrameTimeNs = frameTimeNs;
            adjustedReleaseTimeNs = releaseTimeNs;
        }
        // When syncing was lost or had not started, this frame becomes the new baseline and k is
        // reset to 0.
        if (!this.h) {
            this.j = frameTimeNs;
            this.i = releaseTimeNs;
            this.k = 0L;
            this.h = true;
        }
        this.e = presentationTimeUs;
        this.g = adjustedFrameTimeNs;
        N00 sampler = this.a;
        if (sampler == null || sampler.I == 0) {
            return adjustedReleaseTimeNs;
        }
        // Snap the release time to the closest vsync and shift it earlier by the offset
        long vsyncTimeNs = this.a.I;
        // For release times after the sampled vsync, integer division rounds down to the vsync at
        // or before the release time; earlier and later bracket it, and the nearer one wins, with
        // ties going to earlier. At 60 Hz with the vsync at 0 and a release at 20,000,000, earlier
        // 16,666,666 wins, and subtracting d gives 3,333,334.
        long snappedTimeNs = (((adjustedReleaseTimeNs - vsyncTimeNs) / this.c) * this.c) + vsyncTimeNs;
        long earlierVsyncNs = adjustedReleaseTimeNs <= snappedTimeNs ? snappedTimeNs - this.c : snappedTimeNs;
        long laterVsyncNs = adjustedReleaseTimeNs <= snappedTimeNs ? snappedTimeNs : this.c + snappedTimeNs;
        return (laterVsyncNs - adjustedReleaseTimeNs < adjustedReleaseTimeNs - earlierVsyncNs ? laterVsyncNs : earlierVsyncNs) - this.d;
    }
}
