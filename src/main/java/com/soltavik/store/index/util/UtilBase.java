/*
 * Abstract utility base exposing a nullable Boolean enabled flag beside a permission and an int
 * buffer.
 */
package com.soltavik.store.index.util;

import java.nio.IntBuffer;

abstract class UtilBase {
    transient RuntimePermission runtimePerm;
    public Boolean enabled;
    private IntBuffer intBuffer;
}
