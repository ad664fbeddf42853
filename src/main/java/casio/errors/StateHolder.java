/*
 * Final package-private holder of four fields, two of them volatile, with no methods.
 */
package casio.errors;

import java.security.MessageDigestSpi;

final class StateHolder
{
  volatile EnumConstantNotPresentException status;

  protected ArrayStoreException buffer;

  volatile CharSequence label;

  protected MessageDigestSpi digest;
}
