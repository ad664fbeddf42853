// Stand-in for Firebase Storage's OnProgressListener under its obfuscated name.
package com.google.firebase.storage;

public interface h<T> {
    /** onProgress */
    void a(T snapshot);
}
