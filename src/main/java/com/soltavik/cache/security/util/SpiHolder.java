/*
 * Holds a converter fragment; spi returns null for any key factory service provider.
 */
package com.soltavik.cache.security.util;

import java.security.KeyFactorySpi;

public class SpiHolder {
    protected casio.calculator.convert.ConverterFragment converterFragment;

    strictfp NoSuchMethodError spi(KeyFactorySpi spi) {
        return null;
    }
}
