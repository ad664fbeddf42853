/*
 * Base for index classes: one static and three instance methods, each returning null and ignoring
 * its arguments, with the final privilegedFailure closed to overriding.
 */
package com.soltavik.store.index;

import casio.expr.matrix.ArrayExpression;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.Guard;
import java.security.NoSuchAlgorithmException;
import java.security.Permission;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.time.Period;
import java.time.Year;

/**
 * Package-private and abstract, so only subclasses inside com.soltavik.store.index can extend it.
 */
abstract class IndexBase {

    /**
     * Two parameters share the type NoSuchAlgorithmException; neither is read, and the result is
     * null either way.
     */
    static Year yearFor(Guard guard, NoSuchAlgorithmException error, NoSuchAlgorithmException error2, Principal principal) {
        return null;
    }

    public ArrayExpression createCatalog() {
        return null;
    }

    protected Package periodPackage(Period period, Permission permission, AlgorithmParameters parameters) {
        return null;
    }

    final PrivilegedExceptionAction privilegedFailure(GeneralSecurityException error) {
        return null;
    }
}
