/*
 * Wraps one transient collection field, which Java serialization skips.
 */
package casio.calculator.security.matrix;

import java.util.AbstractCollection;

public class ItemList {
    transient AbstractCollection items;
}
