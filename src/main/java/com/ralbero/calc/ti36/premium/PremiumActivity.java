package com.ralbero.calc.ti36.premium;

import android.os.Bundle;
import android.view.View;

import com.soltavik.common.license.LicenseChecker;
import com.ralbero.calc.ti36.BaseActivity;
import com.ralbero.calc.ti36.R;

/**
 * The upgrade screen: what the premium version gives, and the upgrade (the purchase of
 * {@link com.soltavik.common.purchase.PremiumActivity#upgradePremium()}). With premium already
 * active the button gives way to a note.
 */
public class PremiumActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        setTitle(R.string.premium_version);
        View upgradeButton = findViewById(R.id.btn_upgrade);
        if (LicenseChecker.isValid(this)) {
            upgradeButton.setVisibility(View.GONE);
            findViewById(R.id.txt_premium_active).setVisibility(View.VISIBLE);
        } else {
            upgradeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    upgradePremium();
                }
            });
        }
    }
}
