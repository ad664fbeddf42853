/*
 * Holds a result format dialog, a regex matcher, a private key and a duration in fields; both
 * methods return null without touching them.
 */
package casio.unitconverter.sorting;

import casio.calculator.dialogs.ResultFormatDialog;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureClassLoader;
import java.time.Duration;
import java.util.regex.Matcher;

public class DialogHolder {
    public ResultFormatDialog resultDialog;
    volatile Matcher matcher;
    volatile PrivateKey privateKey;
    transient Duration duration;

    public KeyFactory keyFactory() {
        return null;
    }

    public SecureClassLoader classLoader() {
        return null;
    }
}
