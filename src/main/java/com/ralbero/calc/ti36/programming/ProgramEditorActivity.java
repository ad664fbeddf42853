package com.ralbero.calc.ti36.programming;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import casio.tabs.TabPagerAdapter;

import com.ralbero.calc.ti36.BaseActivity;
import com.ralbero.calc.ti36.R;

/**
 * The program editor: the editor, console and document tabs of TabPagerAdapter, with a row of
 * their titles to pick one.
 */
public class ProgramEditorActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);
        setTitle(R.string.program_editor);

        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        String text = getIntent().getStringExtra(ProgramEditorLauncher.EXTRA_TEXT);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), this, text);
        viewPager.setAdapter(adapter);
        addPageTabs((ViewGroup) findViewById(R.id.tab_strip), viewPager, adapter);
        // A launched text is the console's input: the console (tab 1) shows first.
        if (text != null) viewPager.setCurrentItem(1, false);
    }
}
