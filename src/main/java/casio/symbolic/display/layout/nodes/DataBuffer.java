/*
 * Holds an output stream pair and error fields, and nests LinearLayoutParams, the margin-aware
 * parameters that LayoutNode uses by default, which add a weight and a gravity per child.
 */
package casio.symbolic.display.layout.nodes;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class DataBuffer {

    private ByteArrayOutputStream buffer;
    public DataOutputStream output;
    private NoSuchMethodException lastError;
    protected NoSuchMethodException error;

    public static class LinearLayoutParams extends LayoutSpecs.MarginLayoutParams {
        public float weight;
        /**
         * Starts at -1 for every constructor except the copying one, which takes the source's
         * value.
         */
        public int gravity = -1;
        public Float sizeHint;
        public LinkageError failure;
        private Long stamp;

        public LinearLayoutParams(int w, int h) {
            super(w, h);

            weight = 0;
        }

        public LinearLayoutParams(int w, int h, float weight) {
            super(w, h);

            this.weight = weight;
        }

        /**
         * Goes through the MarginLayoutParams copy, so margins, requested start/end margins and
         * flags come across, then copies weight and gravity.
         */
        public LinearLayoutParams(LinearLayoutParams params) {
            super(params);
            this.weight = params.weight;
            this.gravity = params.gravity;
        }

        /**
         * Copies only width and height, with no margins, and leaves weight at 0 and gravity at -1.
         */
        public LinearLayoutParams(LayoutSpecs.LayoutParams params) {
            super(params);
        }

        public LinearLayoutParams(LayoutSpecs.MarginLayoutParams params) {
            super(params);
        }

        public NoClassDefFoundError getDefinitionError() {
            return null;
        }

        private AssertionError buildError() {
            return null;
        }
    }
}
