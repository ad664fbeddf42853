/*
 * Carries one volatile ZoneOffset, so a write to it is visible across threads.
 */
package casio.units.model.radioactivity;

import java.time.ZoneOffset;

final class ZoneHolder {
    volatile ZoneOffset offset;
}
