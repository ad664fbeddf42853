/*
 * Base for dialogs such as FunctionsDialog. Subclasses supply a layout id, onCreateView inflates
 * it through ThemeHelper, and onDialogShown shows the fragment under its simple class name.
 * onStart makes the window background transparent once super.onStart has created the dialog.
 */
package casio.help.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import casio.theme.ThemeHelper;

import java.io.BufferedOutputStream;

/**
 * Unlike BaseAppCompatDialog, onStart leaves the window size alone. Subclasses call applyWrapLayout
 * when they want a content-sized window.
 */
public abstract class BaseDialogFragment extends AppCompatDialogFragment
        implements DialogCallbacks {

    protected BufferedOutputStream outputBuffer;

    @Override
    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container supplies only layout parameters; attachToRoot false leaves the attaching
        // to the fragment system.
        LayoutInflater instance = ThemeHelper.getCurrentInflater(getContext());
        return instance.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDialogShown(FragmentActivity fragment, View view) {
        show(fragment.getSupportFragmentManager(), getClass().getSimpleName());
    }

    /**
     * Sizes the window to its content in both directions, unlike the full-width sizing in
     * BaseAppCompatDialog. getDialog is null before the dialog exists, so call this from onStart
     * or later.
     */
    protected void applyWrapLayout() {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
             window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                     ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public StringIndexOutOfBoundsException getIndexError() {
        return null;
    }

    @Override
    public void onStart() {
        // This call must come first because the dialog and its window are created during
        // super.onStart.
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
             window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
