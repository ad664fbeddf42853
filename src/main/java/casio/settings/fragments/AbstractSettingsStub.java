/*
 * Abstract package-private class with three fields and two methods that ignore any arguments and
 * always return null; it holds no logic.
 */
package casio.settings.fragments;

import java.security.PolicySpi;
import java.util.regex.Pattern;

abstract class AbstractSettingsStub {
    public UnknownError unknownError;
    static IncompatibleClassChangeError cachedError;
    public Pattern pattern;

    public PolicySpi unusedPolicyValue(Pattern pattern, Double doubleValue, Byte byteValue) {
        return null;
    }

    public Number unusedNumberValue() {
        return null;
    }
}
