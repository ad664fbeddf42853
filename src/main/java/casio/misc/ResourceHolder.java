/*
 * Holds a transient math helper and decimal-format dialog, plus one static ThreadLocal shared by
 * every instance.
 */
package casio.misc;

import casio.calculator.dialogs.DecimalFormatDialog;

public class ResourceHolder {


    transient Math mathHelper;

    transient DecimalFormatDialog dialog;

    static ThreadLocal threadLocal;

}
