// Stand-in for the Cast framework's session manager.
package com.google.android.gms.cast.framework;

public final class SessionManager {

    private final CastSession session;

    public SessionManager(CastSession session) {
        this.session = session;
    }

    /**
     * The current session, or null.
     */
    public CastSession getCurrentCastSession() {
        return session;
    }
}
