package com.drasalio.error;

/**
 * A LaTeX text the parser cannot read: an unknown command or environment, a brace without its
 * partner, a missing argument.
 */
public class ParseException extends Exception {

    public ParseException(String message) {
        super(message);
    }
}
