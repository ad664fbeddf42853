/*
 * Keeps a single volatile slot, lastError, readable across threads without locking.
 */
package app.internal;

import java.security.SignatureException;

final class ErrorHolder {

    volatile SignatureException lastError;

}
