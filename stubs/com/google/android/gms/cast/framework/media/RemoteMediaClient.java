// Stand-in for the Cast framework's remote media client: it keeps what the device would be sent.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;

import mg.l_2;
import vb.g_2;

public class RemoteMediaClient {

    private MediaInfo mediaInfo;

    private g_2 loadOptions;

    private int statusRequests;

    public Result load(MediaInfo mediaInfo, g_2 loadOptions) {
        this.mediaInfo = mediaInfo;
        this.loadOptions = loadOptions;
        return new Result();
    }

    /**
     * Requests the media status.
     */
    public Result D() {
        statusRequests++;
        return new Result();
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public g_2 getLoadOptions() {
        return loadOptions;
    }

    public int getStatusRequests() {
        return statusRequests;
    }

    /**
     * The pending result of a request; here every request has already succeeded.
     */
    public static final class Result {

        public void b(l_2 callback) {
            callback.d(this);
        }
    }
}
