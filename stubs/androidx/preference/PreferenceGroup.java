// Stand-in for androidx.preference.PreferenceGroup (preference 1.0.0, served only as an AAR).
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

public abstract class PreferenceGroup extends Preference {
    private final ArrayList<Preference> mPreferences = new ArrayList<>();

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean addPreference(Preference preference) {
        preference.mParent = this;
        // Appends without the library's check for a preference already in the group, so a repeat
        // is added twice.
        mPreferences.add(preference);
        notifyChanged();
        return true;
    }

    public int getPreferenceCount() {
        return mPreferences.size();
    }

    public Preference getPreference(int index) {
        return mPreferences.get(index);
    }

    /** Searches this group and the groups inside it. */
    public Preference findPreference(CharSequence key) {
        for (Preference preference : mPreferences) {
            if (key.toString().equals(preference.getKey())) return preference;
            if (preference instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) preference).findPreference(key);
                if (found != null) return found;
            }
        }
        return null;
    }
}
