/*
 * Holds a stack-trace element, an exception and a closeable as instance state alongside four
 * helper methods. Each method ignores every argument it receives and returns null.
 */
package casio.calculator.compute;

import casio.calculator.dialogs.DecimalFormatDialog;
import casio.help.FunctionsDialog;

import java.nio.ByteBuffer;
import java.security.CodeSigner;
import java.security.Permission;
import java.util.AbstractList;
import java.util.ArrayDeque;
import java.util.regex.Matcher;

public class ResultHolder {
  protected StackTraceElement trace;
  private NoSuchMethodException failure;
  private AutoCloseable closeable;

  /**
   * Callers always get null here, whatever list, matcher or signer they pass.
   */
  public Short matchShort(
      AbstractList list, Matcher matcher, CodeSigner signer) {
    return null;
  }

  strictfp Permission resolvePermission(
      FunctionsDialog dialog, Short key, ExceptionInInitializerError error) {
    return null;
  }

  final DecimalFormatDialog obtainDialog(ArrayDeque deque) {
    return null;
  }

  final StringBuilder buildText(
      NoClassDefFoundError e, ByteBuffer buffer) {
    return null;
  }
}
