// Stand-in for Firebase Storage: serves the files of the local folder named by the system property
// "storage.dir" (a storage path such as "fonts/x.ttf" is the file <storage.dir>/fonts/x.ttf). Every bucket is
// that one folder. Without the property, or without the file, a download fails as a missing object would.
package com.google.firebase.storage;

public class FirebaseStorage {
    static final String FOLDER_PROPERTY = "storage.dir";

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage();
    }

    public static FirebaseStorage getInstance(String url) {
        return new FirebaseStorage();
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
