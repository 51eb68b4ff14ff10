package runtime;

import android.content.Context;

/**
 * The application context, set by MyApplication when it starts.
 */
public final class AppContext {

    public static Context context;

    private AppContext() {
    }
}
