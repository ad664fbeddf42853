package casio.chemistry;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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
        if (downloading)
            return;

        progressBar.setMax(100);
        progressBar.setProgress(0);

        com.google.firebase.storage.j storageRef =
                com.google.firebase.storage.e_2.a(Config.APP_KEY).c();
        com.google.firebase.storage.j dataRef = storageRef.a("chemistry").
                a("chemistry_data.json");
        //create folder chemistry
        File chemistryFolder = new File(getContext().getFilesDir(), "chemistry");
        chemistryFolder.mkdirs();
        final File localFile = new File(chemistryFolder, "data.json");
        final AtomicLong totalRead = new AtomicLong(0);

        dataRef.a(localFile)
                .b(new com.google.android.gms.c.f_2() {
                    @Override
                    public void a(Exception exception) {
                        downloading = false;
                        localFile.delete();
                        try {
                            progressBar.setVisibility(View.GONE);
                            messageView.setText(R.string.unexpected_error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).a(new com.google.firebase.storage.h<com.google.firebase.storage.d_2.a_2>() {
            @Override
            public void a(com.google.firebase.storage.d_2.a_2 snapshot) {
                long read = snapshot.a();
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
        }).b(new com.google.android.gms.c.e_2<com.google.firebase.storage.d_2.a_2>() {
            @Override
            public void a(com.google.android.gms.c.k<com.google.firebase.storage.d_2.a_2> task) {
                downloading = false;

                try {
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                androidx.fragment.app.FragmentActivity activity = getActivity();
                if (activity instanceof ChemistryActivity) {
                    ((ChemistryActivity) activity).onDataDownloaded();
                }
            }
        });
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
        downloadData();
    }
}
