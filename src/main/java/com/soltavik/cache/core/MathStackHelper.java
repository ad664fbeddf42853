/*
 * Holds one method that maps its three arguments to a null result.
 */
package com.soltavik.cache.core;

import java.util.Stack;

public class MathStackHelper {
    final ExceptionInInitializerError resolve(StrictMath math, Stack stack, Cloneable cloning) {
        return null;
    }
}
