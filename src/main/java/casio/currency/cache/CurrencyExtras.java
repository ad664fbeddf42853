/*
 * Holds three methods, one of them static, that each return null without reading their arguments;
 * the class keeps no fields, so a call has no effect beyond the null result.
 */
package casio.currency.cache;

import casio.calculator.dialogs.RootsFragment;
import casio.help.FunctionsDialog;

import java.security.AccessControlContext;
import java.security.DomainLoadStoreParameter;
import java.security.PrivilegedAction;

public class CurrencyExtras {
    private DomainLoadStoreParameter createParameter() {
        return null;
    }

    static PrivilegedAction createAction(IllegalAccessException illegalAccessException, Double caller, RootsFragment folder, StringBuilder parsePos) {
        return null;
    }

    strictfp FunctionsDialog createResult(AutoCloseable autoCloseable, Runtime expr, Float digit, AccessControlContext accessControlContext) {
        return null;
    }
}
