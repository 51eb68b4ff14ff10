package app.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Logs app events to the Android log.
 */
public final class EventLogger {

    public final EventLogger with(Context ctx) {
        return this;
    }

    public final void log(Context ctx, String event) {
        Log.i("EventLogger", event);
    }
}
