/*
 * Abstract base holding a memory-mapped buffer, a load/store parameter, a static thread group and
 * a Security reference as fields. Its three methods return null whatever arguments they get, so
 * callers must handle a null result.
 */
package com.soltavik.ide.misc;

import casio.calculator.dialogs.ResultFormatDialog;

import java.nio.MappedByteBuffer;
import java.security.BasicPermission;
import java.security.DomainLoadStoreParameter;
import java.security.Security;
import java.time.Duration;
import java.time.YearMonth;
import java.util.Stack;

abstract class BaseState {
    transient MappedByteBuffer rb;
    volatile DomainLoadStoreParameter containerLock;
    static ThreadGroup hasThreadName;
    private Security threadName;

    strictfp BasicPermission getPermission(ResultFormatDialog sd) {
        return null;
    }

    strictfp Stack buildStack(ResultFormatDialog sd, Enum streamEvents,
                              YearMonth triggers) {
        return null;
    }

    private Duration getDuration() {
        return null;
    }
}
