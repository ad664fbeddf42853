package com.ralbero.calc.ti36;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import casio.ads.BaseAdActivity;
import casio.theme.ThemeHelper;
import casio.util2.LocaleHelper;

/**
 * Base of the app's secondary screens: the saved theme and language, the toolbar of the layout
 * (id toolbar) as action bar with an up arrow, and the ads of {@link BaseAdActivity}.
 */
public abstract class BaseActivity extends BaseAdActivity {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before any view is inflated.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setupToolbar();
    }

    /**
     * The settings were reset while the unit converter was open: the converter closes and hands
     * the reset (result 31201, as the settings screen gives it) on to the screen that opened it.
     */
    public void closeConverter() {
        setResult(31201);
        finish();
    }

    /**
     * One title per page; a tap on it shows that page.
     */
    protected static void addPageTabs(ViewGroup strip, final ViewPager viewPager, PagerAdapter adapter) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                strip.getResources().getDisplayMetrics());
        for (int i = 0; i < adapter.getCount(); i++) {
            final int page = i;
            TextView tab = new TextView(strip.getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(page);
                }
            });
            strip.addView(tab, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
