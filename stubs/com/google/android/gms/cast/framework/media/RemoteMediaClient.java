// Stand-in for the Cast framework's remote media client: it keeps what the device would be sent.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.common.api.PendingResult;

public class RemoteMediaClient {

    private MediaInfo mediaInfo;

    private MediaLoadOptions loadOptions;

    private int statusRequests;

    /**
     * This stub's load only keeps its arguments, whereas the Cast library's load sends them to the
     * receiver.
     */
    public PendingResult load(MediaInfo mediaInfo, MediaLoadOptions loadOptions) {
        this.mediaInfo = mediaInfo;
        this.loadOptions = loadOptions;
        return new PendingResult();
    }

    public PendingResult requestStatus() {
        statusRequests++;
        return new PendingResult();
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public MediaLoadOptions getLoadOptions() {
        return loadOptions;
    }

    public int getStatusRequests() {
        return statusRequests;
    }
}
