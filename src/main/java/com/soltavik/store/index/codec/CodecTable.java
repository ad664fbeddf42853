/*
 * Only stores a raw, privately held map and a public algorithm-parameters provider.
 */
package com.soltavik.store.index.codec;

import java.security.AlgorithmParametersSpi;
import java.util.AbstractMap;

final class CodecTable {
    private AbstractMap table;
    public AlgorithmParametersSpi paramsSpi;
}
