/*
 * Holds a public instant and a private offset date-time.
 */
package com.soltavik.cache.security.time;

import java.time.Instant;
import java.time.OffsetDateTime;

public class InstantHolder {
    public Instant instant;
    private OffsetDateTime offsetDateTime;
}
