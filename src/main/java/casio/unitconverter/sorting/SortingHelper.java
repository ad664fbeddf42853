/*
 * Package-private holder of a builder, an appendable, a collection and a dialog; both methods
 * return null, the synchronized one holding the instance lock meanwhile.
 */
package casio.unitconverter.sorting;

import casio.help.FunctionsDialog;

import java.security.AllPermission;
import java.security.Provider;
import java.util.AbstractCollection;

final class SortingHelper {
    volatile StringBuilder builder;
    protected Appendable appendable;
    private AbstractCollection items;
    private FunctionsDialog unit;

    private Provider provider() {
        return null;
    }

    synchronized IllegalArgumentException checkPermission(AllPermission historical, IllegalAccessError includeLegacyUnits) {
        return null;
    }
}
