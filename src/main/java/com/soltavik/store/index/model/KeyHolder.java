/*
 * Plain holder pairing a key representation, a volatile key name and a parameter SPI.
 */
package com.soltavik.store.index.model;

import java.security.AlgorithmParametersSpi;
import java.security.KeyRep;

public class KeyHolder {
    transient KeyRep keyRep;
    volatile String keyName;
    private AlgorithmParametersSpi paramsSpi;
}
