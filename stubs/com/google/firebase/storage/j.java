// Stand-in for Firebase Storage's StorageReference under its obfuscated name; StorageReference does the work.
package com.google.firebase.storage;

import java.io.File;

public abstract class j {

    /** child */
    public abstract j a(String pathString);

    /** getFile */
    public abstract d_2 a(File destinationFile);

    /** getName */
    public abstract String a();
}
