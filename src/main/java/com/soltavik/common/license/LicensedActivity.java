package com.soltavik.common.license;

import casio.ads.AdsManager;

import com.soltavik.common.purchase.PremiumActivity;

/**
 * Activity of the app that can offer premium: the upgrade (a purchase) and, instead of it, a
 * rewarded video whose reward starts a trial (see {@link LicenseChecker#startTrial}).
 */
public abstract class LicensedActivity extends PremiumActivity {

    /**
     * The manager of the rewarded videos shown on this activity.
     */
    public abstract AdsManager getAdsManager();

    public void upgradeToPremium() {
        upgradePremium();
    }
}
