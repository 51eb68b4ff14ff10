// Stand-in for a Google Play services task: it hands its result to a listener on its executor.
package ad;

import java.util.concurrent.Executor;

import mg.l_2;

public final class j_2 {

    private final Executor executor;

    private final Object result;

    public j_2(Executor executor, Object result) {
        this.executor = executor;
        this.result = result;
    }

    public void f(l_2 listener) {
        executor.execute(() -> listener.d(result));
    }
}
