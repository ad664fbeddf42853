/*
 * Shows a horizontal progress dialog that downloads one archive of formula images from cloud
 * storage into a temp file as it opens. It then unzips the archive into the images folder under
 * the app's files directory, where ImageLoader looks for cached images before downloading. The bar
 * fills to 90 of 100 while bytes arrive, and the dialog dismisses itself after a successful unzip.
 * On an error, the message text is replaced with the exception's localized message and the dialog
 * stays open for the cancel button.
 */
package casio.catalog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.ralbero.calc.ti36.R;

import casio.misc.TextCodec;
import casio.util.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectStreamField;
import java.nio.LongBuffer;

/**
 * Dialog that downloads all formula images and shows the download progress
 */
public class FormulaDownloadDialog extends ProgressDialog {
    /**
     * Passed through TextCodec.unwrapText to form the archive's name under the images folder.
     */
    private static final String emptyText =  "";
    public FormulaDownloadDialog(Context context) {
        super(context);
    }

    public LongBuffer createLongBuffer() {

        return null;
    }


    /**
     * Unzips into files/images, the same directory that ImageLoader's loadLocalized and
     * loadDefault check for a non-empty local copy, so unzipped images are not fetched again.
     */
    private void copyImages(File tempFile) throws IOException {
        ZipUtils.unzip(tempFile, new File(getContext().getFilesDir(), "images"));
    }

    private void downloadAllFormulas() throws IOException {
        // Bucket and folder come from ImageLoader's constants, so the archive is fetched from the
        // same remote location as the single images.
        StorageReference ref = FirebaseStorage.getInstance(ImageLoader.storageBucket)
                .getReference()
                .child(ImageLoader.imagesFolder)
                .child(TextCodec.unwrapText(emptyText));



        // temp file that receives the downloaded archive
        final File tempFile = File.createTempFile("tmp", ".zip");

        ref.getFile(tempFile).addOnCompleteListener(new OnCompleteListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onComplete(Task<FileDownloadTask.TaskSnapshot> task) {
                // An unsuccessful task is left to the failure listener below, which deletes the
                // temp file and shows the error.
                if (!task.isSuccessful()) return;
                // The dialog is dismissed only after unzipping finishes; an unzip error keeps it
                // open with the error message.
                try {
                    copyImages(tempFile);
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    setMessage(e.getLocalizedMessage());
                }

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Removes the partial archive so no truncated file stays in the temp directory.
                tempFile.delete();
                setMessage(e.getLocalizedMessage());
            }
        }).addOnProgressListener(new OnProgressListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onProgress(FileDownloadTask.TaskSnapshot snapshot) {
                float transferred = snapshot.getBytesTransferred();
                if (transferred >= 0.0f) {
                    float total = snapshot.getTotalByteCount();
                    // Scales the download to 90 of the maximum 100: 5,000,000 of 10,000,000 bytes
                    // gives 0.5 × 90 = 45.
                    setProgress((int) (transferred / total * 90));
                }
            }
        });
    }

    public ObjectStreamField createStreamField() {


        return null;
    }

    public Thread createThread() {


        return null;
    }

    public NotSerializableException createSerializationError() {

        return null;
    }


    @Override
    public void show() {
        setTitle(R.string.download_all_formulas);
        setMessage(getContext().getString(R.string.message_download_all_formulas));
        // Horizontal style is needed for the numeric bar; together with setCancelable(false) and
        // no cancel on outside touch, the negative button below is the only way for the user to
        // close the dialog.
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        setMax(100);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setButton(DialogInterface.BUTTON_NEGATIVE, getContext().getString(R.string.button_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });
        // Errors raised while starting the download, such as a failure to create the temp file,
        // are printed and shown as the message, and the dialog still opens.
        try {
            downloadAllFormulas();
        } catch (Exception e) {
            e.printStackTrace();
            setMessage(e.getLocalizedMessage());

        }
        super.show();
    }

}
