/*
 * Parcelable settings for one ad format: three integer settings O, P and Q, a key string R, and an
 * eviction policy and a size mode, each held both as an index and as its resolved value. The
 * public constructor rebuilds the object from indices by looking them up in the tables I, J and
 * K_2. b builds it from flag values read through f40.e().c for the rewarded, interstitial and
 * app-open formats. writeToParcel writes only the indices and integers.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class II extends AbstractSafeParcelable {
    public static final Parcelable.Creator<II> CREATOR = new MI();
    private final LI[] I = LI.c();
    private final int[] J = KI.a();
    private final int[] K_2 = NI.a();

    @Nullable
    public final Context L;
    private final int M;
    public final LI N;
    public final int O;
    public final int P;
    public final int Q;
    public final String R;
    private final int S;
    public final int T;
    private final int U;
    private final int V;

    /**
     * Each index selects an entry in I, J or K_2, so an out-of-range index throws
     * ArrayIndexOutOfBoundsException; L stays null because no Context is carried in the arguments.
     */
    public II(int formatOrdinal, int minPoolSize, int maxPoolSize, int prefetchCount, String key, int policyIndex, int sizeIndex) {
        this.L = null;
        this.M = formatOrdinal;
        this.N = this.I[formatOrdinal];
        this.O = minPoolSize;
        this.P = maxPoolSize;
        this.Q = prefetchCount;
        this.R = key;
        this.S = policyIndex;
        this.T = this.J[policyIndex];
        this.U = sizeIndex;
        this.V = this.K_2[sizeIndex];
    }

    private II(@Nullable Context context, LI format, int minPoolSize, int maxPoolSize, int prefetchCount, String key, String policyKey, String sizeKey) {
        this.L = context;
        this.M = format.ordinal();
        this.N = format;
        this.O = minPoolSize;
        this.P = maxPoolSize;
        this.Q = prefetchCount;
        this.R = key;
        // Maps "oldest", "lru" and "lfu" to 1, 2 and 3, and anything else, including null, to 2; S
        // is the zero-based index, so "lfu" gives T=3 and S=2.
        this.T = "oldest".equals(policyKey) ? 1 : "lru".equals(policyKey) ? 2 : "lfu".equals(policyKey) ? 3 : 2;
        this.S = this.T - 1;
        // The result is unused; the size mode always resolves to 1
        "onAdClosed".equals(sizeKey);
        // U is therefore always index 0.
        this.V = 1;
        this.U = this.V - 1;
    }

    /**
     * Returns null for any format other than Rewarded, Interstitial and AppOpen; each branch reads
     * its own K flags for the same eight constructor arguments.
     */
    public static II b(LI format, Context context) {
        if (format == LI.Rewarded) {
            return new II(context, format, f40.e().c(K.J3).intValue(), f40.e().c(K.P3).intValue(), f40.e().c(K.R3).intValue(), f40.e().c(K.T3), f40.e().c(K.L3), f40.e().c(K.N3));
        }
        if (format == LI.Interstitial) {
            return new II(context, format, f40.e().c(K.K3).intValue(), f40.e().c(K.Q3).intValue(), f40.e().c(K.S3).intValue(), f40.e().c(K.U3), f40.e().c(K.M3), f40.e().c(K.O3));
        }
        if (format == LI.AppOpen) {
            return new II(context, format, f40.e().c(K.X3).intValue(), f40.e().c(K.Z3).intValue(), f40.e().c(K.a4).intValue(), f40.e().c(K.V3), f40.e().c(K.W3), f40.e().c(K.Y3));
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field ids 1 to 7 follow the public constructor's argument order; N, T, V and L are never
        // written, only the indices M, S and U.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.M);
        SafeParcelWriter.writeInt(dest, 2, this.O);
        SafeParcelWriter.writeInt(dest, 3, this.P);
        SafeParcelWriter.writeInt(dest, 4, this.Q);
        SafeParcelWriter.writeString(dest, 5, this.R, false);
        SafeParcelWriter.writeInt(dest, 6, this.S);
        SafeParcelWriter.writeInt(dest, 7, this.U);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
