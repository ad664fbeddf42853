/*
 * Holds one exception field; its synchronized key loader returns null.
 */
package casio.matrix.ui;

import java.security.PrivateKey;

public class KeyProvider {

    private IllegalAccessException error;

    synchronized PrivateKey loadPrivateKey(StrictMath math) {
        return null;
    }

}
