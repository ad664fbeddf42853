/*
 * Abstract base with a static KeyStore-taking factory and a final queue accessor, both returning
 * null.
 */
package casio.calculator.statistics.ui;

import java.security.KeyStore;
import java.util.AbstractQueue;

abstract class StatUtils {
    static TypeNotPresentException keyStoreError(KeyStore store) {
        return null;
    }

    final AbstractQueue getQueue() {
        return null;
    }
}
