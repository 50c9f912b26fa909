/*
 * Stateless callback that calls Q0 on an sF target; a is its single shared instance.
 */
package com.google.android.gms.internal.ads;

final class ll implements xl {
    static final xl a = new ll();

    private ll() {
    }

    @Override
    public final void a(Object target) {
        ((sF) target).Q0();
    }
}
