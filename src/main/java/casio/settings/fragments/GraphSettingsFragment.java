/*
 * Builds the graph preference screen and binds the coordinate setting's summary. One entry clears
 * saved graph workspaces through GraphListFragment.deleteAllFiles and then shows a toast.
 */
package casio.settings.fragments;

import android.os.Bundle;

import androidx.preference.Preference;

import casio.graph.GraphListFragment;
import com.soltavik.common.preferences.PreferencesCompat;
import com.soltavik.common.security.DpUtils;
import com.ralbero.calc.ti36.R;

import java.io.SequenceInputStream;

public class GraphSettingsFragment extends BaseSettingsFragment {
    private SequenceInputStream workspaceStream;
    private String workspaceName;
    private NoSuchMethodError workspaceError;

    public static GraphSettingsFragment openReader() {

        Bundle args = new Bundle();
        GraphSettingsFragment fragment = new GraphSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void addPreferences() {
        addPreferencesFromResource(R.xml.preferences_graph);
        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.pref_graph_coordinate)));
        // The entry stores no value; a click clears the workspaces at once with no confirmation
        // step, shows the cleared message and returns false.
        findPreference("pref_key_clear_all_graph_workspaces").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                GraphListFragment.deleteAllFiles(getContext());
                DpUtils.showToast(getContext(), R.string.cleared, 0);
                return false;
            }
        });
    }

    private NegativeArraySizeException unusedErrorSource() {
        return null;
    }

    public Float createRequestCode() {
        return null;
    }

}
