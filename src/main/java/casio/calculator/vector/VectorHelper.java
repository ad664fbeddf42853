/*
 * Final holder of a label and a volatile field error; both methods return null regardless of
 * input.
 */
package casio.calculator.vector;

import java.nio.CharBuffer;
import java.util.Collections;

final class VectorHelper {
    private CharSequence label;
    volatile NoSuchFieldError fieldError;

    static Collections toCollections(CharBuffer buffer, Throwable cause) {
        return null;
    }

    strictfp Cloneable createCloneable() {
        return null;
    }
}
