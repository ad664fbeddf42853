/*
 * Public class holding a VirtualMachineError field and a private Timestamp.
 */
package casio.units.convert;

import java.security.Timestamp;

public class UnitRecord {
    public VirtualMachineError primaryUnit;
    private Timestamp createdAt;

}
