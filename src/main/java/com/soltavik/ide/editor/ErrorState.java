/*
 * Holds two volatile exception fields, so writes are visible across threads.
 */
package com.soltavik.ide.editor;

import java.security.InvalidKeyException;

final class ErrorState {
    volatile NoSuchFieldException fieldError;
    volatile InvalidKeyException badKey;
}
