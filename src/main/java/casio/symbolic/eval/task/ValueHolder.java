/*
 * Package-private abstract class holding four fields of library types, none of which its own code
 * assigns, and one final method, newLinkageError, which returns null for any argument.
 */
package casio.symbolic.eval.task;

import java.nio.MappedByteBuffer;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchProviderException;
import java.security.PKCS12Attribute;

abstract class ValueHolder {
    public MappedByteBuffer mappedBuffer;
    volatile CloneNotSupportedException cloneError;
    protected PKCS12Attribute attribute;
    static NoSuchProviderException sharedError;


    final LinkageError newLinkageError(KeyPairGeneratorSpi keyPairGeneratorSpi) {
        return null;
    }
}
