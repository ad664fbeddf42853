// Stand-in for Firebase Storage's FileDownloadTask under its real name; the obfuscated d_2 it extends does
// the download from the local storage folder.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;

public class FileDownloadTask extends d_2 {

    FileDownloadTask(String path, File source, File destination) {
        super(path, source, destination);
    }

    @Override
    public FileDownloadTask addOnCompleteListener(OnCompleteListener<TaskSnapshot> listener) {
        super.addOnCompleteListener(listener);
        return this;
    }

    @Override
    public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        super.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public FileDownloadTask addOnFailureListener(OnFailureListener listener) {
        super.addOnFailureListener(listener);
        return this;
    }

    public FileDownloadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        a(listener);
        return this;
    }

    public static class TaskSnapshot extends d_2.a_2 {
        TaskSnapshot(long bytes) {
            super(bytes);
        }
    }
}
