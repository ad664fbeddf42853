/*
 * The two bind methods forward straight to their targets, while the two WithValue methods also log
 * when DebugLog.enabled is set. The androidx WithValue path therefore logs twice, here and again
 * in PreferenceSummaryBinder.bindWithValue.
 */
package com.soltavik.common.preferences;

import android.preference.Preference;

import com.soltavik.common.security.DebugLog;

/**
 * Static entry points: framework preferences go to LegacyPreferenceSummary, and androidx
 * preferences go to PreferenceSummaryBinder.
 */
public class PreferencesCompat {

  private static final String TAG = "PreferencesCompat";

  /**
   * This path does not log; LegacyPreferenceSummary returns early on a null preference.
   */
  public static void bindSummary(Preference preference) {
    LegacyPreferenceSummary.bindSummary(preference);
  }

  public static void bindSummaryWithValue(Preference preference, Object value) {

    if (DebugLog.enabled) {
      DebugLog.log(TAG, (Object) ("bindPreferenceSummaryToValue() called with: preference = [" + preference + "]"));
    }

    LegacyPreferenceSummary.bindWithValue(preference, value);
  }

  public static void bindAndroidXSummary(androidx.preference.Preference preference) {
    PreferenceSummaryBinder.bind(preference);
  }

  public static void bindAndroidXSummaryWithValue(androidx.preference.Preference preference, Object value) {
    if (DebugLog.enabled) {
      DebugLog.log(TAG, (Object) ("bindPreferenceSummaryToValue() called with: preference = [" + preference + "]"));
    }
    PreferenceSummaryBinder.bindWithValue(preference, value);
  }

  public Number getNumber() {
    return null;
  }
}
