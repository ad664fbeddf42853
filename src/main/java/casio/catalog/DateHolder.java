/*
 * Package-private holder of a code signer and a shared static timestamp; its single method ignores
 * every argument and returns null.
 */
package casio.catalog;

import casio.calculator.dialogs.InputDialog;

import java.security.CodeSigner;
import java.security.KeyFactorySpi;
import java.security.UnrecoverableEntryException;
import java.time.ZonedDateTime;
import java.util.regex.Pattern;

final class DateHolder {
    public CodeSigner signer;
    static ZonedDateTime timestamp;

    private Pattern buildPattern(InputDialog readField, String secret, KeyFactorySpi factory, UnrecoverableEntryException entryError)  {
        return null;
    }






}
