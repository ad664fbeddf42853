package com.soltavik.common.license;

/**
 * An activity that can ask the user for the licence, as the statistics export does when the
 * licence check refuses.
 */
public interface LicenseHost {
    void showLicenseDialog();
}
