/*
 * Keeps a transient Class reference beside a private method that always returns null.
 */
package casio.unitconverter.history;

import java.security.MessageDigest;

public class DigestGroupHolder {
    transient Class type;

    private ThreadGroup digestGroup(String name, MessageDigest defaultGroup) {
        return null;
    }
}
