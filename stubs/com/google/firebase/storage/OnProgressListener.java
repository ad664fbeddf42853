// Stand-in for Firebase Storage's OnProgressListener under its real name; it is the obfuscated h as well.
package com.google.firebase.storage;

public interface OnProgressListener<T> extends h<T> {
    void onProgress(T snapshot);

    @Override
    default void a(T snapshot) {
        onProgress(snapshot);
    }
}
