/*
 * Downloads a chemistry data JSON from Firebase Storage into the app's files directory and shows
 * its progress in the fragment's layout. onViewCreated binds the progress bar and message view and
 * then starts the download, so both fields are set before any callback uses them. A static flag
 * shared across instances stops a second download from starting while one runs. On failure the
 * partial file is deleted and an error message shown; on success a ChemistryActivity host is told
 * through onDataDownloaded. hasLocalData lets callers check for a non-empty downloaded file first.
 */
package casio.chemistry;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.chemistry.ChemistryActivity;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FilterInputStream;
import java.io.NotSerializableException;
import java.util.concurrent.atomic.AtomicLong;

public class ChemistryDataFragment extends Fragment {
    //is downloading
    private static boolean downloading = false;
    public BufferedWriter buffer;
    protected NotSerializableException state;
    private ProgressBar progressBar;
    private TextView messageView;

    /**
     * True only when chemistry/data.json under the files directory exists and is non-empty; any
     * exception counts as no data.
     */
    public static boolean hasLocalData(Context context) {
        try {
            File filesDir = new File(context.getFilesDir(), "chemistry");
            File folder = new File(filesDir, "data.json");
            if (folder.exists() && folder.length() != 0) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    private void downloadData() {
        // The flag is static, so a second fragment instance returns here while another download is
        // running.
        if (downloading)
            return;

        progressBar.setMax(100);
        progressBar.setProgress(0);

        // The storage instance is chosen by Config.APP_KEY; the remote object is
        // chemistry/chemistry_data.json.
        StorageReference storageRef =
                FirebaseStorage.getInstance(Config.APP_KEY).getReference();
        StorageReference dataRef = storageRef.child("chemistry").
                child("chemistry_data.json");
        //create folder chemistry
        File chemistryFolder = new File(getContext().getFilesDir(), "chemistry");
        // The mkdirs result is ignored, so an already existing folder is fine.
        chemistryFolder.mkdirs();
        final File localFile = new File(chemistryFolder, "data.json");
        final AtomicLong totalRead = new AtomicLong(0);

        dataRef.getFile(localFile)
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        // Failure clears the flag and deletes the partial file so hasLocalData
                        // will not report it as present.
                        downloading = false;
                        localFile.delete();
                        try {
                            progressBar.setVisibility(View.GONE);
                            messageView.setText(R.string.unexpected_error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).addOnProgressListener(new OnProgressListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onProgress(FileDownloadTask.TaskSnapshot snapshot) {
                // Each snapshot's byte count is added to a running total, which is divided by
                // 6857687 and scaled to a percent: a total of 3428843 gives 49.99, truncated to
                // 49.
                long read = snapshot.getBytesTransferred();
                if (read > 0) {
                    totalRead.addAndGet(read);
                    try {
                        progressBar.setProgress((int) (((float) totalRead.get() / 6857687f) *
                                100));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).addOnCompleteListener(new OnCompleteListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onComplete(Task<FileDownloadTask.TaskSnapshot> task) {
                // Runs after success and failure alike; a null getActivity() fails the instanceof
                // check, so only a successful task with a ChemistryActivity host calls
                // onDataDownloaded.
                downloading = false;

                try {
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                androidx.fragment.app.FragmentActivity activity = getActivity();
                if (task.isSuccessful() && activity instanceof ChemistryActivity) {
                    ((ChemistryActivity) activity).onDataDownloaded();
                }
            }
        });
        // Set only after the listeners are attached; the failure and completion callbacks clear
        // it.
        downloading = true;
    }

    private FilterInputStream openStream() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chemistry_download,
                container,
                false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBar = view.findViewById(R.id.progress_bar);
        messageView = view.findViewById(R.id.txt_message);
        // The views are bound before this call because the download callbacks use them.
        downloadData();
    }
}
