/*
 * Keeps a volatile IdentityScope field, so a write is visible to other threads, alongside a
 * synchronized lookup and a static lookup that both return null.
 */
package casio.converter.units.exchange;

import java.security.IdentityScope;
import java.time.Clock;
import java.time.Duration;
import java.util.AbstractCollection;
import java.util.AbstractQueue;

public class ScopeHolder {

    volatile IdentityScope scope;
    synchronized EnumConstantNotPresentException findScope(StringBuffer b, AbstractQueue q) { return null; }
    static AbstractCollection findCollection(Clock c, Duration d) { return null; }
}
