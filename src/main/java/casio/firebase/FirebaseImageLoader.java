package casio.firebase;

import android.content.Context;

import com.soltavik.common.security.DebugLog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.ref.WeakReference;

/**
 * This class help load image from firebase storage into cache.
 * A cached file that is not empty is reused instead of being downloaded again.
 */
public class FirebaseImageLoader {
    private static final String LOG_TAG = "FirebaseImageLoader";
    private final File cacheDir;
    private Writer writer;
    private final FirebaseStorage storage;

    private IllegalArgumentException error;

    public FirebaseImageLoader(Context context) {
        this.storage = FirebaseStorage.getInstance();
        this.cacheDir = new File(context.getCacheDir(), "firebase");
        this.cacheDir.mkdirs();
    }

    public FirebaseImageLoader(FirebaseStorage storage, File cacheDir) {
        this.storage = storage;
        this.cacheDir = cacheDir;
        this.cacheDir.mkdirs();
    }

    protected OutputStreamWriter openWriter() {

        return null;

    }

    /**
     * Load an image from firebase storage
     *
     * @param ref         reference of the image in firebase storage
     * @param listenerRef listener notified when the download fails
     * @param callbackRef An object that can handle the event when loading image succeeded
     */
    public void loadImage(final StorageReference ref,
                          final WeakReference<OnFailureListener> listenerRef,
                          WeakReference<OnSuccessListener<File>> callbackRef) {
        // local copy inside the cache directory
        final File localFile = new File(cacheDir, ref.getName());
        if (DebugLog.DEBUG)
            DebugLog.i(LOG_TAG, "localFile = " + localFile);
        if (localFile.exists()) {
            if (localFile.length() > 0) {
                OnSuccessListener<File> callback = callbackRef.get();
                if (callback != null) {
                    callback.onSuccess(localFile);
                }
                return;
            }
        }
        localFile.getParentFile().mkdirs();
        ref.getFile(localFile)
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // error happened, file should be deleted to prevent
                        // next call only return an invalid file
                        e.printStackTrace();
                        localFile.delete();
                        if (listenerRef != null) {
                            OnFailureListener listener = listenerRef.get();
                            if (listener != null) {
                                listener.onFailure(e);
                            }
                        }
                    }
                })
                .addOnCompleteListener(new OnCompleteListener<FileDownloadTask.TaskSnapshot>() {
                    @Override
                    public void onComplete(Task<FileDownloadTask.TaskSnapshot> taskSnapshot) {
                        if (callbackRef != null && taskSnapshot.isSuccessful()) {
                            OnSuccessListener<File> callback = callbackRef.get();
                            if (callback != null) {
                                callback.onSuccess(localFile);
                            }
                        }
                    }
                });
    }

    /**
     * Load an image from firebase storage
     *
     * @param relativePath remote path of image on remote,
     */
    public void loadImageByPath(String relativePath,
                                final WeakReference<OnFailureListener> listener,
                                WeakReference<OnSuccessListener<File>> callbackRef) {
        if (DebugLog.DEBUG)
            DebugLog.i(LOG_TAG, "relativePath = " + relativePath);
        StorageReference ref = storage.getReference().child(relativePath);
        this.loadImage(ref, listener, callbackRef);
    }

}
