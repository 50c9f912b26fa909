/*
 * Deferred callback that calls y with its two stored strings on an a_2 target when a is invoked
 * with that target.
 */
package com.google.android.gms.internal.ads;

final class Il implements Yl {
    private final String a;
    private final String b;

    Il(String first, String second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public final void a(Object target) {
        ((com.google.android.gms.ads.t.a_2) target).y(this.a, this.b);
    }
}
