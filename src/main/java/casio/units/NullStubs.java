/*
 * Holds three fields of System, ShortBuffer and GuardedObject types and four methods, each of
 * which returns null without reading its arguments. Nothing in the class assigns the fields, so
 * they stay null until other code sets them.
 */
package casio.units;

import casio.calculator.convert.ConstantFragment;
import casio.calculator.dialogs.RootsFragment;

import java.nio.Buffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.GuardedObject;
import java.security.Identity;
import java.security.Permissions;
import java.security.ProviderException;
import java.util.regex.Pattern;

final class NullStubs {
    volatile System system;
    public ShortBuffer buffer;
    volatile GuardedObject guard;

    private Pattern parsePattern(Buffer buffer) {
        return null;
    }

    public AlgorithmParametersSpi getParameters(ArrayIndexOutOfBoundsException e) {
        return null;
    }

    private Exception buildException(Permissions permissions, Identity identity,
                                     CloneNotSupportedException e) {
return null;
    }


    static RootsFragment findDialog(ProviderException e, InternalError error, ConstantFragment con)  {
		return null;
	}
}
