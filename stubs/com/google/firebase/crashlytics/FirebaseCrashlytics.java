// Stand-in for Firebase Crashlytics: a recorded exception goes to the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void recordException(Throwable e) {
        Log.e("FirebaseCrashlytics", "recorded exception", e);
    }
}
