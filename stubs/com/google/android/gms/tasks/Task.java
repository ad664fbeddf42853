// Stand-in for the Play services Task (com.google.android.gms.tasks.Task) under its real name; the work is done
// by the obfuscated com.google.android.gms.c.k it extends.
package com.google.android.gms.tasks;

import com.google.android.gms.c.k;

/**
 * Concrete, unlike the abstract Play services Task: setResult or setException completes it, and
 * there is no cancellation.
 */
public class Task<T> extends k<T> {

    public boolean isSuccessful() {
        return b();
    }

    public Task<T> addOnCompleteListener(final OnCompleteListener<T> listener) {
        whenComplete(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
        return this;
    }

    public Task<T> addOnSuccessListener(final OnSuccessListener<? super T> listener) {
        whenComplete(new Runnable() {
            @Override
            public void run() {
                if (b()) listener.onSuccess(result);
            }
        });
        return this;
    }

    public Task<T> addOnFailureListener(final OnFailureListener listener) {
        whenComplete(new Runnable() {
            @Override
            public void run() {
                if (!b()) listener.onFailure(exception);
            }
        });
        return this;
    }
}
