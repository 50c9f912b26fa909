/*
 * Shared helpers for Robolectric screen tests. until runs queued main-looper work while it polls a
 * condition, and layOut and row give a view a fixed 480 by 4000 pixel size so that a RecyclerView
 * creates its rows.
 */
package com.security.phonesecuritymaster;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

/** Waits for a screen's background work, and lays out its views so that lists have their rows. */
public class Screens {
    public static void until(BooleanSupplier done) throws InterruptedException {
        // This polls for at most 1500 rounds with a 20 ms real sleep each, about 30 s in all, so
        // that background threads can progress. If the condition never holds, it returns without
        // failing and leaves the verdict to the caller's asserts.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last idle runs callbacks posted by work that finished during the final round.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View row(RecyclerView list, int position) {
        layOut(list);
        // This returns null for a position whose row does not fit in the 4000 pixel height.
        return list.getLayoutManager().findViewByPosition(position);
    }
}
