/*
 * Abstract base with a byte marker and two methods that each return null, ignoring the date,
 * pattern and runtime passed in.
 */
package com.soltavik.store.index.view;

import java.nio.CharBuffer;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.regex.Pattern;

abstract class ViewBase {
    public Byte marker;

    private CharBuffer renderDate(LocalDate date, Pattern pattern) {
        return null;
    }

    strictfp OffsetDateTime runtimeTime(Runtime runtime) {
        return null;
    }
}
