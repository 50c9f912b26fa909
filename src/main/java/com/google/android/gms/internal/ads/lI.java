/*
 * Runnable that copies an input stream into the write end of a ParcelFileDescriptor. Both streams
 * are closed whether the copy succeeds or fails. When a close fails while an error is already
 * being handled, the close error is passed to UR.b together with the original error, and the
 * original is rethrown.
 */
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class lI implements Runnable {
    private final InputStream I;
    private final ParcelFileDescriptor J;

    lI(InputStream input, ParcelFileDescriptor descriptor) {
        this.I = input;
        this.J = descriptor;
    }

    @Override
    public final void run() {
        InputStream input = this.I;
        ParcelFileDescriptor descriptor = this.J;
        try {
            try {
                // AutoCloseOutputStream closes the descriptor along with the stream, so
                // output.close() also releases J.
                OutputStream output = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor);
                try {
                    com.google.android.gms.common.util.b_2.a(input, output);
                } catch (Throwable copyError) {
                    try {
                        output.close();
                    } catch (Throwable closeError) {
                        UR.b(copyError, closeError);
                    }
                    throw copyError;
                }
                output.close();
            } catch (Throwable error) {
                if (input != null) {
                    try {
                        input.close();
                    } catch (Throwable closeError) {
                        UR.b(error, closeError);
                    }
                }
                // Only IOExceptions are caught below; any other throwable rethrown here propagates
                // out of run.
                throw error;
            }
            if (input != null) {
                input.close();
            }
        } catch (IOException e) {
            // I/O failures while piping the stream are ignored
        }
    }
}
