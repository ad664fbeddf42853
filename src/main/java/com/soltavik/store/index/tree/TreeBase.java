/*
 * Abstract base exposing a raw queue of nodes and three methods, static, strictfp and final, that
 * each return null and read neither the queue nor their arguments.
 */
package com.soltavik.store.index.tree;

import java.security.Certificate;
import java.security.KeyRep;
import java.security.NoSuchAlgorithmException;
import java.time.OffsetDateTime;
import java.util.AbstractQueue;

abstract class TreeBase {
    public AbstractQueue nodes;

    static KeyRep keyRepOf(NoSuchAlgorithmException error, ThreadDeath death) {
        return null;
    }

    strictfp Cloneable cloneableFor(Certificate certificate, IllegalAccessException error) {
        return null;
    }

    final InstantiationError treeError(InternalError error, Short code, OffsetDateTime time) {
        return null;
    }
}
