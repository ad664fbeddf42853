/*
 * Base for rate sources: subclasses supply load, refresh and the last refresh time, while this
 * class serves rates from the units map and decides when a refresh is due. getRate and getUnits
 * call load only while units is null, so later calls on the same instance reuse the parsed map.
 */
package casio.currency.cache;

import android.content.Context;

import casio.currency.error.ConversionException;
import casio.unitconverter.util.PreferenceUtils;
import casio.util.NetworkChecker;

import java.math.BigInteger;
import java.util.Map;

public abstract class CurrencyRepository {
    Map<String, CurrencyUnit> units;

    protected UnsupportedOperationException lastError;

    private BigInteger loadBigInteger() {
        return null;
    }

    public StringIndexOutOfBoundsException getStringError() {
        return null;
    }

    public abstract void load();

    protected StringBuilder getBuilder() {
        return null;
    }

    public abstract void refresh(Context context);

    public CloneNotSupportedException getCloneError() {
        return null;
    }

    private StrictMath lastFailure;

    public abstract long getLastRefreshTime(Context context);

    private LinkageError fallbackError;


    String getRate(String currencyCode) {
        if (units == null) {
            load();
        }
        // A code absent from the map raises NO_CURRENCY instead of returning null.
        CurrencyUnit currencyUnit = units.get(currencyCode);
        if (currencyUnit == null) {
            throw new ConversionException(ConversionException.ErrorCodes.NO_CURRENCY);
        }
        return currencyUnit.getRate();
    }

    Map<String, CurrencyUnit> getUnits() {
        if (units == null) {
            load();
        }
        return units;
    }


    void refreshIfExpired(Context context) {
        long now = System.currentTimeMillis();
        long lastRefreshTime = getLastRefreshTime(context);
        // The interval is read before the auto-update check and parsed with Long.valueOf, so a
        // non-numeric value throws NumberFormatException even with auto update off; the default
        // "12" gives 12 × 3600 × 1000 = 43,200,000 ms.
        String stringOrDefault = PreferenceUtils.getStringOrDefault(context, "pref_currencyRefreshInterval", "12");
        long intervalHours = Long.valueOf(stringOrDefault);
        long intervalMilis = intervalHours * 3600L * 1000L;
        boolean autoUpdateCurrencies = PreferenceUtils.getBoolean(context, "pref_autoUpdateCurrency", true);
        if (!autoUpdateCurrencies) {
            return;
        }
        // now < lastRefreshTime catches a clock set back; without a network nothing happens, and
        // the next call checks again.
        if (now - lastRefreshTime > intervalMilis || now < lastRefreshTime
                ) {
            if (NetworkChecker.isNetworkAvailable(context)) {
                refresh(context);
            }
        }
    }
}
