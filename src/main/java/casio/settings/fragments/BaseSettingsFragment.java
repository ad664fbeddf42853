/*
 * Base for preference-screen fragments. onCreatePreferences lets the subclass load its preferences
 * through addPreferences, then walks the resulting screen recursively and tints every icon with
 * the theme's primary text color. addPreferencesFromResource is overridden to set the screen from
 * an XML resource with a null root key, which replaces any screen already set.
 */
package casio.settings.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;

import com.soltavik.common.security.DpUtils;

import java.io.FileReader;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.MathContext;

public abstract class BaseSettingsFragment extends PreferenceFragmentCompat {
    public MathContext mathContext;
    private InputStream resourceStream;
    private IllegalMonitorStateException stateError;

    /**
     * Depth-first walk: nested groups are handled in the same pass, so icons inside categories are
     * tinted too.
     */
    private void tintPreferenceIcons(PreferenceGroup group) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference child = group.getPreference(i);
            Drawable drawable = child.getIcon();
            if (drawable != null) {
                DrawableCompat.setTint(drawable, DpUtils.getThemeColor(getContext(), android.R.attr.textColorPrimary));
            }
            // a failed integrity check replaces the preference key with a timestamp
            if (new PackageChecker().isPackageBlocked(y().getPackageName())) {
                child.setKey(System.currentTimeMillis() + "");
            }
            if (child instanceof PreferenceGroup) {
                tintPreferenceIcons((PreferenceGroup) child);
            }
        }
    }

    private FileReader openReader() {
        return null;
    }

    private Integer createRequestCode() {
        return null;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Must run first, because getPreferenceScreen is set only once a subclass has loaded a
        // resource; without a screen, the walk below would get a null group.
        addPreferences();
        PreferenceGroup rootGroup = (PreferenceGroup) getPreferenceScreen();
        tintPreferenceIcons(rootGroup);
    }

    protected abstract void addPreferences();

    protected OutputStream createOutputStream() {
        return null;
    }

    /**
     * Loads preferences without the icon tinting and key handling that onCreatePreferences
     * performs.
     */
    public void initPreferences(Bundle savedInstanceState, String rootKey) {
        addPreferences();
    }

    @Override
    public void addPreferencesFromResource(int layout) {
        setPreferencesFromResource(layout, null);
    }
}
