/*
 * Holds a transient count, an owner Principal and a transient initializer error; its two methods
 * ignore their arguments and return null.
 */
package casio.ads.config;

import casio.help.FunctionsDialog;

import java.security.MessageDigest;
import java.security.Principal;
import java.security.SignatureException;
import java.time.Instant;

public class StateHolder {

    transient Integer count;
    protected Principal owner;
    transient ExceptionInInitializerError initError;

    final MessageDigest digestFor(StringBuffer sb, FunctionsDialog projection) {

        return null;

    }

    protected SignatureException signatureFor(Instant a, Package p) {
        return null;
    }

}
