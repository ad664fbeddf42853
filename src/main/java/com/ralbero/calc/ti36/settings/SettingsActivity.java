package com.ralbero.calc.ti36.settings;

import android.content.Intent;
import android.os.Bundle;

import com.ralbero.calc.ti36.BaseActivity;
import com.ralbero.calc.ti36.R;

/**
 * The settings screen: a pager for the settings pages (activity_pager), with a row of their titles.
 * The pages themselves (SettingsPagerAdapter) are not built yet: their preference screens are
 * still missing, so the pager is empty. A reset on the calculator page finishes this screen with
 * result 31201 (CalculatorSettingsFragment). A new theme (ThemeActivity, request 1003) rebuilds the
 * screen in it.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);
        setTitle(R.string.settings);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            recreate();
        }
    }
}
