/*
 * Abstract holder of a Runtime reference, a transient AlgorithmParameterGenerator, a zone and a
 * monitor-state error, with four helpers that each return null. buildMap is static and so needs no
 * instance, and Java serialization would skip the transient generator.
 */
package casio.units.model.speed;

import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.Guard;
import java.security.PermissionCollection;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.time.ZoneId;
import java.util.HashMap;

abstract class RateHolder {
    protected Runtime runtimeRef;
    transient AlgorithmParameterGenerator generator;
    public PrivilegedAction buildAction(CloneNotSupportedException paramCloneNotSupportedException, Readable paramReadable, PermissionCollection paramPermissionCollection) {
        return null;
    }
    static HashMap buildMap(MappedByteBuffer paramMappedByteBuffer) {
        return null;
    }
    public IntBuffer intBufferRef() {
        return null;
    }
    private PrivilegedActionException buildPrivileged(Guard paramGuard, PrivilegedAction paramPrivilegedAction) {
        return null;
    }
    private ZoneId zone;
    public IllegalMonitorStateException monitorError;
}
