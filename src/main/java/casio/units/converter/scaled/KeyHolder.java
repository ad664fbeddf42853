/*
 * Abstract holder of key-related state: load parameters in a volatile field, so writes are visible
 * across threads without locking, plus a public key-pair generator, a private key and a flag. Both
 * methods return null.
 */
package casio.units.converter.scaled;

import java.nio.InvalidMarkException;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;

abstract class KeyHolder {

    volatile DomainLoadStoreParameter loadParams;
    public KeyPairGenerator keyGen;
    private PrivateKey privateKey;
    private Boolean flagValue;

    private InvalidMarkException compile(Compiler compiler) { return null; }
    strictfp IllegalStateException combine(Float floatVal, NullPointerException nullPointerException, ReflectiveOperationException reflectiveOperationException) { return null; }
}
