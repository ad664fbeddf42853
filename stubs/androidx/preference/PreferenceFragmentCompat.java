// Stand-in for androidx.preference.PreferenceFragmentCompat (preference 1.0.0, served only as an AAR). onCreate asks
// the subclass for its preferences (onCreatePreferences); the view is a list of the visible ones, each click handed to
// its preference.
package androidx.preference;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public abstract class PreferenceFragmentCompat extends Fragment {
    public static final String ARG_PREFERENCE_ROOT = "androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT";

    private PreferenceScreen mScreen;
    private final ArrayList<Preference> mShown = new ArrayList<>();
    private final BaseAdapter mAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return mShown.size();
        }

        @Override
        public Object getItem(int position) {
            return mShown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            // Every group, a nested screen included, is a header that takes no click here; in the
            // library a nested PreferenceScreen is a clickable entry.
            return !(mShown.get(position) instanceof PreferenceGroup);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored, so every call builds a fresh view.
            return mShown.get(position).createView(parent);
        }

        @Override
        public void notifyDataSetChanged() {
            mShown.clear();
            if (mScreen != null) collect(mScreen);
            super.notifyDataSetChanged();
        }
    };

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        onCreatePreferences(savedInstanceState, args == null ? null : args.getString(ARG_PREFERENCE_ROOT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is a ListView here; the library's list is a RecyclerView.
        ListView list = new ListView(inflater.getContext());
        list.setId(android.R.id.list);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mShown.get(position).performClick();
            }
        });
        mAdapter.notifyDataSetChanged();
        return list;
    }

    private void collect(PreferenceGroup group) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference preference = group.getPreference(i);
            if (!preference.isVisible()) continue;
            mShown.add(preference);
            if (preference instanceof PreferenceGroup) collect((PreferenceGroup) preference);
        }
    }

    public void addPreferencesFromResource(int preferencesResId) {
        setPreferenceScreen(PreferenceManager.inflate(getContext(), preferencesResId, mScreen));
    }

    /** Shows the XML's screen, or the screen in it whose key is rootKey. */
    public void setPreferencesFromResource(int preferencesResId, String rootKey) {
        PreferenceScreen screen = PreferenceManager.inflate(getContext(), preferencesResId, null);
        if (rootKey != null) screen = (PreferenceScreen) screen.findPreference(rootKey);
        setPreferenceScreen(screen);
    }

    public void setPreferenceScreen(PreferenceScreen screen) {
        mScreen = screen;
        screen.mOnChanged = new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        };
        mAdapter.notifyDataSetChanged();
    }

    public PreferenceScreen getPreferenceScreen() {
        return mScreen;
    }

    public Preference findPreference(CharSequence key) {
        return mScreen == null ? null : mScreen.findPreference(key);
    }
}
