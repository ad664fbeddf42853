/*
 * Writes a numeric string in full plain decimal form, never in scientific notation, and keeps
 * every fraction digit; input that BigDecimal rejects is returned unchanged.
 */
package casio.format;

import com.soltavik.common.security.DebugLog;
import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * format exactly
 */
class ExactFormatter {
    private static final String TAG = "BigDecimalFormatter";

    /**
     * Convert to string without using scientific notation
     *
     */
    public String formatExactly(String s) {
        if (!FormatUtils.isNumber(s)) {
            if (DebugLog.DEBUG) {
                DebugLog.log(TAG, "formatExactly: not a number '" + s + "'");
            }
            return s;
        }

        BigDecimal bigDecimal = new BigDecimal(s);
        // Re-parsing the plain string gives a scale of at least 0, e.g. 1E+3 (scale -3) becomes
        // 1000 (scale 0).
        bigDecimal = new BigDecimal(bigDecimal.toPlainString());
        s = bigDecimal.toPlainString();

        DecimalFormat numberFormat = new DecimalFormat();
        numberFormat.setDecimalFormatSymbols(FormatUtils.createSymbols());

        // For example, "1.2300" keeps all four fraction digits; without this step the format's
        // default maximum fraction digits could cut some off.
        if (s.contains(".")) {
            // keep every fraction digit of the plain representation
            numberFormat.setMinimumFractionDigits(
                    s.substring(s.indexOf(".") + 1).length()
            );
        }
        return numberFormat.format(bigDecimal);
    }

    protected String createPattern() {
        return null;
    }
}
