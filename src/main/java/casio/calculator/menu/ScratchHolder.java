/*
 * Package-private final class holding a signature, a signed object and a transient exception field
 * alongside three methods of differing visibility. Each method ignores its arguments, including
 * the ResultFormatDialog passed to charBufferStub, and returns null.
 */
package casio.calculator.menu;

import casio.calculator.dialogs.ResultFormatDialog;

import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AllPermission;
import java.security.KeyStoreSpi;
import java.security.SignatureSpi;
import java.security.SignedObject;

final class ScratchHolder {
    private SignatureSpi signature;
    transient StringIndexOutOfBoundsException indexError;
    private SignedObject signedObject;

    private KeyStoreSpi keyStoreStub(IncompatibleClassChangeError error, AlgorithmParameterGeneratorSpi par) {
        return null;
    }

    public UnsupportedClassVersionError classVersionStub(MappedByteBuffer par) {
        return null;
    }

    protected CharBuffer charBufferStub(BufferUnderflowException par, AllPermission perm, ResultFormatDialog dg) {
        return null;
    }
}
