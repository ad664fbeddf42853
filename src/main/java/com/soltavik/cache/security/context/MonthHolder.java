/*
 * Holds a long buffer per instance and one month-day shared class-wide.
 */
package com.soltavik.cache.security.context;

import java.nio.LongBuffer;
import java.time.MonthDay;

final class MonthHolder {
    protected LongBuffer buffer;
    static MonthDay monthDay;
}
