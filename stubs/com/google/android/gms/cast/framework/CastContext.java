// Stand-in for the Cast framework's shared Cast context; no Cast device is reached.
package com.google.android.gms.cast.framework;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class CastContext {

    private static CastContext shared;

    private CastContext() {
    }

    /**
     * A task that hands the shared Cast context to its listener, on the given executor.
     */
    public static synchronized Task<CastContext> getSharedInstance(Context ctx, Executor executor) {
        if (shared == null) {
            shared = new CastContext();
        }
        return new Task<>(executor, shared);
    }
}
