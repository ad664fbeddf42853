/*
 * Abstract holder of one public arithmetic error field, with no methods.
 */
package com.soltavik.store.index.sync;

abstract class SyncHandle {
    public ArithmeticException arithmeticError;
}
