// Stand-in for the callback of a Google Play services request.
package com.google.android.gms.common.api;

public interface ResultCallback {

    void onResult(Object result);
}
