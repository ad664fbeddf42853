/*
 * Abstract holder of a static Matcher and an inheritable thread-local; createLinkError returns
 * null.
 */
package com.soltavik.ide.editor;

import java.util.regex.Matcher;

abstract class PatternHolder {
    static Matcher ld;
    protected InheritableThreadLocal tlm;

    protected UnsatisfiedLinkError createLinkError(Byte includedClass, Runnable exc) {
        return null;
    }
}
