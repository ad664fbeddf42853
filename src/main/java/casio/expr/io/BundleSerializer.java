/*
 * Passes Serializable objects through an Android Bundle by reference. writeObject serializes the
 * data into a file in the cache directory named after the key and puts only that file's path in
 * the bundle. readObject later looks the path up under the same key and deserializes the file,
 * optionally deleting it. The cache directory is captured once in the constructor, and the writer
 * and reader must agree on the key.
 */
package casio.expr.io;

import android.content.Context;
import android.os.Bundle;

import casio.storage.JavaSerialDatabase;

import com.soltavik.common.security.DebugLog;

import java.io.File;
import java.io.FilterInputStream;
import java.io.Serializable;
import java.io.StreamTokenizer;

public class BundleSerializer {
    private static final String TAG = "BundleSerial";
    protected Number value;
    private final File cacheDir;
    private StreamTokenizer tokenizer;


    public BundleSerializer(Context context) {
        this.cacheDir = context.getCacheDir();
    }

    public Number getValue() {
        return null;
    }

    public <T> T readObject(Bundle input, String key, Class<T> cls, boolean deleteAfterRead) {
        try {
            String path = input.getString(key);
            // A bundle without this key gives null instead of an error.
            if (path == null) {
                return null;
            }

            JavaSerialDatabase utils = new JavaSerialDatabase(null);

            File file = new File(path);

            T bm = utils.readFile(file, cls);
            // The file is deleted only after a successful read; if readFile throws, control jumps
            // to the catch and the file stays on disk.
            if (deleteAfterRead) {
                file.delete();
            }
            return bm;
        } catch (Exception e) {
            // Any exception while reading ends in a null result; it is logged only when debug
            // logging is on, so failures are otherwise silent.
            if (DebugLog.DEBUG) {
                DebugLog.error(TAG, "read: ", e);
            }
        }
        return null;
    }

    /**
     * Writes the object to a file in the cache directory and stores only its path in the bundle.
     */
    public void writeObject(Bundle output, String key, Serializable data) {
        File file = new File(cacheDir, key);
        new JavaSerialDatabase(null).writeFile(file, data);
        // The bundle carries just the path string, so the object itself is never parcelled.
        output.putString(key, file.getPath());
    }

    public FilterInputStream getStream() {
        return null;
    }
}
