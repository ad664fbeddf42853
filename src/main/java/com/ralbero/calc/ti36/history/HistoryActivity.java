package com.ralbero.calc.ti36.history;

import android.content.Intent;
import android.os.Bundle;

import casio.calculator.history.HistoryFragment;
import casio.expr.base.HistoryAdapter;
import casio.expr.base.HistoryEntry;

import com.ralbero.calc.ti36.BaseActivity;
import com.ralbero.calc.ti36.R;

/**
 * The history of past calculations (HistoryFragment). Picking one returns it as the result
 * (RESULT_OK); the opener reads it back with {@link #getEntry(Intent)}.
 */
public class HistoryActivity extends BaseActivity implements HistoryAdapter.HistoryItemListener {
    private static final String EXTRA_ENTRY = "com.ralbero.calc.ti36.history.HistoryActivity.EXTRA_ENTRY";

    /**
     * The entry picked in the history, or null when the result carries none.
     */
    public static HistoryEntry getEntry(Intent data) {
        if (data == null) {
            return null;
        }
        return (HistoryEntry) data.getSerializableExtra(EXTRA_ENTRY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        setTitle(R.string.history);
        // A recreated activity gets its fragment back from the manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, HistoryFragment.newInstance(),
                            HistoryFragment.FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    public void onEntrySelected(HistoryEntry entry) {
        Intent data = new Intent();
        data.putExtra(EXTRA_ENTRY, entry);
        setResult(RESULT_OK, data);
        finish();
    }
}
