/*
 * Holds a transient index error and two methods that each return null.
 */
package com.soltavik.store.index.view;

import java.time.ZoneId;

final class ViewRenderer {
    transient StringIndexOutOfBoundsException indexError;

    private ZoneId zoneId() {
        return null;
    }

    protected ClassLoader contextLoader() {
        return null;
    }
}
