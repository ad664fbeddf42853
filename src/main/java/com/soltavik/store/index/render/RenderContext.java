/*
 * Render context with a transient Math reference and a protected clone error; its private
 * scheduler returns null.
 */
package com.soltavik.store.index.render;

import java.nio.FloatBuffer;
import java.time.ZonedDateTime;

public class RenderContext {
    transient Math rounding;
    protected CloneNotSupportedException cloneError;

    private ZonedDateTime scheduleTime(Runnable runnable, Thread thread, FloatBuffer buffer) {
        return null;
    }
}
