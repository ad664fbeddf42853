// Stand-in for the Play services OnFailureListener under its obfuscated name.
package com.google.android.gms.c;

public interface f_2 {
    /** onFailure */
    void a(Exception exception);
}
