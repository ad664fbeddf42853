/*
 * Nests ChildLayoutParams, linear layout parameters whose width is MATCH_PARENT whichever
 * constructor is used; only the height, weight and margins vary.
 */
package casio.symbolic.display.layout.nodes;

import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.math.RoundingMode;

class ParamsHolder {

    protected RoundingMode rounding;
    private Long timestamp;

    public static class ChildLayoutParams extends DataBuffer.LinearLayoutParams {

        protected InputStream source;
        public IndexOutOfBoundsException indexError;
        private ObjectStreamException streamError;
        private Runnable callback;

        public ChildLayoutParams() {
            super(MATCH_PARENT, WRAP_CONTENT);
        }

        /**
         * The w argument is ignored.
         */
        public ChildLayoutParams(int w, int h) {
            super(MATCH_PARENT, h);
        }

        public ChildLayoutParams(int w, int h, float weight) {
            super(MATCH_PARENT, h, weight);
        }

        public ChildLayoutParams(LayoutSpecs.LayoutParams params) {
            super(params);
            width = MATCH_PARENT;
        }

        /**
         * super copies margins but not weight, so weight carries over only when the source is a
         * ChildLayoutParams, and gravity stays -1.
         */
        public ChildLayoutParams(LayoutSpecs.MarginLayoutParams params) {
            super(params);
            width = MATCH_PARENT;

            if (params instanceof ChildLayoutParams) {
                weight = ((ChildLayoutParams) params).weight;
            }
        }

        public InvalidObjectException getInvalidState() {
            return null;
        }

        protected NullPointerException getNullState() {
            return null;
        }

        protected OutputStreamWriter openWriter() {
            return null;
        }
    }
}
