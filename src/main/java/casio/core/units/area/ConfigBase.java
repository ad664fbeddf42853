/*
 * Abstract base whose four accessors each return null and whose public error field is not assigned
 * here, so subclasses inherit null defaults.
 */
package casio.core.units.area;

import java.security.Key;
import java.security.KeyFactory;
import java.security.ProviderException;
import java.security.Security;
import java.util.HashMap;

abstract class ConfigBase {

    public StringBuffer render(KeyFactory key) {
        return null;
    }

    protected Security lookup(ThreadGroup group) {
        return null;
    }

    protected HashMap entries() {
        return null;
    }

    public Key key() {
        return null;
    }

    public ProviderException error;

}
