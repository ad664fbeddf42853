package com.ralbero.calc.ti36.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import casio.settings.SettingsPagerAdapter;

import com.ralbero.calc.ti36.BaseActivity;
import com.ralbero.calc.ti36.R;

/**
 * The settings pages of SettingsPagerAdapter, with a row of their titles to pick one. The extra
 * "extra_page" opens a given page. A reset on the calculator page finishes this screen with
 * result 31201 (CalculatorSettingsFragment). A new theme (ThemeActivity, request 1003) rebuilds the
 * screen in it.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);
        setTitle(R.string.settings);

        final ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        PagerAdapter adapter = SettingsPagerAdapter.create(this);
        viewPager.setAdapter(adapter);
        addPageTabs((ViewGroup) findViewById(R.id.tab_strip), viewPager, adapter);
        viewPager.setCurrentItem(getIntent().getIntExtra("extra_page", 0), false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            recreate();
        }
    }
}
