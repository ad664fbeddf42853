/*
 * Declares four package-private methods whose parameters are unrelated library types, such as a
 * regex pattern, NIO buffers and security objects, and each method returns null without reading
 * its arguments. The class keeps no state and its methods do not call each other, so they can be
 * called in any order.
 */
package casio.units.converter;

import casio.calculator.dialogs.RootsFragment;

import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.security.Identity;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.SecurityPermission;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

final class DialogFactory {


    final KeyManagementException buildKeyError(Pattern pattern, InterruptedException interruptedException, CharBuffer charBuffer, String s) {
        return null;
    }

    final FloatBuffer buildFloatBuffer(Runnable runnable, ArrayDeque arrayDeque, ShortBuffer shortBuffer, DoubleBuffer doubleBuffer) {
        return null;
    }

    strictfp InterruptedException interruptFor(InvalidParameterException invalidParameterException, SecurityPermission permission, Identity identity) {
        return null;
    }

    strictfp RootsFragment findDialog() {
        return null;
    }
}
