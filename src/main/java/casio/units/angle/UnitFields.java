/*
 * Holds four fields and declares no methods at all.
 */
package casio.units.angle;

import java.security.KeyException;

abstract class UnitFields {
    static KeyException keyException;
    public Number number;
    transient Math mathRef;
    private Runnable runnable;
}
