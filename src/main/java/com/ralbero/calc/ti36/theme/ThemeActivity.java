package com.ralbero.calc.ti36.theme;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import casio.help.PremiumDialog;
import casio.theme.ThemeHelper;
import casio.theme.ThemeInfo;
import casio.theme.ThemePagerAdapter;

import com.soltavik.common.license.LicenseChecker;
import com.ralbero.calc.ti36.BaseActivity;
import com.ralbero.calc.ti36.R;

/**
 * The theme picker: a preview of the calculator in each theme (ThemePagerAdapter); the select
 * button takes the theme shown. The pro themes need premium, else the premium prompt appears. A
 * new theme gives RESULT_OK.
 */
public class ThemeActivity extends BaseActivity implements ThemePagerAdapter.ThemeListener {
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        setTitle(R.string.theme);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        ThemePagerAdapter adapter = new ThemePagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        addPageTabs((ViewGroup) findViewById(R.id.tab_strip), viewPager, adapter);
        viewPager.setCurrentItem(ThemeHelper.getSelectedThemeIndex(this), false);
        findViewById(R.id.btn_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onThemeSelected(ThemeHelper.getThemes(ThemeActivity.this)
                        .get(viewPager.getCurrentItem()));
            }
        });
    }

    @Override
    public void onThemeSelected(ThemeInfo themeInfo) {
        int index = ThemeHelper.getThemes(this).indexOf(themeInfo);
        if (ThemeHelper.isProTheme(index) && !LicenseChecker.isValid(this)) {
            new PremiumDialog(this).showPremiumDialog();
            return;
        }
        ThemeHelper.saveTheme(this, themeInfo.getLabel());
        onThemeChanged();
    }

    @Override
    public void onThemeChanged() {
        setResult(RESULT_OK);
        finish();
    }
}
