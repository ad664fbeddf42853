package com.soltavik.common.license;

import android.content.Context;

/**
 * Licence state of the app. Billing is not available here, so nothing in the app makes it paid:
 * isValid answers false. A rewarded-video trial would open the premium keys for the rest of the
 * session, but no rewarded ad is ever delivered, so the trial does not start either.
 */
public class LicenseChecker {
    private static boolean premium = false;
    private static boolean trial = false;

    /**
     * Paid premium: no ads, pro themes and fonts, long history, extra result rows.
     */
    public static boolean isValid(Context context) {
        return premium;
    }

    /**
     * Premium, or a trial started after a rewarded video, unlocks the guarded keys.
     */
    public static boolean isTrialActive(Context context) {
        return premium || trial;
    }

    /**
     * Starts (or stops) the trial granted by a rewarded video; the context may be null.
     */
    public static void startTrial(Context context, boolean active) {
        trial = active;
    }

    /**
     * Sets the paid state. The app never calls it (purchases are unavailable); tests that drive the
     * paid paths call it themselves.
     */
    public static void setPremium(boolean paid) {
        premium = paid;
    }
}
