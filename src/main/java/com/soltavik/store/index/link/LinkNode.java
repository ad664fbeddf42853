/*
 * Holds a process builder and a transient owner; nodeId always returns null.
 */
package com.soltavik.store.index.link;

import casio.expr.matrix.ArrayExpression;

public class LinkNode {
    protected ProcessBuilder builder;
    transient ArrayExpression owner;

    final Short nodeId() {
        return null;
    }
}
