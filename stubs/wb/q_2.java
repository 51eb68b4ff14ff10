// Stand-in for the Cast framework's session manager.
package wb;

public final class q_2 {

    private final e_2 session;

    public q_2(e_2 session) {
        this.session = session;
    }

    /**
     * The current session, or null.
     */
    public e_2 d() {
        return session;
    }
}
