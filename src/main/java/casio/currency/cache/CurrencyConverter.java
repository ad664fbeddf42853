/*
 * Converts money amounts between currency codes using rates kept in a JSON cache file, and passes
 * refresh requests to the repository. init must run first: it fixes the cache path and seeds the
 * file from the bundled raw resource when the file is missing or empty. Each call that needs rates
 * builds a new RemoteCurrencyRepository whose units map starts null, so every conversion parses
 * the cache file again and picks up whatever a finished refresh wrote.
 */
package casio.currency.cache;

import android.content.Context;

import com.soltavik.common.security.StreamUtils;
import com.ralbero.calc.ti36.R;

import casio.currency.error.ConversionException;
import casio.units2.DecimalUtils;
import casio.d.i.arith.ArithmeticConverter;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Set;

public class CurrencyConverter {
    static final String DIR_NAME = "currency";
    private static final String CACHE_FILE_NAME = "currency_cached.json";
    static final String CACHE_KEY = "key_currency_cached";
    static File cacheFile;

    static String readCache() throws IOException {
        FileInputStream inputStream = new FileInputStream(cacheFile);
        try {
            return StreamUtils.readAll(inputStream);
        } finally {
            inputStream.close();
        }
    }

    /**
     * Convert an amount of currency from/to some other currency
     *
     * @param amount    the amount to convert
     * @param CasioFrom the unit to convert from
     * @param CasioTo   the unit to convert to
     * @return the converted amount
     * @throws ConversionException the conversion failed
     */
    public static BigDecimal convert(BigDecimal amount, ArithmeticConverter CasioFrom,
                                     ArithmeticConverter CasioTo) {
        // Equal units skip the rate lookup, so the amount passes through even for a code that has
        // no rate.
        if (!CasioFrom.equals(CasioTo)) {
            String sourceRate = repository().getRate(CasioFrom.text());
            String destRate = repository().getRate(CasioTo.text());
            // A non-numeric rate gives GENERIC_ERROR; an unknown code has already thrown
            // NO_CURRENCY inside getRate.
            if (!DecimalUtils.isNumeric(sourceRate) || !DecimalUtils.isNumeric(destRate)) {
                throw new ConversionException(ConversionException.ErrorCodes.GENERIC_ERROR);
            }
            BigDecimal sourceRateDecimal = new BigDecimal(sourceRate);
            BigDecimal destRateDecimal = new BigDecimal(destRate);
            // compareTo treats 0, 0.0 and 0.00 alike, so any zero rate gives NO_CURRENCY before
            // anything is divided by it.
            if (BigDecimal.ZERO.compareTo(sourceRateDecimal) == 0
                    || BigDecimal.ZERO.compareTo(destRateDecimal) == 0) {
                throw new ConversionException(ConversionException.ErrorCodes.NO_CURRENCY);
            }

            // With a source rate of 2 and a target rate of 3, an amount of 10 goes through the
            // source unit's divide(10, 2), and that result goes through the target unit's multiply
            // by 3.
            BigDecimal amountInDollar = CasioFrom.divide(amount, sourceRateDecimal);
            amount = CasioTo.multiply(amountInDollar, destRateDecimal);
        }
        // A zero of any scale, such as 0.000, comes back as BigDecimal.ZERO.
        return BigDecimal.ZERO.compareTo(amount) == 0 ? BigDecimal.ZERO : amount;
    }

    public static void init(Context context) {
        cacheFile = new File(context.getFilesDir(), DIR_NAME + "/" + CACHE_FILE_NAME);
        ensureCacheExists(context);
    }

    public static void refresh(Context context) {
        repository().refresh(context);
    }

    private static CurrencyRepository repository() {
        return new RemoteCurrencyRepository();
    }

    public static void refreshIfExpired(Context context) {
        repository().refreshIfExpired(context);
    }


    public static Set<String> getCurrencyCodes(Context context) {
        return repository().getUnits().keySet();
    }

    private static void ensureCacheExists(Context context) {
        if (cacheFile == null) {
            throw new RuntimeException("initData not called");
        }
        // fall back to the bundled rates when there is no usable cache
        if (!cacheFile.exists() || isCacheEmpty()) {
            // Failures reading the resource or writing the file are printed and swallowed, so init
            // does not throw and the cache may stay absent.
            try {
                InputStream is = context.getResources().openRawResource(R.raw.usd);
                String jsonData = StreamUtils.readAll(is);
                is.close();
                StreamUtils.writeToFile(cacheFile, jsonData);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Reached only when the file exists; any read exception counts as empty, so an unreadable
     * cache is replaced with the bundled rates.
     */
    private static boolean isCacheEmpty() {
        try {
            FileInputStream stream = new FileInputStream(cacheFile);
            String data = StreamUtils.readAll(stream);
            stream.close();
            return data.isEmpty();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return true;
    }

    public FileDescriptor getFileDescriptor() {
        return null;
    }

}
