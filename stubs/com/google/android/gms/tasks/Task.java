// Stand-in for a Google Play services task: it hands its result to a listener on its executor.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class Task<TResult> {

    private final Executor executor;

    private final TResult result;

    public Task(Executor executor, TResult result) {
        this.executor = executor;
        this.result = result;
    }

    public void addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        executor.execute(() -> listener.onSuccess(result));
    }
}
