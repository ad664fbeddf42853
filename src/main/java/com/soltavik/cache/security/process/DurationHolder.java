/*
 * Public holder of a duration and a transient fragment reference.
 */
package com.soltavik.cache.security.process;

import java.time.Duration;

public class DurationHolder {
    public Duration duration;
    transient casio.calculator.convert.ConstantFragment holder;
}
