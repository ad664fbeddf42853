// Stand-in for androidx.preference.EditTextPreference (preference 1.0.0, served only as an AAR). Its value is a string;
// a click edits it in a dialog.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextPreference extends Preference {
    private String mText;

    public EditTextPreference(Context context) {
        super(context);
    }

    public EditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getText() {
        return getKey() == null ? mText : getPersistedString(mText);
    }

    public void setText(String text) {
        mText = text;
        persistString(text);
        notifyChanged();
    }

    @Override
    void onAttached() {
        if (mDefaultValue != null && !hasPersistedValue()) setText(mDefaultValue.toString());
    }

    @Override
    protected void onClick() {
        final EditText editText = new EditText(getContext());
        editText.setText(getText());
        // A plain AlertDialog, so it is not kept when the activity is recreated; the library shows
        // it as a dialog fragment through the preference fragment.
        new AlertDialog.Builder(getContext())
                .setTitle(getTitle())
                .setView(editText)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = editText.getText().toString();
                        if (callChangeListener(text)) setText(text);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
