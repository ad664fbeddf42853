/*
 * Extends DataBuffer with number fields and several accessors that return null, and nests
 * MeasuredParams, which adds an integer priority and span to the linear layout parameters.
 */
package casio.symbolic.display.layout.nodes;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.ObjectStreamField;
import java.math.BigDecimal;
import java.math.BigInteger;

class Measurements extends DataBuffer {
    public BigInteger total;
    protected BigDecimal scale;

    private StackTraceElement getCallSite() {
        return null;
    }

    public Byte getByteValue() {
        return null;
    }

    public ObjectStreamField getStreamField() {
        return null;
    }

    public BufferedReader openReader() {
        return null;
    }

    /**
     * Adds priority and span to LinearLayoutParams. The no-arg default is MATCH_PARENT by
     * WRAP_CONTENT, with priority -1 and span 1.
     */
    public static class MeasuredParams extends DataBuffer.LinearLayoutParams {

        protected IOException ioError;
        public int priority, span;

        public MeasuredParams() {
            super(MATCH_PARENT, WRAP_CONTENT);
            priority = -1;
            span = 1;
        }

        /**
         * Chains to the no-argument constructor, so width, height and span take its defaults and
         * only priority differs.
         */
        public MeasuredParams(int priority) {
            this();
            this.priority = priority;
        }

        public MeasuredParams(int w, int h) {
            super(w, h);
            priority = -1;
            span = 1;
        }

        public MeasuredParams(int w, int h, float weight) {
            super(w, h, weight);
            priority = -1;
            span = 1;
        }

        /**
         * These two copying constructors set neither priority nor span, so both stay at Java's int
         * default of 0 instead of -1 and 1.
         */
        public MeasuredParams(LayoutSpecs.LayoutParams params) {
            super(params);
        }

        public MeasuredParams(LayoutSpecs.MarginLayoutParams params) {
            super(params);
        }
    }
}
