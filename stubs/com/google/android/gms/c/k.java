// Stand-in for the Play services Task (com.google.android.gms.tasks.Task) under its obfuscated name: a task
// that completes once, with a result or an exception, and then calls its listeners in the order they were
// added, each in a post to the main thread (a listener added after completion is posted at once).
package com.google.android.gms.c;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class k<T> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    protected T result;
    protected Exception exception;

    /** isSuccessful */
    public boolean b() {
        return complete && exception == null;
    }

    /** addOnCompleteListener */
    public k<T> a(final e_2<T> listener) {
        whenComplete(new Runnable() {
            @Override
            public void run() {
                listener.a(k.this);
            }
        });
        return this;
    }

    protected synchronized void whenComplete(Runnable action) {
        if (complete) {
            post(action);
        } else {
            pending.add(action);
        }
    }

    /** Completes the task with its result (the stand-ins' side, as TaskCompletionSource.setResult). */
    public void setResult(T result) {
        this.result = result;
        finish();
    }

    /** Fails the task (the stand-ins' side, as TaskCompletionSource.setException). */
    public void setException(Exception exception) {
        this.exception = exception;
        finish();
    }

    private synchronized void finish() {
        complete = true;
        for (Runnable action : pending) {
            post(action);
        }
        pending.clear();
    }

    protected static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
