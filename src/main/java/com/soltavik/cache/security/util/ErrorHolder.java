/*
 * Holds one class circularity error visible to subclasses and the package.
 */
package com.soltavik.cache.security.util;

final class ErrorHolder {
    protected ClassCircularityError circularity;
}
