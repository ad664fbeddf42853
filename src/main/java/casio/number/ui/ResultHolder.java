/*
 * Plain holder with a transient key store, an identity scope, a label and a static exception.
 */
package casio.number.ui;

import java.security.IdentityScope;
import java.security.KeyStoreSpi;

public class ResultHolder {

    transient KeyStoreSpi keyStore;

    private IdentityScope identity;

    public CharSequence label;

    static TypeNotPresentException typeError;
}
