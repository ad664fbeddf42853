package com.soltavik.common.license;

import casio.ads.AdsManager;

import com.soltavik.common.purchase.PremiumActivity;

/**
 * Activity of the app that can offer premium: the upgrade (a purchase) and, instead of it, a
 * rewarded video whose reward starts a trial (see {@link LicenseChecker#startTrial}).
 */
public abstract class LicensedActivity extends PremiumActivity implements LicenseHost {

    /**
     * The manager of the rewarded videos shown on this activity.
     */
    public abstract AdsManager getAdsManager();

    public void upgradeToPremium() {
        upgradePremium();
    }

    /**
     * The premium dialog: upgrade, or a rewarded video for a trial.
     */
    @Override
    public void showLicenseDialog() {
        new casio.help.PremiumDialog(this).showPremiumDialog();
    }
}
