// Stand-in for the Cast framework's Cast session.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class CastSession {

    private final RemoteMediaClient client;

    public CastSession(RemoteMediaClient client) {
        this.client = client;
    }

    /**
     * The session's remote media client, or null.
     */
    public RemoteMediaClient getRemoteMediaClient() {
        return client;
    }
}
