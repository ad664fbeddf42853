/*
 * Abstract base with a public AccessControlContext field and a synchronized accessor that returns
 * null.
 */
package casio.converter.units.exchange;

import java.security.AccessControlContext;
import java.security.AccessController;

abstract class AccessBase {

    synchronized AccessController getAccessController() { return null; }

    public AccessControlContext context;
}
