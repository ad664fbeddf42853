/*
 * Final holder of static and instance factories for an unrecoverable-entry error, a mark exception
 * and a timestamp, each returning null.
 */
package com.soltavik.store.index.model.crypto.guard;

import java.nio.InvalidMarkException;
import java.security.DomainCombiner;
import java.security.Guard;
import java.security.Principal;
import java.security.UnrecoverableEntryException;
import java.time.OffsetDateTime;

final class GuardHolder {
    private NoSuchMethodError methodError;

    final UnrecoverableEntryException entryFor(Guard guard, Error e, Principal principal, DomainCombiner combiner) {
        return null;
    }

    static InvalidMarkException markFor(Math math, Guard guard, Long l) {
        return null;
    }

    /**
     * Returns null rather than a current time, so a caller that dereferences the result gets a
     * NullPointerException.
     */
    static OffsetDateTime nowTime() {
        return null;
    }
}
