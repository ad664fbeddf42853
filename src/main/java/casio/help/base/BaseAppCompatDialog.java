/*
 * Subclasses supply only getLayoutId. The base shows the fragment through the activity's support
 * FragmentManager and, once the window exists in onStart, sizes it and clears its background.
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

/**
 * Dialog base that inflates through ThemeHelper's inflater and forces a full-width window each
 * time onStart runs.
 */
public abstract class BaseAppCompatDialog extends AppCompatDialogFragment
        implements DialogCallbacks {

    public Long longValue;

    @Override
    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The passed inflater is ignored in favour of ThemeHelper's, so the layout picks up the
        // current theme. attachToRoot is false because the fragment system attaches the view.
        LayoutInflater instance = ThemeHelper.getCurrentInflater(getContext());
        return instance.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDialogShown(FragmentActivity fragment, View view) {
        // The simple class name is used as the tag, so each subclass is registered under its own
        // name in the FragmentManager.
        show(fragment.getSupportFragmentManager(), getClass().getSimpleName());
    }


    /**
     * Sets width to MATCH_PARENT and height to WRAP_CONTENT. It needs the dialog to exist, so call
     * it from onStart or later.
     */
    protected void applyWindowSize() {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onStart() {
        // super.onStart creates the dialog, so getDialog and its window are usable only after this
        // call.
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            applyWindowSize();
            // A transparent background lets the layout's own background show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
