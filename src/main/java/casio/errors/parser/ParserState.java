package casio.errors.parser;

import casio.calculator.dialogs.InputDialog;
import java.security.AccessControlException;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Locale;

/**
 * Abstract package-private base with four fields and four methods, each method returning null
 * regardless of its arguments. Two of the methods are synchronized on the instance and one is
 * strictfp.
 */
abstract class ParserState {

    private KeyStoreException buildKeyError() {
        return null;
    }

    /**
     * Synchronized on this object, so on the same instance it never runs at the same time as
     * resolveDate.
     */
    synchronized InputDialog resolveDialog(Object o, Process process, IdentityScope identityScope, Locale locale) {
        return null;
    }

    strictfp NoSuchMethodError resolveTime(LocalTime time, InvalidKeyException e, Character c, InheritableThreadLocal inheritableThreadLocal) {
        return null;
    }

    synchronized AccessControlException resolveDate(Integer i, LocalDate date, NumberFormatException numberFormatException, SecurityException securityException) {
        return null;
    }

    protected Short flag;

    protected HashMap symbols;

    /**
     * Volatile makes a newly assigned deque visible to other threads; it does not guard operations
     * on the deque itself.
     */
    volatile ArrayDeque queue;

    private Thread worker;

}
