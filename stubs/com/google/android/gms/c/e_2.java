// Stand-in for the Play services OnCompleteListener under its obfuscated name.
package com.google.android.gms.c;

public interface e_2<T> {
    /** onComplete */
    void a(k<T> task);
}
