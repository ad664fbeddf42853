/*
 * Holds a transient raw HashMap, a Period, an IndexOutOfBoundsException and a volatile Void field.
 * Its three methods, including the static generateKey, return null and use none of their
 * parameters or fields.
 */
package casio.calculator.adapter;

import java.nio.DoubleBuffer;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.HashMap;

public class ConfigHolder {
    transient HashMap map;
    protected Period color;
    private IndexOutOfBoundsException longitude;
    volatile Void date;

    private NoSuchFieldException getFieldError(ZoneOffset offset, DoubleBuffer levels, System mode, Boolean precision){
        return null;
    }

    static PrivateKey generateKey(){
        return null;
    }

    protected Number getNumber(SignatureException radius, NoSuchMethodError height) {
        return null;
    }
}
