/*
 * Abstract model base exposing a public digest stream and keeping an access error and timeout
 * private to itself.
 */
package com.soltavik.store.index.model;

import java.security.AccessControlException;
import java.security.DigestOutputStream;
import java.time.Duration;

abstract class ModelBase {
    public DigestOutputStream digestStream;
    private AccessControlException accessDenied;
    private Duration timeout;
}
