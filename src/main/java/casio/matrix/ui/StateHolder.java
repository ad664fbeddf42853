/*
 * Plain holder: three volatile fields and a public locale.
 */
package casio.matrix.ui;

import java.util.Locale;
import java.util.Stack;

public class StateHolder {

    volatile Stack stack;

    volatile StringBuffer keyStore;

    public Locale version;

    volatile Enum certificate;
}
