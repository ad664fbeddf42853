// Stand-in for androidx.preference.ListPreference (preference 1.0.0, served only as an AAR). Its value is one of
// android:entryValues, stored as a string; a click shows android:entries in a single-choice dialog.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;

/**
 * A summary containing %s is shown as written; the library's ListPreference formats it with the
 * chosen entry.
 */
public class ListPreference extends Preference {
    private CharSequence[] mEntries;
    private CharSequence[] mEntryValues;
    private String mValue;

    public ListPreference(Context context) {
        super(context);
    }

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEntries = array(context, attrs, "entries");
        mEntryValues = array(context, attrs, "entryValues");
    }

    private static CharSequence[] array(Context context, AttributeSet attrs, String name) {
        // Only the android: namespace is read; the library also accepts the app: attributes for
        // entries and entryValues.
        int id = attrs.getAttributeResourceValue(NS, name, 0);
        return id == 0 ? null : context.getResources().getTextArray(id);
    }

    public CharSequence[] getEntries() {
        return mEntries;
    }

    public void setEntries(CharSequence[] entries) {
        mEntries = entries;
    }

    public void setEntryValues(CharSequence[] entryValues) {
        mEntryValues = entryValues;
    }

    public String getValue() {
        return getKey() == null ? mValue : getPersistedString(mValue);
    }

    public void setValue(String value) {
        mValue = value;
        persistString(value);
        notifyChanged();
    }

    public int findIndexOfValue(String value) {
        if (value != null && mEntryValues != null) {
            for (int i = mEntryValues.length - 1; i >= 0; i--) {
                if (mEntryValues[i].toString().equals(value)) return i;
            }
        }
        return -1;
    }

    @Override
    void onAttached() {
        if (mDefaultValue != null && !hasPersistedValue()) setValue(mDefaultValue.toString());
    }

    @Override
    protected void onClick() {
        new AlertDialog.Builder(getContext())
                .setTitle(getTitle())
                .setSingleChoiceItems(mEntries, findIndexOfValue(getValue()), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String value = mEntryValues[which].toString();
                        if (callChangeListener(value)) setValue(value);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
