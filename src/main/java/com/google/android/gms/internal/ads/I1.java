/*
 * Binder stub for the content-ad-loaded listener interface. a8 turns a raw IBinder into an F1,
 * using the in-process object when the binder has one and otherwise wrapping it in the proxy H1.
 * Z7 handles incoming transactions: it rebuilds the ad interface from the parcel and hands it to
 * U5, which subclasses implement.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class I1 extends xW implements F1 {
    public I1() {
        super("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
    }

    /**
     * A null binder gives null, and a local match lets calls in the same process skip the proxy.
     */
    public static F1 a8(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
        if (queryLocalInterface instanceof F1) {
            return (F1) queryLocalInterface;
        }
        return new H1(binder);
    }

    @Override
    protected final boolean Z7(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Transaction 1 delivers the loaded native content ad
        if (code != 1) {
            // Returning false reports the transaction code as not handled.
            return false;
        }
        IBinder readStrongBinder = data.readStrongBinder();
        // A null binder in the parcel reaches U5 as a null ad, and the no-exception reply is still
        // written.
        w1 nativeContentAd = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
            if (queryLocalInterface instanceof w1) {
                nativeContentAd = (w1) queryLocalInterface;
            } else {
                nativeContentAd = new y1(readStrongBinder);
            }
        }
        U5(nativeContentAd);
        reply.writeNoException();
        return true;
    }
}
