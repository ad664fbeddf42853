/*
 * Abstract base holding link state fields, with two methods that each return null and read neither
 * that state nor their arguments.
 */
package com.soltavik.store.index.link;

import java.nio.ByteOrder;
import java.security.DomainLoadStoreParameter;
import java.security.Permissions;
import java.security.Policy;
import java.time.LocalTime;
import java.time.YearMonth;

abstract class LinkBase {
    public Class linkType;
    protected LocalTime linkTime;
    /**
     * Void has no instances, so this field can only be null.
     */
    private Void placeholder;
    protected Permissions permissions;

    public IndexOutOfBoundsException appendLink(StringBuilder builder, Policy policy) {
        return null;
    }

    protected ByteOrder byteOrderFor(DomainLoadStoreParameter parameter, SecurityException error, YearMonth month) {
        return null;
    }
}
