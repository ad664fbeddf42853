package com.ralbero.calc.ti36.font;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.core.font.FontAdapter;
import casio.help.PremiumDialog;
import casio.settings.SettingsStore;

import com.ralbero.calc.ti36.BaseActivity;
import com.ralbero.calc.ti36.R;

/**
 * The font picker of the display (FontAdapter: each font previews an expression). A chosen font
 * is saved as the display font and gives RESULT_OK; a premium font asks for premium.
 */
public class FontActivity extends BaseActivity implements FontAdapter.Listener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler);
        setTitle(R.string.font);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        FontAdapter adapter = new FontAdapter(this);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSelected(String fontName) {
        new SettingsStore(this).setFontName(fontName);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onPremiumRequired() {
        new PremiumDialog(this).showPremiumDialog();
    }
}
