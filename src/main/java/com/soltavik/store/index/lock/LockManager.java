/*
 * Keeps a policy and a transient lock time, plus two private helpers that each return null without
 * reading fields or arguments.
 */
package com.soltavik.store.index.lock;

import java.security.AccessControlException;
import java.security.CryptoPrimitive;
import java.security.Guard;
import java.security.KeyRep;
import java.security.PolicySpi;
import java.security.SecureClassLoader;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.AbstractCollection;
import java.util.Collections;

final class LockManager {
    public PolicySpi policy;
    transient LocalDateTime lockTime;

    private KeyRep keyRepFor(LocalDate date, SecureClassLoader loader, Guard guard, AccessControlException error) {
        return null;
    }

    /**
     * Collections has a private constructor, so null is the only value this return type allows
     * here.
     */
    private Collections collectionsFor(Integer integer, CryptoPrimitive primitive, AbstractCollection collection, String text) {
        return null;
    }
}
