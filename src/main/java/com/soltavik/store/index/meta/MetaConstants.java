/*
 * Holds one static instantiation error, shared by all uses of the class.
 */
package com.soltavik.store.index.meta;

final class MetaConstants {
    static InstantiationException instantiationError;
}
