// Stand-in for the Cast library's no-argument callback (no such library is served here).
package mg;

public interface a_2 {

    void d();
}
