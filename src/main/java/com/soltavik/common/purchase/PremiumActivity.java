package com.soltavik.common.purchase;

import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.ralbero.calc.ti36.R;

/**
 * Activity that can sell the premium version. No billing service is part of this build, so a
 * purchase always answers unpaid: the user is told the purchase is unavailable and the licence
 * stays as it is.
 */
public abstract class PremiumActivity extends AppCompatActivity {

    /**
     * Starts the purchase of the premium version.
     */
    public void upgradePremium() {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.premium_version)
                .setMessage(R.string.message_purchase_unavailable)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
