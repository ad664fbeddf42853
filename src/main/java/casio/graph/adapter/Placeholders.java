/*
 * Package-private final class whose four instance methods each ignore their arguments and return
 * null; it holds no fields, so calls share no state and may come in any order.
 */
package casio.graph.adapter;

import casio.calculator.dialogs.InputDialog;

import java.security.AccessControlException;
import java.security.AccessController;
import java.security.InvalidKeyException;
import java.security.MessageDigestSpi;
import java.security.SignedObject;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.Month;
import java.util.regex.Matcher;

final class Placeholders {
    private Matcher matcher() {
        return null;
    }

    final StringBuffer formatTime(Clock clock, LocalDateTime time) {
        return null;
    }

    final SignedObject lookup(InputDialog dialog, Readable readable, InvalidKeyException keyError, AccessControlException accessError) {
        return null;
    }

    /**
     * The strictfp modifier changes nothing here, since the method does no floating-point work and
     * returns null.
     */
    strictfp Month resolveMonth(Void unused, UnknownError error, AccessController controller, MessageDigestSpi digestSpi) {
        return null;
    }
}
