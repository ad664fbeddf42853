package casio.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import casio.currency.cache.CurrencyConverter;
import casio.currency.cache.RemoteCurrencyRepository;
import casio.d.i.arith.ArithmeticConverter;
import casio.errors.parser.TokenParseError;
import casio.expr.matrix.ExpressionList;
import casio.expr.token.digit.DigitTokens;
import casio.expression.util.FormulaParser;
import casio.symbolic.eval.context.EvalContext;
import casio.token.Token;
import casio.unitconverter.ui.UnitConversionCalculator;
import casio.units.model.ConversionUnit;
import casio.units.model.UnitCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rates.RatesServer;

/**
 * a typed value is converted between two units of a category as the converter page's
 * presenter does it, with the categories UnitFactory builds (before UnitRepository trims them).
 * currencies convert through the cached rates, which the converter's home screen refreshes
 * from the rates server once its refresh interval has passed.
 */
@RunWith(RobolectricTestRunner.class)
public class ConverterTest {
    private final List<UnitCategory> categories = UnitFactory.createCategories();
    private final EvalContext context = EvalContext.createDefault();

    private ConversionUnit unit(String category, String code) {
        for (UnitCategory c : categories) {
            if (c.getCode().equals(category)) {
                for (ConversionUnit u : c.getUnits()) {
                    if (u.getCode().equals(code)) return u;
                }
            }
        }
        throw new AssertionError(category + "/" + code);
    }

    private BigDecimal convert(ConversionUnit from, ConversionUnit to, Token... keys) {
        ExpressionList result = UnitConversionCalculator.convert(new ExpressionList(keys), context, from, to)
                .getDefault();
        return new BigDecimal(FormulaParser.toText(result));
    }

    @Test
    public void valuesConvertByFactorAndTemperatureByOffset() {
        assertEquals(0, new BigDecimal("5000").compareTo(convert(unit("length", "kilometre"),
                unit("length", "metre"), DigitTokens.five())));
        // Temperatures are not plain factors: 100 °C is 212 °F, and 0 °C is 273.15 K.
        assertEquals(0, new BigDecimal("212").compareTo(convert(unit("temperature", "celsius"),
                unit("temperature", "fahrenheit"), DigitTokens.one(), DigitTokens.zero(), DigitTokens.zero())));
        assertEquals(0, new BigDecimal("273.15").compareTo(convert(unit("temperature", "celsius"),
                unit("temperature", "kelvin"), DigitTokens.zero())));
        // A pace is the reciprocal of a speed, and zero stays zero either way.
        assertEquals(0, BigDecimal.ZERO.compareTo(convert(unit("speed", "kilometre_per_hour"),
                unit("speed", "minute_per_kilometre"), DigitTokens.zero())));
        try {
            convert(unit("length", "kilometre"), null, DigitTokens.five());
            fail("no target unit");
        } catch (TokenParseError expected) {
        }
    }

    @Test
    public void aUnitStaysTheSameOnceItsNameIsShown() {
        UnitCategory length = null;
        for (UnitCategory c : categories) {
            if (c.getCode().equals("length")) length = c;
        }
        ConversionUnit metre = length.findUnitByCode("metre");
        // UnitRepository links each unit to its category as it loads them.
        metre.setCategory(length);
        Set<ConversionUnit> units = new HashSet<>();
        units.add(metre);
        ConversionUnit copy = metre.copy();
        metre.getLocalizedName(RuntimeEnvironment.getApplication());
        metre.getLocalizedSymbol(RuntimeEnvironment.getApplication());
        assertTrue(units.contains(metre));
        assertEquals(copy, metre);
    }

    /** Waits for the refresh thread to store the time of a download later than after. */
    private long awaitDownload(SharedPreferences prefs, long after) throws InterruptedException {
        for (int i = 0; i < 200 && prefs.getLong("last_time_refresh_currency", 0L) <= after; i++) {
            Thread.sleep(50);
        }
        long time = prefs.getLong("last_time_refresh_currency", 0L);
        assertTrue("no download stored its time", time > after);
        return time;
    }

    @Test
    public void currencyConvertsThroughTheBundledThenTheDownloadedRates() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        CurrencyConverter.init(app);
        ConversionUnit usd = unit("currency", "usd");
        ConversionUnit eur = unit("currency", "eur");
        // UnitRepository names each currency converter by its upper-case code, as the rates are keyed.
        ((ArithmeticConverter) usd.getConverter()).setLabel("USD");
        ((ArithmeticConverter) eur.getConverter()).setLabel("EUR");
        assertEquals(0, new BigDecimal("91.39").compareTo(convert(usd, eur, DigitTokens.one(),
                DigitTokens.zero(), DigitTokens.zero())));

        // The rates server serves its own copy (EUR 0.915); the home screen's refresh downloads it.
        File served = File.createTempFile("usd", ".json");
        Files.copy(RatesServer.DEFAULT_FILE.toPath(), served.toPath(), StandardCopyOption.REPLACE_EXISTING);
        HttpServer server = RatesServer.start(0, served);
        System.setProperty(RemoteCurrencyRepository.RATES_SERVER_KEY, "localhost:" + server.getAddress().getPort());
        try {
            CurrencyConverter.refreshIfExpired(app);
            long downloaded = awaitDownload(prefs, 0L);
            assertEquals(0, new BigDecimal("91.5").compareTo(convert(usd, eur, DigitTokens.one(),
                    DigitTokens.zero(), DigitTokens.zero())));

            // Within the interval (12 hours by default) opening the categories again downloads
            // nothing, though the server's rates have changed.
            String changed = new String(Files.readAllBytes(served.toPath()), "UTF-8")
                    .replace("\"rate\": 0.915,", "\"rate\": 0.5,");
            Files.write(served.toPath(), changed.getBytes("UTF-8"));
            CurrencyConverter.refreshIfExpired(app);
            Thread.sleep(1000);
            assertEquals(downloaded, prefs.getLong("last_time_refresh_currency", 0L));
            assertEquals(0, new BigDecimal("91.5").compareTo(convert(usd, eur, DigitTokens.one(),
                    DigitTokens.zero(), DigitTokens.zero())));

            // Once the interval has passed, it downloads again.
            long passed = downloaded - 13 * 3600L * 1000L;
            prefs.edit().putLong("last_time_refresh_currency", passed).commit();
            CurrencyConverter.refreshIfExpired(app);
            awaitDownload(prefs, passed);
            assertEquals(0, new BigDecimal("50").compareTo(convert(usd, eur, DigitTokens.one(),
                    DigitTokens.zero(), DigitTokens.zero())));
        } finally {
            server.stop(0);
            System.clearProperty(RemoteCurrencyRepository.RATES_SERVER_KEY);
            served.delete();
        }
    }
}
