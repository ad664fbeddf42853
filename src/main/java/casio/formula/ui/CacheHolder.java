/*
 * Declares a static raw HashMap and two exception-typed fields, with no methods.
 */
package casio.formula.ui;

import java.security.UnrecoverableKeyException;
import java.util.HashMap;

public class CacheHolder {
    static HashMap cache;
    static UnrecoverableKeyException constantError;
    volatile EnumConstantNotPresentException keyError;
}
