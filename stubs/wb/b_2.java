// Stand-in for the Cast framework's shared Cast context; no Cast device is reached.
package wb;

import android.content.Context;

import java.util.concurrent.Executor;

import ad.j_2;

public final class b_2 {

    private static b_2 shared;

    private b_2() {
    }

    /**
     * A task that hands the shared Cast context to its listener, on the given executor.
     */
    public static synchronized j_2 d(Context ctx, Executor executor) {
        if (shared == null) {
            shared = new b_2();
        }
        return new j_2(executor, shared);
    }
}
