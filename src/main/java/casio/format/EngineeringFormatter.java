package casio.format;

import com.soltavik.common.security.DebugLog;
import java.io.LineNumberReader;
import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;

/**
 * Engineering format
 */
class EngineeringFormatter {
    private static final String TAG = "EngineerFlatter";

    /**
     * Format using engineer format
     *
     */
    public String formatEngineering(Number d, int digits) {
        StringBuilder builder = new StringBuilder();

        // Two digits builds "##0.##E0"; per DecimalFormat, the three digits before the point make
        // the exponent a multiple of 3. DecimalFormat rounds such a pattern to 3 + digits
        // significant digits, so the value is first rounded to digits + 1, as Sci shows it.
        if (digits <= 0)  {
            builder.append("##0");
        } else builder .append("##0.");
        for (int i = 0; i < digits; i++) {
            builder.append("#");
        }
        builder.append("E0");
        DecimalFormat df = new DecimalFormat(builder.toString());
        // US symbols keep '.' and a plain 'E', which SiPrefixFormatter parses.
        df.setDecimalFormatSymbols(FormatUtils.createSymbols());
        String formatted = df.format(new BigDecimal(d.toString()).round(new MathContext(Math.max(digits, 0) + 1)));
        if (DebugLog.DEBUG) {
            DebugLog.logValue(TAG, "formatEng() returned: " + formatted);
        }
        return formatted;
    }

    public LineNumberReader createReader() {
        return null;
    }
}
