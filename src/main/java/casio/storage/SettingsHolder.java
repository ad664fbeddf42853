/*
 * Holds a Period, a DecimalFormatDialog and a public list, plus a final buildMap method that
 * returns null whatever its arguments.
 */
package casio.storage;

import casio.calculator.dialogs.DecimalFormatDialog;

import java.time.Period;
import java.util.AbstractList;
import java.util.HashMap;

public class SettingsHolder {
  private Period period;
  private DecimalFormatDialog dialog;
  public AbstractList items;

  final HashMap buildMap(final StackOverflowError error, final Period period, final Compiler compiler) {
    return null;
  }
}
