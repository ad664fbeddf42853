/*
 * Groups a key, a recovery error, an entry list and a permission as fields, with two methods that
 * ignore their arguments and always return null; no code in the class assigns any field.
 */
package casio.graph.theme;

import casio.calculator.convert.ConverterFragment;

import java.nio.LongBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSigner;
import java.security.Key;
import java.security.SecurityPermission;
import java.security.UnrecoverableEntryException;
import java.util.AbstractList;

final class SecretKeyHolder {

    public Key signingKey;
    protected UnrecoverableEntryException recoveryError;
    transient AbstractList entries;

    private SecurityPermission permission;

    strictfp ConverterFragment loadSession(AlgorithmParametersSpi params, Comparable key, String name, LongBuffer buffer) {
        return null;
    }

    strictfp SecurityPermission requestPermission(UnsupportedOperationException error, CodeSigner signer) {
        return null;
    }
}
