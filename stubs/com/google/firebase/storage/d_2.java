// Stand-in for Firebase Storage's FileDownloadTask under its obfuscated name: copies the served file to the
// destination in a post to the main thread (a folder as a zip archive of its files), reports the bytes to the
// progress listeners, then completes (or fails when the storage folder is unset or the file is missing).
package com.google.firebase.storage;

import com.google.android.gms.c.e_2;
import com.google.android.gms.c.f_2;
import com.google.android.gms.c.k;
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

public class d_2 extends Task<FileDownloadTask.TaskSnapshot> {
    private final String path;
    private final File source;
    private final File destination;
    private final List<h<? super FileDownloadTask.TaskSnapshot>> progressListeners = new ArrayList<>();

    d_2(String path, File source, File destination) {
        this.path = path;
        this.source = source;
        this.destination = destination;
    }

    void start() {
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
                    FileDownloadTask.TaskSnapshot snapshot = new FileDownloadTask.TaskSnapshot(destination.length());
                    for (h<? super FileDownloadTask.TaskSnapshot> listener : progressListeners) {
                        listener.a(snapshot);
                    }
                    setResult(snapshot);
                } catch (IOException e) {
                    setException(e);
                }
            }
        });
    }

    /** addOnProgressListener */
    public d_2 a(h<? super FileDownloadTask.TaskSnapshot> listener) {
        progressListeners.add(listener);
        return this;
    }

    /** addOnFailureListener */
    public d_2 b(final f_2 listener) {
        whenComplete(new Runnable() {
            @Override
            public void run() {
                if (!b()) listener.a(exception);
            }
        });
        return this;
    }

    /** addOnCompleteListener */
    @SuppressWarnings("unchecked")
    public d_2 b(final e_2<? super FileDownloadTask.TaskSnapshot> listener) {
        whenComplete(new Runnable() {
            @Override
            public void run() {
                ((e_2) listener).a((k) d_2.this);
            }
        });
        return this;
    }

    /** TaskSnapshot under its obfuscated name. */
    public static class a_2 {
        private final long bytes;

        a_2(long bytes) {
            this.bytes = bytes;
        }

        /** getBytesTransferred */
        public long a() {
            return bytes;
        }

        /** getTotalByteCount */
        public long b() {
            return bytes;
        }
    }
}
