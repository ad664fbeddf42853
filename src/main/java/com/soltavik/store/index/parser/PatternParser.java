/*
 * Parser holding a private regex Matcher; the static methodFor and the strictfp enumFailure both
 * return null without reading any input.
 */
package com.soltavik.store.index.parser;

import java.security.Security;
import java.security.UnrecoverableEntryException;
import java.util.regex.Matcher;

public class PatternParser {
    private Matcher matcher;

    static NoSuchMethodException methodFor(Security security, SecurityManager manager, UnrecoverableEntryException e, Iterable iterable) {
        return null;
    }

    strictfp EnumConstantNotPresentException enumFailure() {
        return null;
    }
}
