// Stand-in for androidx.preference.CheckBoxPreference (preference 1.0.0, served only as an AAR); the preference XML's
// SwitchPreference and SwitchPreferenceCompat are inflated as this too. Its value is a boolean; a click toggles it.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public class CheckBoxPreference extends Preference {
    private boolean mChecked;

    public CheckBoxPreference(Context context) {
        super(context);
    }

    public CheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        // Reads the stored value on each call, so a change made elsewhere in SharedPreferences
        // shows up; the library's isChecked returns the field it set when the preference was
        // attached.
        return getKey() == null ? mChecked : getSharedPreferences().getBoolean(getKey(), mChecked);
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        if (getKey() != null) getSharedPreferences().edit().putBoolean(getKey(), checked).apply();
        notifyChanged();
    }

    @Override
    void onAttached() {
        if (mDefaultValue != null && !hasPersistedValue()) setChecked(Boolean.parseBoolean(mDefaultValue.toString()));
    }

    @Override
    protected void onClick() {
        boolean checked = !isChecked();
        if (callChangeListener(checked)) setChecked(checked);
    }

    @Override
    View createView(ViewGroup parent) {
        LinearLayout row = (LinearLayout) super.createView(parent);
        CheckBox box = new CheckBox(parent.getContext());
        box.setChecked(isChecked());
        box.setClickable(false);
        box.setFocusable(false);
        row.addView(box);
        return row;
    }
}
