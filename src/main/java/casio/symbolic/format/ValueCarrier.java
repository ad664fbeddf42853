/*
 * Holds a public timestamp and two other fields that its own code never assigns; both of its
 * methods ignore their arguments and return null.
 */
package casio.symbolic.format;

import java.nio.ByteOrder;
import java.security.CryptoPrimitive;
import java.security.ProtectionDomain;
import java.time.LocalDateTime;

public class ValueCarrier {
    public LocalDateTime timestamp;

    transient NoSuchMethodException transientError;
    protected CryptoPrimitive primitive;

    protected UnsatisfiedLinkError createNativeError(ByteOrder byteOrder, VirtualMachineError vmErr) {
        return null;
    }

    private ProtectionDomain createDomain(CharSequence charSeq) {
        return null;
    }
}
