// Stand-in for the Cast library's one-argument callback (no such library is served here).
package mg;

public interface l_2 {

    void d(Object value);
}
