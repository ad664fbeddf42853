/*
 * Formats a number token in each display mode, with precision 3 saved for that mode. The symbols
 * of the returned tokens are joined into one string and compared with the expected text. Any
 * bracket token in the output must be a superscript bracket, which is how the exponent after ×10
 * is marked.
 */
package casio.format;

import static org.junit.Assert.assertEquals;

import casio.e.operator.OperatorType;

import casio.expr.matrix.ExpressionList;
import casio.expr.token.digit.NumberToken;
import casio.settings.SettingsStore;
import casio.token.BlockToken;
import casio.token.Token;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * a result in each number format the format dialog offers, with the precision it saves (Eng
 * as many significant digits as Sci).
 */
@RunWith(RobolectricTestRunner.class)
public class NumberFormatTest {

    @Test
    public void eachModeWritesTheValue() {
        SettingsStore settings = SettingsStore.getInstance(RuntimeEnvironment.getApplication());
        double protons = 2 * 1.67262192369E-27;
        Object[][] cases = {
                {DisplayMode.NORMAL, protons, "3.34524384738×10(-27)"},
                {DisplayMode.NORMAL, 2.5, "2.5"},
                {DisplayMode.FIXED, 2.5, "2.500"},
                {DisplayMode.SCI, protons, "3.345×10(-27)"},
                {DisplayMode.ENG, 12345.6789, "12.35×10(3)"}};
        for (Object[] c : cases) {
            DisplayMode mode = (DisplayMode) c[0];
            // The precision is stored per mode before formatting. NORMAL shows all digits in both
            // of its cases, and FIXED shows three decimals. SCI keeps three digits after the
            // point, and ENG keeps four significant digits, so 12345.6789 gives 12.35×10(3).
            settings.setPrecision(mode, 3);
            StringBuilder shown = new StringBuilder();
            for (Token token : ResultFormatter.formatWithSettings(new NumberToken((Double) c[1]), mode, settings)) {
                shown.append(token.getSymbol());
                if (token instanceof BlockToken) {
                    // The exponent after ×10 is drawn raised, in the superscript brackets of x^■.
                    assertEquals(((BlockToken) token).isOpen() ? OperatorType.B_SUPERSCRIPT_OPEN
                            : OperatorType.B_SUPERSCRIPT_CLOSE, token.getType());
                }
            }
            // The mode name is the assertion message, so a failure tells which case broke.
            assertEquals(mode.name(), c[2], shown.toString());
        }
    }
}
