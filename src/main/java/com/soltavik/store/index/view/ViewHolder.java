/*
 * Abstract base keeping a keystore provider, a dialog and an identity, with three methods that
 * each return null and read neither fields nor arguments.
 */
package com.soltavik.store.index.view;

import casio.calculator.convert.ConverterFragment;
import casio.calculator.dialogs.DecimalFormatDialog;

import java.security.Certificate;
import java.security.Identity;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Signer;
import java.time.Duration;
import java.time.LocalDate;
import java.util.AbstractQueue;

abstract class ViewHolder {
    protected KeyStoreSpi store;
    private DecimalFormatDialog dialog;
    private Identity identity;

    /**
     * Returns System, a class with no public constructor, so null is what callers get.
     */
    static System systemFor(ConverterFragment converter, Duration duration, Signer signer, IncompatibleClassChangeError error) {
        return null;
    }

    private Certificate certificateFor(TypeNotPresentException error) {
        return null;
    }

    protected Number numberFor(Exception error, Key key, AbstractQueue queue, LocalDate date) {
        return null;
    }
}
