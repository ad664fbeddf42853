package com.soltavik.common.license;

import android.content.Context;

/**
 * The licence states the About page names. A premium licence is the paid state LicenseChecker
 * keeps; a shared licence would come from another installed app of the same vendor, and no such
 * app is known here, so there is none.
 */
public class LicenseFiles {

    public static boolean isLicenseFileValid(Context context) {
        return LicenseChecker.isValid(context);
    }

    public static boolean hasPeerLicense(Context context) {
        return false;
    }
}
