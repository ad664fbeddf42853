// Stand-in for Firebase Storage's FileDownloadTask: copies the served file to the destination in a post to
// the main thread (a folder as a zip archive of its files), reports the bytes to the progress listeners, then
// completes (or fails when the storage folder is unset or the file is missing).
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Copies a local file where the real task downloads a stored object; a folder comes as a zip
 * archive, where the real service has no object for a folder to download.
 */
public class FileDownloadTask extends Task<FileDownloadTask.TaskSnapshot> {
    private final String path;
    private final File source;
    private final File destination;
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new ArrayList<>();

    FileDownloadTask(String path, File source, File destination) {
        this.path = path;
        this.source = source;
        this.destination = destination;
    }

    void start() {
        // The file work runs in a main-thread post, where the real task transfers in the
        // background; listeners added before the post runs still see the progress and the result.
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (source == null)
                        throw new IOException("No storage folder: system property " + FirebaseStorage.FOLDER_PROPERTY + " is not set");
                    if (!source.isFile() && !source.isDirectory())
                        throw new FileNotFoundException("Object does not exist at location: " + path);
                    File parent = destination.getAbsoluteFile().getParentFile();
                    if (parent != null) parent.mkdirs();
                    if (source.isDirectory()) {
                        // A folder (the blank name of the all-formulas archive names the top one)
                        // comes as a zip archive of the files in it.
                        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(destination))) {
                            for (File file : source.listFiles(File::isFile)) {
                                zip.putNextEntry(new ZipEntry(file.getName()));
                                Files.copy(file.toPath(), zip);
                            }
                        }
                    } else {
                        Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    // Progress is reported once, with transferred and total both the finished
                    // file's length, where the real task reports as the bytes arrive.
                    TaskSnapshot snapshot = new TaskSnapshot(destination.length());
                    for (OnProgressListener<? super TaskSnapshot> listener : progressListeners) {
                        listener.onProgress(snapshot);
                    }
                    setResult(snapshot);
                } catch (IOException e) {
                    setException(e);
                }
            }
        });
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
        progressListeners.add(listener);
        return this;
    }

    public static class TaskSnapshot {
        private final long bytes;

        TaskSnapshot(long bytes) {
            this.bytes = bytes;
        }

        public long getBytesTransferred() {
            return bytes;
        }

        public long getTotalByteCount() {
            return bytes;
        }
    }
}
