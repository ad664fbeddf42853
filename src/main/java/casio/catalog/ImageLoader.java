/*
 * Shows formula images. Each path in a Message's strings has the part before ".png" encoded with
 * TextCodec.bytesToString. It is then loaded from files/images if a non-empty copy exists there,
 * or otherwise downloaded from cloud storage into that spot, and the file is drawn into an
 * ImageView with Picasso while a progress bar shows. Paths ending in "en.png" first try the same
 * name with the device language in place of "en", then fall back to the original path. bindImages
 * drives this for the primary image and, when there are exactly two paths, for a secondary one.
 */
package casio.catalog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.soltavik.common.security.DebugLog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.ralbero.calc.ti36.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import casio.calculator.keyhandlers.callbacks.ResultCallback;
import casio.message.Message;
import casio.formula.ui.FormulaHolder;
import casio.misc.TextCodec;

import java.io.BufferedWriter;
import java.io.File;
import java.io.InvalidObjectException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Locale;

/**
 * This class help download image from firebase storage to local
 */
public class ImageLoader {
    /**
     * Bucket and folder names are produced by TextCodec.unwrapText at class load and shared with
     * FormulaDownloadDialog, so both read the same remote location.
     */
    public static final String storageBucket = TextCodec.unwrapText("");
    static final String imagesFolder = TextCodec.unwrapText("");

    private static final String TAG = "ImageLoader";
    /**
     * Supplies getFilesDir, the root of every local image copy.
     */
    private Context context;



    ImageLoader(Context context) {
        this.context = context;
    }

    /**
     * Keeps order and count: each path is cut at its first ".png", the prefix is encoded and
     * ".png" is put back, so "abc.png" becomes bytesToString("abc") + ".png". A path without
     * ".png" makes indexOf return -1, and substring then throws StringIndexOutOfBoundsException.
     */
    private ArrayList<String> toEncodedPaths(ArrayList<String> paths) {
        ArrayList<String> encodedPaths = new ArrayList<>();
        for (String path : paths) {
            String prefix = path.substring(0, path.indexOf(".png"));
            encodedPaths.add(TextCodec.bytesToString(prefix) + ".png");
        }
        return encodedPaths;
    }


    private void loadImage(final ProgressBar progressBar,
                           final ImageView imageView, String path,
                           final OnFailureListener logger) {
        // Clears the previous image first, so a reused view does not show another formula while
        // this one loads.
        imageView.setImageDrawable(null);
        // Runs once the file is ready: the bar is shown, Picasso decodes the file with
        // round_error_24 passed through a(...), and the bar is hidden on both success and error.
        ResultCallback<File> listener = new ResultCallback<File>() {
            @Override
            public void onResult(File param) {
                try {
                    progressBar.setVisibility(View.VISIBLE);
                    Picasso.get()
                            .load(param)
                            .a(R.drawable.round_error_24)
                            .into(imageView, new Callback() {
                                @Override
                                public void onSuccess() {
                                    progressBar.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError(Exception e) {
                                    progressBar.setVisibility(View.GONE);
                                }
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The "en.png" test is made on the encoded path, so only names whose encoded form ends
        // that way take the localized route.
        if (path.endsWith("en.png"))
            loadLocalized(progressBar, path,  listener, logger);
        else
            loadDefault(progressBar, path,  listener, logger);
    }

    /**
     * Load the image in the language of the device.
     * if loading fail, loadDefault will be call to load the default file
     *
     * @param progressBar {@link ProgressBar}
     * @param path        path of file in the server
     * @param listener    receives the loaded file
     * @param logger      listener
     */

    private void loadLocalized(final ProgressBar progressBar,
                               final String path,
                               final ResultCallback<File> listener,
                               final OnFailureListener logger) {
        // With the language "de", "sum_en.png" becomes "sum_de.png"; on an English device the
        // localized name equals the original path.
        String localeName = Locale.getDefault().getLanguage();
        final String localFileName = path.substring(0, path.length() - "en.png".length())
                + localeName + ".png";
        if (DebugLog.DEBUG)
            DebugLog.i(TAG, "localeName = " + localFileName);
        final File localFile = new File(context.getFilesDir(), "images/" + localFileName);
        // A cached file that is empty counts as missing and is downloaded again.
        if (localFile.exists()) {
            if (localFile.length() > 0) {
                progressBar.setVisibility(View.GONE);
                listener.onResult(localFile);
                return;
            }
        }
        FirebaseStorage.getInstance(storageBucket)
                .getReference()
                .child(imagesFolder)
                .child(localFileName)
                .getFile(localFile)
                .addOnCompleteListener(new OnCompleteListener<FileDownloadTask.TaskSnapshot>() {
                    @Override
                    public void onComplete(Task<FileDownloadTask.TaskSnapshot> task) {
                        listener.onResult(localFile);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // Deletes whatever was written so a broken localized copy is not reused,
                        // then retries with the original "en" path through loadDefault.
                        localFile.delete();
                        if (DebugLog.DEBUG)
                            DebugLog.e(TAG, "onFailure: e", e);
                        if (DebugLog.DEBUG)
                            DebugLog.i(TAG, "onFailure: Load locale failed");
                        loadDefault(progressBar, path, listener, logger);
                    }
                });
    }

    /**
     * Load the image at the given path, downloading it when there is no local copy
     */
    private void loadDefault(final ProgressBar progressBar,
                             String path,
                             final ResultCallback<File> listener,
                             final OnFailureListener logger) {
        // Same cache rule as loadLocalized: a non-empty file under files/images is handed straight
        // to the listener without touching storage.
        StorageReference storageRef = FirebaseStorage.getInstance(storageBucket).getReference();
        final File localFile = new File(context.getFilesDir(), "images/" + path);
        if (localFile.exists()) {
            if (localFile.length() > 0) {
                progressBar.setVisibility(View.GONE);
                listener.onResult(localFile);
                return;
            }
        }

        progressBar.setVisibility(View.VISIBLE);

        // Creates files/images and any subfolders named in path, so getFile has somewhere to
        // write.
        localFile.getParentFile().mkdirs();
        storageRef
                .child(imagesFolder)
                .child(path)
                .getFile(localFile)
                .addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                        listener.onResult(localFile);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // Deletes the partial file so the next call downloads again instead of
                        // finding a bad copy, then reports through logger, which in bindImages
                        // shows the error text.
                        e.printStackTrace();
                        localFile.delete();
                        logger.onFailure(e);
                    }
                });
    }

    /**
     * Load the images of a formula into its views
     *
     * @param holder  an {@link FormulaHolder}
     * @param message an {@link Message} whose images are shown
     *
     */
    void bindImages(FormulaHolder holder, Message message) {
        // iterate all image of this formula, each formula may be have more than 1 image
        ArrayList<String> paths = toEncodedPaths(message.getStrings());
        // An empty strings list leaves the holder untouched; otherwise the first path goes to the
        // primary views, whose failure handler shows the error text and hides the bar.
        if (!paths.isEmpty()) {
            loadImage(holder.progressBar,
                    holder.imageView,
                    paths.get(0),
                    new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            holder.errorView.setVisibility(View.VISIBLE);
                            holder.errorView.setText(e.getLocalizedMessage());
                            holder.progressBar.setVisibility(View.GONE);
                        }
                    });
            // Exactly two paths show the secondary container and load the second image; one path,
            // or three or more, hides it, so bindImages never shows any path past the second.
            if (paths.size() == 2) {
                holder.secondaryImageContainer.setVisibility(View.VISIBLE);
                loadImage(holder.secondaryProgressBar,
                        holder.secondaryImageView,
                        paths.get(1),
                        new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                holder.secondaryErrorView.setVisibility(View.VISIBLE);
                                holder.secondaryErrorView.setText(e.getLocalizedMessage());
                                holder.secondaryProgressBar.setVisibility(View.GONE);
                            }
                        });
            } else {
                holder.secondaryImageContainer.setVisibility(View.GONE);
            }
        }
    }

    protected PrintWriter openPrintWriter() {
       return null;
    }

    private InvalidObjectException createError() {
        return null;

    }


    public BufferedWriter createBufferedWriter() {

        return null;
    }
}
