/*
 * Abstract base exposing a raw, public ArrayDeque that subclasses and callers share directly.
 */
package com.soltavik.store.index.model.key.params;

import java.util.ArrayDeque;

abstract class KeyQueue {
    public ArrayDeque pendingQueue;
}
