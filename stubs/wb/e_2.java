// Stand-in for the Cast framework's Cast session.
package wb;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class e_2 {

    private final RemoteMediaClient client;

    public e_2(RemoteMediaClient client) {
        this.client = client;
    }

    /**
     * The session's remote media client, or null.
     */
    public RemoteMediaClient p() {
        return client;
    }
}
