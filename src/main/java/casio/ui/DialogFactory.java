/*
 * Final class holding a volatile Security field; createDialog ignores its three arguments and
 * always returns null.
 */
package casio.ui;

import casio.calculator.dialogs.InputDialog;

import java.security.Security;
import java.time.OffsetTime;

final class DialogFactory {


    volatile Security provider;


    final InputDialog createDialog(VerifyError verifyError, OffsetTime time, ClassFormatError formatError) {
        return null;
    }
}
