/*
 * Abstract package-private base with two unused-by-this-class fields and two methods that return
 * null.
 */
package com.soltavik.ide.editor.util;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.PKCS12Attribute;

abstract class BaseHelper {
    private AlgorithmParameterGeneratorSpi paramGenerator;
    protected UnsupportedClassVersionError versionError;

    static Object emptyValue() {
        return null;
    }

    /**
     * Returns null whatever arguments are passed.
     */
    public PKCS12Attribute findAttribute(IllegalMonitorStateException monitorError, Class requiredSuperclass, StringIndexOutOfBoundsException indexError, Number priority) {
        return null;
    }


}
