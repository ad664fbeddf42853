package com.soltavik.common.utils;

import java.security.AccessControlContext;
import java.security.Security;
import java.time.Instant;

/**
 * Package-private final class whose two methods ignore their arguments and return null, so callers
 * get no Instant and no error object.
 */
final class TimeProvider {
  protected Instant resolveInstant(AccessControlContext context, Security security, ArithmeticException error) {
    return null;
  }

  protected OutOfMemoryError resolveError(AutoCloseable closeable, AssertionError error) {
    return null;
  }
}
