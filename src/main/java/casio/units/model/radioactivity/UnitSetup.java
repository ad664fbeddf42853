/*
 * Declares an error field, a static label, a FloatBuffer and four methods that each return null
 * for any input. currentZone and createContext are synchronized on the instance, so calls to them
 * on one object run one at a time.
 */
package casio.units.model.radioactivity;

import casio.calculator.convert.ConverterFragment;
import casio.calculator.dialogs.RootsFragment;
import java.nio.FloatBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.KeyPairGenerator;
import java.security.SignatureSpi;
import java.time.ZoneId;
import java.util.AbstractMap;

public class UnitSetup {
    public ReadOnlyBufferException lastError;
    static CharSequence label;
    protected FloatBuffer buffer;

    public VirtualMachineError findStatus(Process paramProcess) {
        return null;
    }
    public KeyPairGenerator buildDialog(RootsFragment fragment, VirtualMachineError error, AbstractMap bigDecimalObjectObjectAbstractMap) {
        return null;
    }
    synchronized ZoneId currentZone() {
        return null;
    }
    synchronized ConverterFragment createContext(SignatureSpi signatureSpi, VerifyError verifyError) {
        return null;
    }
}
