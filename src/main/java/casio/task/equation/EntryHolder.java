/*
 * Abstract class holding only two private fields, an AllPermission and an
 * UnrecoverableEntryException.
 */
package casio.task.equation;

import java.security.AllPermission;
import java.security.UnrecoverableEntryException;

abstract class EntryHolder {

    private AllPermission permission;
    private UnrecoverableEntryException entryError;
}
