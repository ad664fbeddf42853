// Stand-in for androidx.appcompat.app.AppCompatDialogFragment (appcompat 1.0.0, served only as an AAR): a DialogFragment
// whose dialog has no title bar, as the real AppCompatDialog's themes give.
package androidx.appcompat.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

public class AppCompatDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
