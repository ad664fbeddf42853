/*
 * Holds an algorithm-parameters field and three static exception fields. Its two helpers, restore
 * and measure, return null for any arguments, so callers must handle a null result.
 */
package casio.unit.binary;

import casio.calculator.dialogs.RootsFragment;

import java.nio.ByteOrder;
import java.security.AlgorithmParametersSpi;
import java.security.DigestException;
import java.security.KeyManagementException;
import java.util.ArrayList;
import java.util.Stack;

public class UnitContext {
    protected AlgorithmParametersSpi parameters;
    static IllegalAccessError denied;
    static IllegalStateException stateError;
    static DigestException failure;

    private ByteOrder restore(Stack stack, RootsFragment fragment, KeyManagementException keyError, NoSuchMethodError methodError) {return null;}

    static Double measure(Process process, ArrayList list) {return null;}
}
