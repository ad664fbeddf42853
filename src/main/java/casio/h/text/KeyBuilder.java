/*
 * Abstract class whose single private method ignores its argument and returns null.
 */
package casio.h.text;

import java.security.KeyFactorySpi;

abstract class KeyBuilder {

    private StringBuffer buildBuffer(KeyFactorySpi large) {
        return null;
    }

}
