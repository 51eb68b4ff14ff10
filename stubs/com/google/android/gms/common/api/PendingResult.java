// Stand-in for the pending result of a Google Play services request; here every request has
// already succeeded.
package com.google.android.gms.common.api;

public final class PendingResult {

    public void setResultCallback(ResultCallback callback) {
        callback.onResult(this);
    }
}
