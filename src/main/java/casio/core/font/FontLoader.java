/*
 * Resolves font file names to Typeface objects by checking, in order, the fonts/ assets, the
 * fonts_premium/ assets, the asset root and a downloaded copy under the app's files directory.
 * getTypeface falls back to monospace when none match, while loadTypeface reports through a
 * callback and, as a last resort, downloads the file from Firebase Storage on a background pool.
 * Created typefaces live in a static map keyed by asset path or downloaded file name, so each is
 * built once per process. Both public lookups lock the class, and the map has its own lock because
 * download callbacks read it outside the class lock.
 */
package casio.core.font;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.soltavik.common.security.DebugLog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;

import casio.misc.TextCodec;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FontLoader {
    private static final String EMPTY_PREFIX = "";
    private static final String FONTS_DIR = "fonts/";
    private static final String PREMIUM_DIR = "fonts_premium/";
    private static final String LOCAL_FONTS_DIR = "fonts/";
    /**
     * Computed once at class load through TextCodec and used as the storage bucket for every
     * download.
     */
    private static final String storageBucket = TextCodec.unwrapText(EMPTY_PREFIX);
    /**
     * Shared by asset and downloaded fonts, and only read or written inside synchronized (cache).
     */
    private static final HashMap<String, Typeface> cache = new HashMap<>();
    /**
     * Sorted listing of fonts/ for isNotBundled, filled on the first successful call and null
     * until then.
     */
    private static String[] bundledFonts;
    /**
     * Four threads; each task only starts a download, and the transfer itself completes
     * asynchronously.
     */
    private static ExecutorService executor = Executors.newFixedThreadPool(4);
    protected IllegalMonitorStateException monitorError;

    public FontLoader() {
    }

    /**
     * Null, empty or "monospace" in any case returns the system monospace face at once. Each
     * source is tried in turn, and a failure only moves on to the next; this method never
     * downloads. For "X.ttf", fonts/X.ttf is tried first.
     */
    public static synchronized Typeface getTypeface(Context context, String fontName) {
        if (fontName == null || fontName.isEmpty() || fontName.equalsIgnoreCase("monospace")) {
            return Typeface.MONOSPACE;
        }

        // fonts/
        try {
            return loadFromAsset(context, FONTS_DIR + fontName);
        } catch (Exception e) {
        }

        // fonts_premium/
        try {
            return loadFromAsset(context, PREMIUM_DIR + fontName);
        } catch (Exception e) {
        }

        // Root assets
        try {
            return loadFromAsset(context, fontName);
        } catch (Exception e) {
        }

        // Locally downloaded
        try {
            File destDir = new File(context.getFilesDir(), LOCAL_FONTS_DIR);
            File file = new File(destDir, fontName);
            // A downloaded file counts only if it is non-empty, so a zero-byte leftover is passed
            // over.
            if (file.exists() && file.length() > 0) {
                return readTypeface(file);
            }
        } catch (Exception e) {
        }

        return Typeface.MONOSPACE;
    }

    public interface Callback {
        void onLoaded(Typeface typeface);
    }

    /**
     * When a local source matches, the callback runs synchronously on the caller's thread before
     * this returns; otherwise it may run later from the download listener, so callers that touch
     * views need to post to their own thread.
     */
    public static synchronized void loadTypeface(Context context, String fontName, Callback callback) {
        if (fontName == null || fontName.isEmpty() || fontName.equalsIgnoreCase("monospace")) {
            callback.onLoaded(Typeface.MONOSPACE);
            return;
        }

        // fonts/
        try {
            callback.onLoaded(loadFromAsset(context, FONTS_DIR + fontName));
            return;
        } catch (Exception e) {
        }

        // fonts_premium/
        try {
            callback.onLoaded(loadFromAsset(context, PREMIUM_DIR + fontName));
            return;
        } catch (Exception e) {
        }

        // Root assets
        try {
            callback.onLoaded(loadFromAsset(context, fontName));
            return;
        } catch (Exception e) {
        }

        // Locally downloaded
        try {
            File destDir = new File(context.getFilesDir(), LOCAL_FONTS_DIR);
            File file = new File(destDir, fontName);
            if (file.exists() && file.length() > 0) {
                callback.onLoaded(readTypeface(file));
                return;
            }
        } catch (Exception e) {
        }

        // Reached only when every local source has failed; it returns at once and the result
        // arrives later.
        fetchRemote(context, fontName, callback);
    }

    /**
     * Keyed by the bare file name without its directory; when createFromFile fails, the error
     * becomes an IOException and nothing is cached, so a later call tries again.
     */
    private static Typeface readTypeface(File file) throws IOException {
        synchronized (cache) {
            if (!cache.containsKey(file.getName())) {
                try {
                    Typeface typeface = Typeface.createFromFile(file);
                    cache.put(file.getName(), typeface);
                } catch (Exception e) {
                    throw new IOException("Could not get typeface '" + file
                            + "' because " + e.getMessage());
                }
            }
            return cache.get(file.getName());
        }
    }

    static void fetchRemote(final Context context, final String name, final Callback callback) {
        // Read on the caller's thread before the work moves to the pool.
        final File filesDir = context.getFilesDir();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    FirebaseStorage storage = FirebaseStorage.getInstance(storageBucket);
                    StorageReference storageRef = storage.getReference()
                            .child("fonts").child(name);
                    // Create a local file to download
                    final File fontFile;
                    File destDir = new File(filesDir, LOCAL_FONTS_DIR);
                    // Creates the fonts/ folder under the files directory if needed, so getFile
                    // has a place to write.
                    destDir.mkdirs();
                    fontFile = new File(destDir, name);
                    // The completion listener fires whether the transfer succeeded or not; if the
                    // file then cannot be read as a font, the IOException is printed and the
                    // callback is never called.
                    storageRef.getFile(fontFile).addOnCompleteListener(new OnCompleteListener<FileDownloadTask.TaskSnapshot>() {
                        @Override
                        public void onComplete(Task<FileDownloadTask.TaskSnapshot> task) {
                            DebugLog.log(EMPTY_PREFIX,
                                    "onComplete() called with: task = [" + task + "]");
                            try {
                                Typeface typeface = readTypeface(fontFile);
                                callback.onLoaded(typeface);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // Failures are only logged; whether the callback runs is left to the
                            // completion listener.
                            DebugLog.log(EMPTY_PREFIX,
                                    "onFailure() called with: e = [" + e + "]");
                        }
                    }).addOnProgressListener(new OnProgressListener<FileDownloadTask.TaskSnapshot>() {
                        @Override
                        public void onProgress(FileDownloadTask.TaskSnapshot taskSnapshot) {
                            DebugLog.log(EMPTY_PREFIX,
                                    "onProgress() called with: taskSnapshot = ["
                                            + taskSnapshot + "]");
                            // Progress is only logged and does not reach the callback.
                            long bytesTransferred = taskSnapshot.getBytesTransferred();
                            if (DebugLog.enabled) {
                                DebugLog.log(EMPTY_PREFIX,
                                        "bytesTransferred = " + bytesTransferred);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns true when the name is absent from the fonts/ listing, using an exact, case-sensitive
     * binary search on the sorted copy; if listing throws it returns false and the next call tries
     * again. A null listing becomes an empty array, after which every name counts as not bundled.
     */
    public static boolean isNotBundled(Context context, String name) {
        try {
            AssetManager assets = context.getAssets();
            if (bundledFonts == null) {
                bundledFonts = assets.list("fonts");
                if (bundledFonts == null) {
                    bundledFonts = new String[0];
                }
                Arrays.sort(bundledFonts);
            }
            return Arrays.binarySearch(bundledFonts, name) < 0;
        } catch (Exception e) {
            // eat exception
        }
        return false;
    }

    /**
     * The key is the full asset path such as "fonts/X.ttf", so one file name in different folders
     * gets separate entries; only a bare "monospace" in any case is special, not
     * "fonts/monospace".
     */
    private static Typeface loadFromAsset(Context context, String name) throws IOException {
        if (name.equalsIgnoreCase("monospace")) {
            return Typeface.MONOSPACE;
        }
        synchronized (cache) {
            if (!cache.containsKey(name)) {
                try {
                    AssetManager assets = context.getAssets();
                    Typeface typeface = Typeface.createFromAsset(assets, name);
                    cache.put(name, typeface);
                } catch (Exception e) {
                    throw new IOException("Could not get typeface '" + name
                            + "' because " + e.getMessage());
                }
            }
            return cache.get(name);
        }
    }

    private AssertionError assertionError() {
        return null;
    }

    protected Float floatValue() {
        return null;
    }

    protected NoSuchFieldError fieldError() {
        return null;
    }

    public PrintStream printStream() {
        return null;
    }
}
