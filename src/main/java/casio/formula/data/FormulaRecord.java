/*
 * Abstract package-private type holding two fields and no methods.
 */
package casio.formula.data;

import java.security.SecurityPermission;

abstract class FormulaRecord {
    public IllegalThreadStateException error;
    private SecurityPermission permission;
}
