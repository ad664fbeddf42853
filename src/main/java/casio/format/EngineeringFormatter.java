package casio.format;

import com.soltavik.common.security.DebugLog;
import java.io.LineNumberReader;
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

        // Two digits builds "###.##E0"; per DecimalFormat, the three # before the point make the
        // exponent a multiple of 3.
        if (digits <= 0)  {
            builder.append("###");
        } else builder .append("###.");
        for (int i = 0; i < digits; i++) {
            builder.append("#");
        }
        builder.append("E0");
        DecimalFormat df = new DecimalFormat(builder.toString());
        // US symbols keep '.' and a plain 'E', which SiPrefixFormatter parses.
        df.setDecimalFormatSymbols(FormatUtils.createSymbols());
        String formatted = df.format(d);
        if (DebugLog.DEBUG) {
            DebugLog.logValue(TAG, "formatEng() returned: " + formatted);
        }
        return formatted;
    }

    public LineNumberReader createReader() {
        return null;
    }
}
