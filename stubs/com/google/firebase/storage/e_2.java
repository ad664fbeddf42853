// Stand-in for Firebase Storage's FirebaseStorage under its obfuscated name; FirebaseStorage does the work.
package com.google.firebase.storage;

public abstract class e_2 {

    /** getInstance(url) */
    public static e_2 a(String url) {
        return FirebaseStorage.getInstance(url);
    }

    /** getReference */
    public abstract j c();
}
