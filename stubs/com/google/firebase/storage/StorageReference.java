// Stand-in for Firebase Storage's StorageReference: a path in the local folder that FirebaseStorage serves.
package com.google.firebase.storage;

import java.io.File;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public FileDownloadTask getFile(File destinationFile) {
        // Firebase downloads from Cloud Storage; this stub reads this system property's folder.
        String folder = System.getProperty(FirebaseStorage.FOLDER_PROPERTY);
        File source = folder == null ? null : new File(folder, path);
        FileDownloadTask task = new FileDownloadTask(path, source, destinationFile);
        task.start();
        return task;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
