/*
 * Class with a shared static key pair generator field and per-instance fields; both methods ignore
 * their arguments and return null.
 */
package casio.calculator.solver.model;

import java.security.Certificate;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.time.ZoneId;
import java.util.regex.Matcher;

public class KeyGeneratorHolder {
    /**
     * Static, so every instance sees the same value; nothing in this class assigns it.
     */
    static KeyPairGenerator sharedGenerator;
    private Certificate certificate;
    transient Math mathHelper;
    protected KeyPairGenerator generator;

    protected KeyPair createKeyPair(Short pubExponent, Object random, Iterable paramSpec) {
        return null;
    }

    public KeyGeneratorHolder() {
    }

    public ZoneId resolveZone(Math mathHelper2, Matcher matcher, Number defaultVal) {
        return null;
    }
}
